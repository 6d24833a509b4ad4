/*
 * Keyboard action callback bound to a FocusManager. Kinds 0 and 1 both call ComposeFocus.moveFocus
 * with the same argument 6, and any other kind clears focus instead. Each branch checks that the
 * action scope is non-null and returns Unit.
 */
package app.lansalin.connect;

public final class KeyboardActionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.ui.focus.FocusManager focusManager;

    public KeyboardActionHandler(androidx.compose.ui.focus.FocusManager focusManager, int i) {
        this.kind = i;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.text.KeyboardActionScope keyboardActionScope = (androidx.compose.foundation.text.KeyboardActionScope) obj;
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                app.theme.ComposeFocus.moveFocus(this.focusManager, 6);
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                app.theme.ComposeFocus.moveFocus(this.focusManager, 6);
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                // The false argument is the force flag of FocusManager.clearFocus, so no forced
                // clearing is requested.
                this.focusManager.clearFocus(false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
