package app.lansalin.settings;

/**
 * The tags screen's dialog dismiss handlers: 14 closes the new-tag dialog (a Boolean state); 11,
 * 15 and 16 clear the tag being deleted, adopted or edited.
 */
public final class TagDialogDismiss implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public TagDialogDismiss(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.kind == 14 ? Boolean.FALSE : null);
        return kotlin.Unit.INSTANCE;
    }
}
