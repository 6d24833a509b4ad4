/*
 * Serves as a zero-argument click action that sends one fixed option to a callback, where the
 * option is chosen by kind. The callback receives a connection security mode for kinds 0 and 1, an
 * event scope for 2 and 3, mail actions for 4 to 8, invitation reply strings for 9 to 11, and
 * single values for 15 to 18 and 20. Kinds 12 to 14 are handed to MenuPick, while 19 and any
 * unlisted kind go to AboutLinkAction, whose result is returned.
 */
package app.lansalin.connect;

import account.ConnectionSecurity;
import android.net.Uri;
import app.lansalin.ui.EventScope;
import app.lansalin.ui.MailAction;
import app.lansalin.ui.MessageAction;
import kotlin.collections.EmptySet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionPicker implements Function0 {
    /**
     * Kind and callback must match. For example, kind 0 passes a ConnectionSecurity, so the
     * callback has to accept that type.
     */
    public final int kind;
    public final Function1 callback;

    public OptionPicker(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Each case calls the callback exactly once, directly or through a delegate, and then
        // returns Unit. The exceptions are the AboutLinkAction branches, which return whatever
        // that object produces.
        switch (this.kind) {
            case 0:
                this.callback.invoke(ConnectionSecurity.TLS);
                break;
            case 1:
                this.callback.invoke(ConnectionSecurity.STARTTLS);
                break;
            case 2:
                this.callback.invoke(EventScope.THIS_EVENT);
                break;
            case 3:
                this.callback.invoke(EventScope.ALL_EVENTS);
                break;
            case 4:
                this.callback.invoke(MailAction.ARCHIVE);
                break;
            case 5:
                this.callback.invoke(MailAction.SPAM);
                break;
            case 6:
                this.callback.invoke(MailAction.MARK_READ);
                break;
            case 7:
                this.callback.invoke(MailAction.MARK_UNREAD);
                break;
            case 8:
                this.callback.invoke(MailAction.DELETE);
                break;
            case 9:
                // Kinds 9 to 11 pass plain strings rather than enum values, so the receiver
                // compares the text itself.
                this.callback.invoke("ACCEPTED");
                break;
            case 10:
                this.callback.invoke("TENTATIVE");
                break;
            case 11:
                this.callback.invoke("DECLINED");
                break;
            case 12:
            case 13:
            case 14:
                // Moved to ui.MenuPick (the navigation menu builds without the rest of this group).
                new app.lansalin.ui.MenuPick(this.kind, this.callback).invoke();
                break;
            case 15:
                this.callback.invoke(EmptySet.INSTANCE);
                break;
            case 16:
                this.callback.invoke(MessageAction.REPLY);
                break;
            case 17:
                this.callback.invoke(Boolean.TRUE);
                break;
            case 18:
                this.callback.invoke(MessageAction.UNSUBSCRIBE);
                break;
            case 19:
                return new app.lansalin.settings.AboutLinkAction(this.kind, this.callback).invoke();
            case 20:
                // Kind 20 passes null, which the callback must accept, for example to clear a
                // selection.
                this.callback.invoke(null);
                break;
            default:
                // 21-23 and the default (feedback) moved to settings/AboutLinkAction with 19.
                return new app.lansalin.settings.AboutLinkAction(this.kind, this.callback).invoke();
        }
        return Unit.INSTANCE;
    }
}
