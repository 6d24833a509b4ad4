package app.lansalin.ui;

/**
 * A form field's onFocusChanged (no body in either build): the field's focused flag follows the
 * focus, and gaining it runs the field's focus action.
 */
public final class StateObserver implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0 onFocused;
    public final androidx.compose.runtime.MutableState focusedState;
    public final int kind;

    public StateObserver(kotlin.jvm.functions.Function0 onFocused, androidx.compose.runtime.MutableState focusedState, int kind) {
        this.onFocused = onFocused;
        this.focusedState = focusedState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        boolean focused = ((androidx.compose.ui.focus.FocusState) value).isFocused();
        boolean gained = focused && !(Boolean) this.focusedState.getValue();
        this.focusedState.setValue(focused);
        if (gained && this.onFocused != null) {
            this.onFocused.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
