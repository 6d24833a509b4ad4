package app.lansalin.settings;

/**
 * Delete actions of the settings screens. 18 (the tag editor's delete): the editor closes and the
 * delete confirmation opens for that tag. 10 (the rule editor's delete): the editor closes and the
 * rule at the index is removed.
 */
public final class EditorDeleteAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final androidx.compose.runtime.MutableState state;

    public EditorDeleteAction(Object first, Object second, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 18) {
            ((androidx.compose.runtime.MutableState) this.second).setValue(null);
            this.state.setValue(this.first);
        } else {
            this.state.setValue(null);
            ((kotlin.jvm.functions.Function1) this.first).invoke(this.second);
        }
        return kotlin.Unit.INSTANCE;
    }
}
