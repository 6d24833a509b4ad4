package app.lansalin.ui2;

/**
 * Mode 0 or 1 is fixed by which constructor is used. Both constructors take the same fields in a
 * different order, so swapping the arguments changes behaviour.
 */
public final class KeyboardActionLambda implements e8.c_2 {
    public final int mode;
    public final boolean submit;
    public final e8.c_2 onAction;
    public final String text;

    public KeyboardActionLambda(
            boolean submit,
            e8.c_2 onAction, String text) {
        this.mode = 0;
        this.submit = submit;
        this.onAction = onAction;
        this.text = text;
    }

    public KeyboardActionLambda(boolean submit, String text, e8.c_2 onAction) {
        this.mode = 1;
        this.submit = submit;
        this.text = text;
        this.onAction = onAction;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.mode;
        final g0.w0_2 keyboardActionScope = (g0.w0_2) obj;

        switch (i) {
            case 0:
                f8.q_2.f(keyboardActionScope, "$this$KeyboardActions");
                // Mode 0 forwards text only when submit is true, and the text may be null.
                if (submit) {
                    onAction.j(text);
                }
                return q7.c0_2.a;

            default:
                f8.q_2.f(keyboardActionScope, "$this$KeyboardActions");
                // Mode 1 also fires when submit is false but text is non-null. A null text is
                // always passed on as an empty string.
                if (submit || text != null) {
                    String newValue = text;
                    if (newValue == null) {
                        newValue = "";
                    }
                    onAction.j(newValue);
                }
                return q7.c0_2.a;
        }
    }
}
