/*
 * A no-argument action that builds an IntentLauncher for the context and a string, then passes it
 * to the stored callback. It uses primary, or text when primary is null. The two origins differ
 * only in the int given to IntentLauncher: 1 for origin 0, and 5 otherwise.
 */
package app.lansalin.connect;

import android.content.Context;

public final class ShowMessageAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int origin;
    public final String primary;
    public final String text;
    public final kotlin.jvm.functions.Function1 action;
    public final Context context;

    public ShowMessageAction(String str, String str2, kotlin.jvm.functions.Function1 action, Context context, int i8) {
        this.origin = i8;
        this.primary = str;
        this.text = str2;
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.origin) {
            case 0:
                {
                    String primary = this.primary;
                    // Only null falls back. An empty primary is still used. Example: with primary
                    // null and text "a", the launcher gets "a".
                    String str = primary == null ? this.text : primary;
                    IntentLauncher intentLauncher = new IntentLauncher(this.context, str, 1);
                    // The callback decides what to do with the launcher. This action returns Unit
                    // either way.
                    this.action.invoke(intentLauncher);
                    break;
                }
            default:
                {
                    String primary = this.primary;
                    String str = primary == null ? this.text : primary;
                    IntentLauncher intentLauncher = new IntentLauncher(this.context, str, 5);
                    this.action.invoke(intentLauncher);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
