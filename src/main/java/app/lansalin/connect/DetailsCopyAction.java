/*
 * Builds one text block from the sign-in steps, copies it to the clipboard and then marks the
 * copied state true.
 */
package app.lansalin.connect;

import java.util.List;

import app.mail.sync.SignInStep;

/** Copy control of ConnectScreens.DetailsList: puts every entry as a "label: value" line on the clipboard and sets the copied flag. */
public final class DetailsCopyAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.ui.platform.ClipboardManager clipboard;
    public final List entries;
    public final androidx.compose.runtime.MutableState copied;
    public final int kind;

    public DetailsCopyAction(androidx.compose.ui.platform.ClipboardManager clipboard, List entries, androidx.compose.runtime.MutableState copied, int kind) {
        this.clipboard = clipboard;
        this.entries = entries;
        this.copied = copied;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        StringBuilder text = new StringBuilder();
        // entries must hold only SignInStep objects, or the loop throws ClassCastException.
        for (SignInStep entry : (List<SignInStep>) entries) {
            // A newline goes only between entries, so steps ("DNS","ok") and ("Login","failed")
            // give "DNS: ok\nLogin: failed". An empty list copies "" and still sets the flag.
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(entry.what).append(": ").append(entry.outcome);
        }
        clipboard.setText(new androidx.compose.ui.text.AnnotatedString(text.toString(), java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        // This is set after the clipboard write, so the flag stays unchanged if setText throws.
        copied.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
