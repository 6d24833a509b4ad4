package app.lansalin.connect;

import android.content.Context;

/**
 * The connect form's app-password link (ConnectScreen's OpenLinkAction): hands a VIEW intent of
 * the target to callback. ExternalActionRunnable's kind 0, moved here so the connect screen builds
 * without that group's other kinds.
 */
public final class OpenLinkAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final Context context;
    public final String target;

    public OpenLinkAction(kotlin.jvm.functions.Function1 blockAction, Context context, String str, int i) {
        this.kind = i;
        this.callback = blockAction;
        this.context = context;
        this.target = str;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                this.callback.invoke(new OpenUrlIntent(this.context, this.target, 0));
                break;
        }
        return unit;
    }
}
