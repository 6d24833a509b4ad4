/*
 * Invoking this builds an IntentLauncher for the stored context and target and passes it to the
 * Function1 callback instead of launching it, so the callback decides whether and when it runs.
 * Kind 0 delegates to OpenLinkAction. Kinds 1 and 2 map to IntentLauncher kinds 2 and 3, and any
 * other kind maps to kind 4.
 */
package app.lansalin.connect;

import android.content.Context;

public final class ExternalActionRunnable implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final Context context;
    public final String target;

    public ExternalActionRunnable(kotlin.jvm.functions.Function1 blockAction, Context context, String str, int i) {
        this.kind = i;
        this.callback = blockAction;
        this.context = context;
        this.target = str;
    }

    @Override // e8.a_2
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                return new OpenLinkAction(this.callback, this.context, this.target, 0).invoke();
            case 1:
                // IntentLauncher kind 2 opens the dialer with the target as the number.
                this.callback.invoke(new IntentLauncher(this.context, this.target, 2));
                break;
            case 2:
                this.callback.invoke(new IntentLauncher(this.context, this.target, 3));
                break;
            default:
                this.callback.invoke(new IntentLauncher(this.context, this.target, 4));
                break;
        }
        return unit;
    }
}
