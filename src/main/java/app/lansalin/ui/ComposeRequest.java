/*
 * An immutable compose request that pairs a MessageDraft with the field to focus and a scheduling
 * flag, with value equality over all three. EMPTY holds the default draft focused on TO.
 */
package app.lansalin.ui;

public final class ComposeRequest {
    public static final ComposeRequestCompanion Companion = new ComposeRequestCompanion();
    public static final ComposeRequest EMPTY;
    public final MessageDraft draft;
    public final ComposeField focus;
    public final boolean scheduling;

    /**
     * Bit 2 of i selects the default focus TO and ignores composeField; scheduling is always false
     * here. EMPTY passes 6, and 6 & 2 = 2, so its null focus becomes TO before the null check
     * runs.
     */
    public ComposeRequest(MessageDraft composeDraft2, ComposeField composeField, int i) {
        this(composeDraft2, (i & 2) != 0 ? ComposeField.TO : composeField, false);
    }

    static {
        MessageDraft.Companion.getClass();
        EMPTY = new ComposeRequest(MessageDraft.composeDraft, null, 6);
    }

    /**
     * Rejects a null draft or focus, so those final fields are never null.
     */
    public ComposeRequest(MessageDraft draft, ComposeField focus, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(draft, "draft");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focus, "focus");
        this.draft = draft;
        this.focus = focus;
        this.scheduling = z;
    }

    public final MessageDraft getDraft() {
        return this.draft;
    }

    public final ComposeField getFocus() {
        return this.focus;
    }

    public final boolean getScheduling() {
        return this.scheduling;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeRequest)) {
            return false;
        }
        ComposeRequest composeRequest = (ComposeRequest) obj;
        // focus is compared by reference, while draft goes through areEqual.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.draft, composeRequest.draft) && this.focus == composeRequest.focus && this.scheduling == composeRequest.scheduling;
    }

    @Override
    public final int hashCode() {
        // Combines as (draft * 31 + focus) * 31 + scheduling, over the same three fields that
        // equals compares.
        return Boolean.hashCode(this.scheduling) + ((this.focus.hashCode() + (this.draft.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The label reads "LansalinComposeRequest", not the class name.
        StringBuilder sb = new StringBuilder("LansalinComposeRequest(draft=");
        sb.append(this.draft);
        sb.append(", focus=");
        sb.append(this.focus);
        sb.append(", scheduling=");
        return app.lansalin.AppOutlines.finish(sb, this.scheduling, ")");
    }

    /** The other version's copyWithDraft: the same focus and scheduling with another draft. */
    public static ComposeRequest copy(ComposeRequest request, MessageDraft draft) {
        return new ComposeRequest(draft, request.focus, request.scheduling);
    }
}
