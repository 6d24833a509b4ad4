/*
 * Handles a text field's keyboard action by passing a string to onAction. Which constructor was
 * used sets the mode. Mode 0 forwards text, even null, only when submit is true. Mode 1 forwards
 * when submit is true or text is non-null, and replaces null with an empty string.
 */
package app.lansalin.ui;

public final class KeyboardActionLambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final boolean submit;
    public final kotlin.jvm.functions.Function1 onAction;
    public final String text;

    /**
     * The two constructors take the same types in a different order, and that order alone picks
     * mode 0 or mode 1.
     */
    public KeyboardActionLambda(
            boolean submit,
            kotlin.jvm.functions.Function1 onAction, String text) {
        this.mode = 0;
        this.submit = submit;
        this.onAction = onAction;
        this.text = text;
    }

    public KeyboardActionLambda(boolean submit, String text, kotlin.jvm.functions.Function1 onAction) {
        this.mode = 1;
        this.submit = submit;
        this.text = text;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        final androidx.compose.foundation.text.KeyboardActionScope keyboardActionScope = (androidx.compose.foundation.text.KeyboardActionScope) obj;

        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                if (submit) {
                    onAction.invoke(text);
                }
                return kotlin.Unit.INSTANCE;

            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                // With submit false and text "abc", onAction still gets "abc". With submit true
                // and null text, it gets "". With submit false and null text, nothing is called.
                if (submit || text != null) {
                    String newValue = text;
                    if (newValue == null) {
                        newValue = "";
                    }
                    onAction.invoke(newValue);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
