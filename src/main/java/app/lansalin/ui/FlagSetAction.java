package app.lansalin.ui;

/**
 * The contact form's delete-confirmation flag: kind 21 raises it (the "Delete contact" link),
 * kind 22 lowers it (the confirmation's dismiss).
 */
public final class FlagSetAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public FlagSetAction(androidx.compose.runtime.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.kind == 21 ? Boolean.TRUE : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
