package app.lansalin.ui;

/**
 * SettingsScreensKt's open/close handlers of a remembered Boolean state: 13 (a back press with
 * unsaved filters), 16 and 18 (a picker row's click) open; 14, 17 and 19 (cancel, dismiss) close.
 */
public final class DialogOpenSetter implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public DialogOpenSetter(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean open = this.kind == 13 || this.kind == 16 || this.kind == 18;
        this.state.setValue(Boolean.valueOf(open));
        return kotlin.Unit.INSTANCE;
    }
}
