/*
 * Pairs a required JMAP account id with an optional name, and compares, hashes and prints both
 * fields.
 */
package account;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveredMailAccount {
    public final String jmapAccountId;
    public final String name;

    /**
     * name is not null-checked here. equals, hashCode and toString accept a null name.
     */
    public DiscoveredMailAccount(String jmapAccountId, String name) {
        // jmapAccountId is the only checked argument; a null there throws before either field is
        // set.
        Intrinsics.checkNotNullParameter(jmapAccountId, "jmapAccountId");
        this.jmapAccountId = jmapAccountId;
        this.name = name;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoveredMailAccount)) {
            return false;
        }
        DiscoveredMailAccount discoveredMailAccount = (DiscoveredMailAccount) obj;
        if (!Intrinsics.areEqual(this.jmapAccountId, discoveredMailAccount.jmapAccountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, discoveredMailAccount.name)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null name counts as 0, so the hash is then just jmapAccountId.hashCode() * 31;
        // otherwise the name's hash is added to that product.
        return (this.name == null ? 0 : this.name.hashCode()) + (this.jmapAccountId.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return app.util.SharedOutlines.concat("DiscoveredMailAccount(jmapAccountId=", this.jmapAccountId, ", name=", this.name, ")");
    }
}
