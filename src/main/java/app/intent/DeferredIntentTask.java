/*
 * Defers creation of a SettingsIntentTask. When invoked, it builds one for the stored context and
 * hands it to the callback, then returns Unit.
 */
package app.intent;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DeferredIntentTask implements Function0 {
    public final Function1 callback;
    public final Context context;
    public final int kind;

    public DeferredIntentTask(Function1 callback, Context context, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 pass through unchanged. Every other value, including negative ones, falls
        // to the default and produces kind 2.
        switch (this.kind) {
            case 0:
                SettingsIntentTask task = new SettingsIntentTask(this.context, 0);
                this.callback.invoke(task);
                break;
            case 1:
                task = new SettingsIntentTask(this.context, 1);
                this.callback.invoke(task);
                break;
            default:
                task = new SettingsIntentTask(this.context, 2);
                this.callback.invoke(task);
        }

        return Unit.INSTANCE;
    }
}
