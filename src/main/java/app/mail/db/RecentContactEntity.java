/*
 * Holds one recent contact: an address, an optional name and a lastSeen number. equals and
 * hashCode cover all three fields in the same order.
 */
package app.mail.db;

import kotlin.jvm.internal.Intrinsics;

public final class RecentContactEntity {
    public final String email;
    public final long lastSeen;
    public final String name;

    /**
     * Parameter order differs from field order: lastSeen comes first.
     */
    public RecentContactEntity(long lastSeen, String email, String name) {
        this.email = email;
        this.name = name;
        this.lastSeen = lastSeen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentContactEntity)) {
            return false;
        }
        RecentContactEntity recentContactEntity = (RecentContactEntity) obj;
        return Intrinsics.areEqual(this.email, recentContactEntity.email) && Intrinsics.areEqual(this.name, recentContactEntity.name) && this.lastSeen == recentContactEntity.lastSeen;
    }

    @Override
    public final int hashCode() {
        int hash = this.email.hashCode() * 31;
        String name = this.name;
        // A null name counts as 0: email "a" (hash 97), no name and lastSeen 0 give (97 * 31 + 0)
        // * 31 + 0 = 93217.
        return Long.hashCode(this.lastSeen) + ((hash + (name == null ? 0 : name.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = app.util.StringOutlines.startBuilder("RecentContactEntity(email=", this.email, ", name=", this.name, ", lastSeen=");
        builder.append(this.lastSeen);
        builder.append(")");
        return builder.toString();
    }
}
