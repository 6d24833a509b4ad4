/*
 * Value pairing a LansalinBody with a selection range given by start and end offsets, compared and
 * hashed on all three fields.
 */
package app.lansalin.ui;

public final class LansalinBodyEdit {
    public final LansalinBody body;
    public final int selectionStart;
    public final int selectionEnd;

    public LansalinBodyEdit(LansalinBody body, int selectionStart, int selectionEnd) {
        this.body = body;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LansalinBodyEdit)) {
            return false;
        }
        LansalinBodyEdit lansalinBodyEdit = (LansalinBodyEdit) obj;
        // Body is compared with areEqual, so two edits match only when their bodies are equal and
        // both offsets are identical.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.body, lansalinBodyEdit.body) && this.selectionStart == lansalinBodyEdit.selectionStart && this.selectionEnd == lansalinBodyEdit.selectionEnd;
    }

    @Override
    public final int hashCode() {
        // Folds the body hash and then selectionStart through combineInt with multiplier 31, and
        // adds the hash of selectionEnd last.
        return Integer.hashCode(this.selectionEnd) + app.util.IntOutlines.combineInt(this.selectionStart, this.body.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "LansalinBodyEdit(body=" + this.body + ", selectionStart=" + this.selectionStart + ", selectionEnd=" + this.selectionEnd + ")";
    }
}
