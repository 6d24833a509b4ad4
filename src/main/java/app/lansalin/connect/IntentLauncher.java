/*
 * Starts one outside action for a context and target string and returns a Boolean saying whether
 * it started. Kinds 1 and 5 open the target with an ACTION_VIEW intent flagged for a new task,
 * catching any Throwable as a Kotlin Result failure. Kind 2 opens the dialer. Kinds 3, 4 and any
 * other kind call SettingsScreens.openUrl, and kind 0 returns whatever OpenUrlIntent produces.
 */
package app.lansalin.connect;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IntentLauncher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Context context;
    public final String target;

    public IntentLauncher(Context context, String str, int i) {
        this.kind = i;
        this.context = context;
        this.target = str;
    }

    @Override // e8.a_2
    public final Object invoke() {
        int i = this.kind;
        Object result;
        boolean z;
        switch (i) {
            case 0:
                return new OpenUrlIntent(this.context, this.target, 0).invoke();
            case 1:
                Context context2 = this.context;
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse(this.target));
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which startActivity requires when the
                    // context is not an Activity.
                    intent2.addFlags(268435456);
                    context2.startActivity(intent2);
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable th2) {
                    result = kotlin.ResultKt.createFailure(th2);
                }
                // This is true only when startActivity returned without throwing.
                z = !(result instanceof kotlin.Result.Failure);
                break;
            case 2:
                Context context3 = this.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context3, "context");
                String str = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "number");
                boolean dialed = false;
                try {
                    // Uri.encode escapes reserved characters, so "+1 555" becomes
                    // "tel:%2B1%20555"; DIAL only fills in the dialer and does not place the call.
                    context3.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + Uri.encode(str))));
                    dialed = true;
                } catch (Exception unused) {
                }
                return Boolean.valueOf(dialed);
            case 3:
                z = app.lansalin.settings.SettingsScreens.openUrl(this.context, this.target);
                break;
            case 4:
                z = app.lansalin.settings.SettingsScreens.openUrl(this.context, this.target);
                break;
            case 5:
                Context context6 = this.context;
                try {
                    Intent intent4 = new Intent("android.intent.action.VIEW");
                    intent4.setData(Uri.parse(this.target));
                    intent4.addFlags(268435456);
                    context6.startActivity(intent4);
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable th4) {
                    result = kotlin.ResultKt.createFailure(th4);
                }
                z = !(result instanceof kotlin.Result.Failure);
                break;
            default:
                z = app.lansalin.settings.SettingsScreens.openUrl(this.context, this.target);
                break;
        }
        return Boolean.valueOf(z);
    }
}
