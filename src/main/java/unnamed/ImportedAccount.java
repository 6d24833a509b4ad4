/*
 * Import result that holds the stored account and a flag for unverified security. Equality needs
 * both fields equal. The hash is 31 times the account hash plus the flag's hash, which is 1231 for
 * true and 1237 for false. toString lists both fields.
 */
package unnamed;

import app.lansalin.core.data.account.StoredAccount;

public final class ImportedAccount implements AccountImportResult {
    public final boolean securityUnverified;
    public final StoredAccount account;

    public ImportedAccount(StoredAccount storedAccount, boolean z) {
        this.account = storedAccount;
        this.securityUnverified = z;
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
        return this.account.equals(importedAccount.account) && this.securityUnverified == importedAccount.securityUnverified;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.securityUnverified) + (this.account.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Imported(account=" + this.account + ", securityUnverified=" + this.securityUnverified + ")";
    }
}
