/*
 * Starts a VIEW intent for the stored URI from the stored context and reports whether the launch
 * call returned normally. Both mode values build the same intent, so the mode byte does not change
 * behaviour.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class OpenUriAction implements Task {
    public final byte mode;
    public final Context context;
    public final Uri uri;

    public OpenUriAction(Context context, Uri uri, byte b) {
        this.mode = b;
        this.context = context;
        this.uri = uri;
    }

    @Override // unnamed.Task
    public final Object run() {
        boolean z;
        byte b = this.mode;
        Uri uri = this.uri;
        Context context = this.context;
        try {
            switch (b) {
                case 0:
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. Starting an activity from a
                    // context that is not an Activity needs this flag.
                    context.startActivity(new Intent("android.intent.action.VIEW", uri).addFlags(268435456));
                    break;
                default:
                    context.startActivity(new Intent("android.intent.action.VIEW", uri).addFlags(268435456));
                    break;
            }
            z = true;
        } catch (Exception unused) {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
