package app.lansalin.symevik;

import android.content.Context;
import android.content.Intent;

import java.util.LinkedList;
import java.util.Timer;

import service.PushService;

/// @brief Holder for the bound [PushService] and its binding state.
///
/// Actions passed to [enqueue] run against the bound service, or wait in a queue until it is bound.
public final class PushServiceHolder {
    /**
     * Both flags are changed under the holder's monitor. binding stays true from bindService until
     * a connection callback.
     */
    public static boolean binding;
    public static boolean connected;
    public static final PushServiceHolder INSTANCE = new PushServiceHolder();
    /**
     * Actions waiting for the service, dispatched oldest first.
     */
    public static final LinkedList pendingActions = new LinkedList();
    public static PushService service;
    public static final BoundServiceConnection connection = new BoundServiceConnection();

    /// @brief Dispatch `action` at once when connected; otherwise queue it and start binding unless a binding is already in progress.
    public final void enqueue(Context context, PendingAction action) {
        boolean cConnected;
        boolean mustBind;
        // The flags are checked and updated together, so only one caller starts a bind while the
        // others just queue.
        synchronized (this) {
            cConnected = connected;
            if (cConnected) {
                mustBind = false;
            } else {
                pendingActions.add(action);
                if (binding) {
                    mustBind = false;
                } else {
                    binding = true;
                    mustBind = true;
                }
            }
        }
        // Dispatch runs outside the lock, on the caller's thread.
        if (cConnected) {
            action.dispatch();
            return;
        }
        if (mustBind) {
            // The application context keeps the binding independent of the caller's lifetime.
            // setPackage limits the intent to this app, and flag 1 is BIND_AUTO_CREATE.
            Context context2 = context.getApplicationContext();
            Intent intent = new Intent();
            intent.setAction("org.symevik.android.connector.PUSH_EVENT");
            intent.setPackage(context2.getPackageName());
            context2.bindService(intent, connection, 1);
            // Unbinds 5000 ms later on a new Timer thread, whether or not the service connected.
            new Timer().schedule(new UnbindTask(context2), 5000);
        }
    }
}
