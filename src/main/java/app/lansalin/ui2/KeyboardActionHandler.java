package app.lansalin.ui2;

/**
 * One callback type serves several keyboard and focus hooks, and index selects the behaviour.
 * Cases 0, 2, 3 and the default ignore their argument's content.
 */
public final class KeyboardActionHandler implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final kotlin.jvm.functions.Function0 action;

    public KeyboardActionHandler(int index, kotlin.jvm.functions.Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.index) {
            case 0:
                androidx.compose.foundation.text.KeyboardActionScope keyboardScope = (androidx.compose.foundation.text.KeyboardActionScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyboardScope, "$this$KeyboardActions");
                this.action.a();
                return kotlin.Unit.a;
            case 1:
                androidx.compose.ui.focus.FocusStateImpl focusState = (androidx.compose.ui.focus.FocusStateImpl) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                // The action runs only when b() on the focus state returns true.
                if (focusState.b()) {
                    this.action.a();
                }
                return kotlin.Unit.a;
            case 2:
                androidx.compose.foundation.text.KeyboardActionScope actionScope = (androidx.compose.foundation.text.KeyboardActionScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionScope, "$this$KeyboardActions");
                kotlin.jvm.functions.Function0 action = this.action;
                // Only this case accepts a null action. The other cases would throw a
                // NullPointerException.
                if (action != null) {
                    action.a();
                }
                return kotlin.Unit.a;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
                // Case 3 and the default return the action's own result instead of unit.
                return this.action.a();
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.sqlite.SQLiteConnection) obj, "it");
                return this.action.a();
        }
    }
}
