/*
 * Immutable pairing of a ComposeDraft with the recipient field that should take focus, with value
 * equality and a fixed scheduling=false in hashCode and toString. DEFAULT pairs ComposeDraft.EMPTY
 * with focus TO.
 */
package unnamed;

public final class LansalinComposeRequest {
    public static final ComposeRequestCompanion Companion = new ComposeRequestCompanion();
    public static final LansalinComposeRequest DEFAULT;
    public final ComposeDraft draft;
    public final app.lansalin.ui.RecipientField focus;

    static {
        ComposeDraft.Companion.getClass();
        // Mask 6 has bit 2 set, so the null focus is replaced by TO.
        DEFAULT = new LansalinComposeRequest(ComposeDraft.EMPTY, (app.lansalin.ui.RecipientField) null, 6);
    }

    /**
     * Defaulting constructor: when bit 2 of i is set, the focus argument is ignored and TO is used
     * instead.
     */
    public LansalinComposeRequest(ComposeDraft composeDraft, app.lansalin.ui.RecipientField recipientField, int i) {
        this(composeDraft, (i & 2) != 0 ? app.lansalin.ui.RecipientField.TO : recipientField);
    }

    /**
     * Returns a new request with the given draft and the old request's focus; a null focus in the
     * source fails at getClass.
     */
    public static LansalinComposeRequest copyWithDraft(LansalinComposeRequest lansalinComposeRequest, ComposeDraft composeDraft) {
        app.lansalin.ui.RecipientField recipientField = lansalinComposeRequest.focus;
        recipientField.getClass();
        return new LansalinComposeRequest(composeDraft, recipientField);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LansalinComposeRequest)) {
            return false;
        }
        LansalinComposeRequest lansalinComposeRequest = (LansalinComposeRequest) obj;
        // Drafts are compared with ObjectEquality.areEqual, while focus values are compared by
        // identity with ==.
        if (ObjectEquality.areEqual(this.draft, lansalinComposeRequest.draft) && this.focus == lansalinComposeRequest.focus) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // 1237 is Boolean.hashCode(false) for the scheduling flag
        return (this.focus.hashCode() + (this.draft.hashCode() * 31)) * 31 + 1237;
    }

    public final String toString() {
        return "LansalinComposeRequest(draft=" + this.draft + ", focus=" + this.focus + ", scheduling=false)";
    }

    public LansalinComposeRequest(ComposeDraft composeDraft, app.lansalin.ui.RecipientField recipientField) {
        // Both arguments are null-checked through getClass, so a null draft or focus throws
        // NullPointerException here.
        composeDraft.getClass();
        recipientField.getClass();
        this.draft = composeDraft;
        this.focus = recipientField;
    }
}
