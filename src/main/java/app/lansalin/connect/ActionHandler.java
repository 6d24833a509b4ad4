/*
 * Wraps a one-argument callback. invoke casts its argument to String, so any other type throws
 * ClassCastException, and kind is never read.
 */
package app.lansalin.connect;

/** Port field change of ConnectScreens.CredentialFields (kind 0): passes on only the digits typed. */
public final class ActionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onChange;

    public ActionHandler(int kind, kotlin.jvm.functions.Function1 onChange) {
        this.kind = kind;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object text) {
        StringBuilder digits = new StringBuilder();
        // Character.isDigit also accepts non-ASCII Unicode digits. For example, "8a0 8" becomes
        // "808", and text without digits sends an empty string.
        for (char c : ((String) text).toCharArray()) {
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        onChange.invoke(digits.toString());
        return kotlin.Unit.INSTANCE;
    }
}
