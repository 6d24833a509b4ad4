package app.intent;

import android.content.Context;

import e8.a_2;
import e8.c_2;

import q7.c0_2;

public final class DeferredIntentTask implements a_2 {
    public final c_2 callback;
    public final Context context;
    public final int kind;

    public DeferredIntentTask(c_2 callback, Context context, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object a() {
        // Kinds 0 and 1 pass through unchanged and every other value becomes 2. A task built here
        // therefore never reaches the push-refresh branch of SettingsIntentTask.
        switch (this.kind) {
            case 0:
                SettingsIntentTask task = new SettingsIntentTask(this.context, 0);
                this.callback.j(task);
                break;
            case 1:
                task = new SettingsIntentTask(this.context, 1);
                this.callback.j(task);
                break;
            default:
                task = new SettingsIntentTask(this.context, 2);
                this.callback.j(task);
        }

        return c0_2.a;
    }
}
