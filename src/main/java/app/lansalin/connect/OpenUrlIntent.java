package app.lansalin.connect;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link in a VIEW intent; returns Boolean true when the activity started. IntentLauncher's
 * kind 0, moved here so the connect screen's link builds without that group's other kinds.
 */
public final class OpenUrlIntent implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Context context;
    public final String target;

    public OpenUrlIntent(Context context, String str, int i) {
        this.kind = i;
        this.context = context;
        this.target = str;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object result;
        boolean z = false;
        switch (i) {
            case 0:
                Context context = this.context;
                // Any throwable from Uri.parse or startActivity, such as a missing handler, is
                // caught and reported as false instead of propagating.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(this.target));
                    context.startActivity(intent);
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                z = !(result instanceof kotlin.Result.Failure);
                break;
        }
        return Boolean.valueOf(z);
    }
}
