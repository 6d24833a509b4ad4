/*
 * One Function1 that wraps a no-argument action and, depending on index, runs it as a keyboard
 * action, on gaining focus, or as a callback for an arbitrary or SQLiteConnection argument. Cases
 * 0 to 2 return Unit; cases 3 and above return whatever the action returns.
 */
package app.lansalin.ui;

public final class KeyboardActionHandler implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final kotlin.jvm.functions.Function0 action;

    public KeyboardActionHandler(int index, kotlin.jvm.functions.Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                androidx.compose.foundation.text.KeyboardActionScope keyboardScope = (androidx.compose.foundation.text.KeyboardActionScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyboardScope, "$this$KeyboardActions");
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                // The action runs only when the focus state is focused.
                if (focusState.isFocused()) {
                    this.action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            // Unlike case 0, a null action is allowed here, and the key press then does nothing.
            case 2:
                androidx.compose.foundation.text.KeyboardActionScope actionScope = (androidx.compose.foundation.text.KeyboardActionScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionScope, "$this$KeyboardActions");
                kotlin.jvm.functions.Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            // The argument only has to be non-null; its value is ignored.
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
                return this.action.invoke();
            // Any index of 4 or more lands here, and an argument that is not a SQLiteConnection
            // fails the cast with ClassCastException.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.sqlite.SQLiteConnection) obj, "it");
                return this.action.invoke();
        }
    }
}
