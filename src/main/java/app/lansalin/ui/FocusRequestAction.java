/*
 * Stores one FocusRequester and, each time it is invoked as a no-argument callback, asks it for
 * focus and returns Unit.
 */
package app.lansalin.ui;

/**
 * A framed field's click: moves the focus into the field.
 */
public final class FocusRequestAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final int kind;

    public FocusRequestAction(androidx.compose.ui.focus.FocusRequester focusRequester, int kind) {
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.focusRequester.requestFocus();
        return kotlin.Unit.INSTANCE;
    }
}
