/*
 * Opens the stored URI with an ACTION_VIEW intent started from the stored context. It returns true
 * when startActivity returns and false when it throws. Both switch branches run the same steps, so
 * mode does not change the outcome.
 */
package app.lansalin.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class OpenUriAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Context context;
    public final Uri uri;

    public OpenUriAction(Context context, Uri uri, int mode) {
        this.mode = mode;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Uri uri = this.uri;
        Context context = this.context;
        switch (mode) {
            case 0:
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            default:
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
        }
    }
}
