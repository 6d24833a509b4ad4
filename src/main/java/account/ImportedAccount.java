/*
 * Value type for one import outcome that pairs a StoredAccount with its security flag and defines
 * equality, hash and text over both fields.
 */
package account;

import app.lansalin.core.data.account.StoredAccount;

import kotlin.jvm.internal.Intrinsics;

/** An imported account, flagged when its connection security was not verified. */
public final class ImportedAccount implements AccountImportResult {
    public final StoredAccount account;
    public final boolean securityUnverified;

    /**
     * Neither argument is checked; a null account is stored and compares through
     * Intrinsics.areEqual in equals, but makes hashCode throw.
     */
    public ImportedAccount(StoredAccount account, boolean securityUnverified) {
        this.account = account;
        this.securityUnverified = securityUnverified;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportedAccount)) {
            return false;
        }
        ImportedAccount importedAccount = (ImportedAccount) obj;
        if (!Intrinsics.areEqual(this.account, importedAccount.account)) {
            return false;
        }
        if (this.securityUnverified != importedAccount.securityUnverified) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, added to account.hashCode() *
        // 31; with an account hash of 1, true yields 1262.
        return Boolean.hashCode(this.securityUnverified) + (this.account.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Imported(account=" + this.account + ", securityUnverified=" + this.securityUnverified + ")";
    }
}
