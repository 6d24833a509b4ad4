/*
 * Unbinds the shared connection when run. enqueue schedules one on a new Timer 5000 ms after each
 * bind it starts.
 */
package app.lansalin.symevik;

import android.content.Context;

import java.util.TimerTask;

/// @brief Service disconnection task.
public final class UnbindTask extends TimerTask {
    public final Context context;

    public UnbindTask(Context context) {
        this.context = context;
    }

    public final void run() {
        this.context.unbindService(PushServiceHolder.connection);
    }
}
