package app.lansalin.settings;

import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The settings root's links (connect/OptionPicker kinds 19 and 21 to 24, moved here so the root builds
 * before that group's other kinds; the group delegates): kind picks the link handed to callback.
 */
public final class AboutLinkAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public AboutLinkAction(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 19:
                this.callback.invoke("https://ko-fi.com/maildev");
                break;
            case 21:
                this.callback.invoke("https://github.com/maildev/mailapp/releases");
                break;
            case 22:
                this.callback.invoke("https://github.com/maildev/mailapp");
                break;
            case 23:
                this.callback.invoke("https://codeberg.org/otherdev/othermail");
                break;
            default:
                // Uri.encode percent-encodes the subject so its spaces and parentheses survive
                // inside the mailto query.
                this.callback.invoke("mailto:support@mailapp.example?subject=" + Uri.encode("Lansalin feedback (2.0.0)"));
                break;
        }
        return Unit.INSTANCE;
    }
}
