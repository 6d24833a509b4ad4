/*
 * Value tying one letter to a list of contacts, equal only when the letter and the list contents
 * both match.
 */
package app.lansalin.ui;

import java.util.List;

public final class LansalinContactSection {
    public final char letter;
    public final List contacts;

    public LansalinContactSection(char letter, List contacts) {
        this.letter = letter;
        this.contacts = contacts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LansalinContactSection)) {
            return false;
        }
        LansalinContactSection lansalinContactSection = (LansalinContactSection) obj;
        // List equality compares elements in order, so the same contacts in a different order make
        // two sections unequal.
        return this.letter == lansalinContactSection.letter && kotlin.jvm.internal.Intrinsics.areEqual(this.contacts, lansalinContactSection.contacts);
    }

    @Override
    public final int hashCode() {
        // Letter hash times 31 plus the list hash; for 'A' (65) this is 2015 plus the list hash.
        return this.contacts.hashCode() + (Character.hashCode(this.letter) * 31);
    }

    @Override
    public final String toString() {
        return "LansalinContactSection(letter=" + this.letter + ", contacts=" + this.contacts + ")";
    }
}
