/*
 * Handles clicks on formatting buttons. Each instance holds three shared MutableState objects and
 * one fixed variant. invoke passes the three states, plus one MarkType or LineKind, to a
 * ComposeHelpers method chosen by the variant. Every case passes the states in the same order, so
 * both helpers must take them as selection, menu flag, drag state.
 */
package app.lansalin.ui;

/**
 * The variant number chooses the action. Callers rely on these numbers, so reordering the cases
 * changes which button does what.
 */
public final class FormatToggleAction implements kotlin.jvm.functions.Function0 {
    // Selects which formatting action this instance applies
    public final int variant;
    /**
     * These three states are shared with the helpers and may be changed by them; this class only
     * writes to them directly in the default case.
     */
    public final androidx.compose.runtime.MutableState $selection;
    public final androidx.compose.runtime.MutableState $htmlMenuVisible;
    public final androidx.compose.runtime.MutableState $selectionDrag;

    /**
     * The variant is fixed at construction, so one instance always applies the same action.
     */
    public FormatToggleAction(androidx.compose.runtime.MutableState $selection, androidx.compose.runtime.MutableState $htmlMenuVisible, androidx.compose.runtime.MutableState $selectionDrag, int variant) {
        this.variant = variant;
        this.$selection = $selection;
        this.$htmlMenuVisible = $htmlMenuVisible;
        this.$selectionDrag = $selectionDrag;
    }

    @Override
    public final Object invoke() {
        // Variants 0–3 toggle an inline mark on the selection. Variants 4–8 apply a line prefix.
        switch (this.variant) {
            // Example: variant 2 toggles UNDERLINE and variant 7 applies HEADING1.
            case 0:
                ComposeHelpers.toggleTokenSelection(this.$selection, this.$htmlMenuVisible, this.$selectionDrag, MarkType.BOLD);
                break;
            case 1:
                ComposeHelpers.toggleTokenSelection(this.$selection, this.$htmlMenuVisible, this.$selectionDrag, MarkType.ITALIC);
                break;
            case 2:
                ComposeHelpers.toggleTokenSelection(this.$selection, this.$htmlMenuVisible, this.$selectionDrag, MarkType.UNDERLINE);
                break;
            case 3:
                ComposeHelpers.toggleTokenSelection(this.$selection, this.$htmlMenuVisible, this.$selectionDrag, MarkType.STRIKE);
                break;
            case 4:
                ComposeHelpers.applyListPrefix(this.$selection, this.$htmlMenuVisible, this.$selectionDrag, LineKind.BULLET);
                break;
            case 5:
                ComposeHelpers.applyListPrefix(this.$selection, this.$htmlMenuVisible, this.$selectionDrag, LineKind.NUMBER);
                break;
            case 6:
                ComposeHelpers.applyListPrefix(this.$selection, this.$htmlMenuVisible, this.$selectionDrag, LineKind.QUOTE);
                break;
            case 7:
                ComposeHelpers.applyListPrefix(this.$selection, this.$htmlMenuVisible, this.$selectionDrag, LineKind.HEADING1);
                break;
            case 8:
                ComposeHelpers.applyListPrefix(this.$selection, this.$htmlMenuVisible, this.$selectionDrag, LineKind.HEADING2);
                break;
            // Reached for any variant below 0 or above 8.
            default:
                // Any other variant clears the selection. When $htmlMenuVisible is false, it also
                // resets $selectionDrag to INBOX.
                this.$selection.setValue(null);
                // The menu state must hold a non-null Boolean here, because the value is cast and
                // unboxed.
                if (!((Boolean) this.$htmlMenuVisible.getValue()).booleanValue()) {
                    this.$selectionDrag.setValue(Destination.INBOX);
                }
                break;
        }
        // Every branch, including default, returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
