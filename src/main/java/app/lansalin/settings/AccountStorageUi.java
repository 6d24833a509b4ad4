/*
 * An immutable value that pairs a label with a message count and derives equality, hashing and its
 * text form from both fields.
 */
package app.lansalin.settings;

import kotlin.jvm.internal.Intrinsics;

public final class AccountStorageUi {
    public final String label;
    public final int messageCount;

    public AccountStorageUi(String str, int i) {
        this.label = str;
        this.messageCount = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountStorageUi)) {
            return false;
        }
        AccountStorageUi accountStorageUi = (AccountStorageUi) obj;
        return Intrinsics.areEqual(this.label, accountStorageUi.label) && this.messageCount == accountStorageUi.messageCount;
    }

    /**
     * The result is label.hashCode() * 31 plus the count's hash. For a label hash of 2 and a count
     * of 5 that gives 67. label is dereferenced here, so a null label throws.
     */
    public final int hashCode() {
        return Integer.hashCode(this.messageCount) + (this.label.hashCode() * 31);
    }

    public final String toString() {
        return "AccountStorageUi(label=" + this.label + ", messageCount=" + this.messageCount + ")";
    }
}
