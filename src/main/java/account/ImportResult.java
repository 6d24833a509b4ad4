/*
 * Bundles the three lists from an account import, namely accounts, skipped entries and entries
 * whose security was not verified, and compares, hashes and prints them as a unit.
 */
package account;

public final class ImportResult {
    public final java.util.ArrayList accounts;
    public final java.util.ArrayList skipped;
    public final java.util.ArrayList securityUnverified;

    /**
     * There are no null checks: equals and hashCode dereference all three lists, so each must be
     * non-null.
     */
    public ImportResult(java.util.ArrayList accounts, java.util.ArrayList skipped, java.util.ArrayList securityUnverified) {
        this.accounts = accounts;
        this.skipped = skipped;
        this.securityUnverified = securityUnverified;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImportResult) {
            ImportResult other = (ImportResult) obj;
            // ArrayList.equals compares elements in order, so the same items in a different order
            // are not equal.
            if (this.accounts.equals(other.accounts) && this.skipped.equals(other.skipped) && this.securityUnverified.equals(other.securityUnverified)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.securityUnverified.hashCode() + ((this.skipped.hashCode() + (this.accounts.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "K9ImportResult(accounts=" + this.accounts + ", skipped=" + this.skipped + ", securityUnverified=" + this.securityUnverified + ")";
    }
}
