/*
 * Every value is captured at construction, so each click copies the same code and shows the same
 * text. kind is stored but not read.
 */
package app.lansalin.connect;

/** Code row click of ConnectScreens.OAuthCodeStep (kind 0): copies the sign-in code and shows the copied message. */
public final class ClipboardCopy implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.ui.platform.ClipboardManager clipboard;
    public final String code;
    public final android.content.Context context;
    public final String message;
    public final int kind;

    public ClipboardCopy(androidx.compose.ui.platform.ClipboardManager clipboard, String code, android.content.Context context, String message, int kind) {
        this.clipboard = clipboard;
        this.code = code;
        this.context = context;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The code becomes an AnnotatedString with empty span-style and paragraph-style lists,
        // which means plain text without styling.
        clipboard.setText(new androidx.compose.ui.text.AnnotatedString(code, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
        return kotlin.Unit.INSTANCE;
    }
}
