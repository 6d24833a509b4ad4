package app.lansalin.connect;

/**
 * Kinds 0 and 1 both call e(6) on the focus manager. Any other kind calls l1.h_2.a with it
 * instead.
 */
public final class KeyboardActionHandler implements e8.c_2 {
    public final int kind;
    public final l1.h_2 focusManager;

    public KeyboardActionHandler(l1.h_2 focusManager, int i) {
        this.kind = i;
        this.focusManager = focusManager;
    }

    @Override
    public final Object j(Object obj) {
        g0.w0_2 keyboardActionScope = (g0.w0_2) obj;
        switch (this.kind) {
            case 0:
                f8.q_2.f(keyboardActionScope, "$this$KeyboardActions");
                ((l1.j) this.focusManager).e(6);
                return q7.c0_2.a;
            case 1:
                f8.q_2.f(keyboardActionScope, "$this$KeyboardActions");
                ((l1.j) this.focusManager).e(6);
                return q7.c0_2.a;
            default:
                f8.q_2.f(keyboardActionScope, "$this$KeyboardActions");
                l1.h_2.a(this.focusManager);
                return q7.c0_2.a;
        }
    }
}
