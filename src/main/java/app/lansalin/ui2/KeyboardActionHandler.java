package app.lansalin.ui2;

/**
 * One callback type serves several keyboard and focus hooks, and index selects the behaviour.
 * Cases 0, 2, 3 and the default ignore their argument's content.
 */
public final class KeyboardActionHandler implements e8.c_2 {
    public final int index;
    public final e8.a_2 action;

    public KeyboardActionHandler(int index, e8.a_2 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.index) {
            case 0:
                g0.w0_2 keyboardScope = (g0.w0_2) obj;
                f8.q_2.f(keyboardScope, "$this$KeyboardActions");
                this.action.a();
                return q7.c0_2.a;
            case 1:
                l1.s_2 focusState = (l1.s_2) obj;
                f8.q_2.f(focusState, "it");
                // The action runs only when b() on the focus state returns true.
                if (focusState.b()) {
                    this.action.a();
                }
                return q7.c0_2.a;
            case 2:
                g0.w0_2 actionScope = (g0.w0_2) obj;
                f8.q_2.f(actionScope, "$this$KeyboardActions");
                e8.a_2 action = this.action;
                // Only this case accepts a null action. The other cases would throw a
                // NullPointerException.
                if (action != null) {
                    action.a();
                }
                return q7.c0_2.a;
            case 3:
                f8.q_2.f(obj, "it");
                // Case 3 and the default return the action's own result instead of unit.
                return this.action.a();
            default:
                f8.q_2.f((b5.a_2) obj, "it");
                return this.action.a();
        }
    }
}
