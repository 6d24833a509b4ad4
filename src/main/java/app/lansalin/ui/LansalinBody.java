/*
 * Immutable value pairing body text with a list of spans. Equality, hashing and the printed form
 * all use both fields.
 */
package app.lansalin.ui;

import java.util.List;

public final class LansalinBody {

    public final String text;

    public final List spans;

    /**
     * Both fields are checked at construction. equals and hashCode then dereference them without
     * null guards.
     */
    public LansalinBody(String text, List spans) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spans, "spans");
        this.text = text;
        this.spans = spans;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns early without comparing the text.
        if (this == other) {
            return true;
        }
        if (!(other instanceof LansalinBody)) {
            return false;
        }
        LansalinBody lansalinBody = (LansalinBody) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, lansalinBody.text)) {
            return false;
        }
        // List equality compares elements in order, so the same spans in a different order make
        // two bodies unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.spans, lansalinBody.spans)) {
            return false;
        }
        return true;
    }

    /**
     * text hash × 31 + spans hash. For example, hashes 2 and 5 give 67.
     */
    @Override
    public final int hashCode() {
        // Integer overflow wraps silently, and equal bodies still give equal hashes.
        return this.spans.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LansalinBody(text=" + this.text + ", spans=" + this.spans + ")";
    }

}
