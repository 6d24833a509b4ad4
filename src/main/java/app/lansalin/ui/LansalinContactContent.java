/*
 * Holds a contacts value and a loading flag, with value-based equality, hashing and a text form.
 */
package app.lansalin.ui;

import java.util.List;

public final class LansalinContactContent {

    /**
     * Typed as Object although the constructor accepts a List; equality and hashing use the list's
     * own equals and hashCode.
     */
    public final Object contacts;

    public final boolean loading;

    public LansalinContactContent(List contacts, boolean loading) {
        this.contacts = contacts;
        this.loading = loading;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LansalinContactContent) {
                LansalinContactContent lansalinContactContent = (LansalinContactContent) obj;
                // Equal only to another LansalinContactContent whose contacts are equal and whose
                // loading flag matches.
                if (this.contacts.equals(lansalinContactContent.contacts) && this.loading == lansalinContactContent.loading) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the two fields as contacts hash times 31 plus the flag's hash.
        return (Boolean.hashCode(this.loading) + (this.contacts.hashCode() * 31));
    }

    public final String toString() {
        return "LansalinContactContent(contacts=" + this.contacts + ", loading=" + this.loading + ")";
    }
}
