/*
 * Receives the push service binding. A binder from another uid is refused. Otherwise the service
 * is stored in PushServiceHolder and the connected and binding flags are updated under the
 * holder's lock. Then every action queued while binding is run.
 */
package app.lansalin.symevik;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedList;

import service.ServiceBinder;

/// @brief Receiver of the service binding.
public final class BoundServiceConnection implements ServiceConnection {
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Intrinsics.f(componentName, "className");
        Intrinsics.f(iBinder, "service");
        PushServiceHolder holder = PushServiceHolder.INSTANCE;
        ServiceBinder binder = (ServiceBinder) iBinder;
        // The uid check runs before anything is stored, so a refused bind throws SecurityException
        // and leaves the queue untouched.
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException("Binding allowed only within the app");
        }
        // The service is stored before connected turns true, so an enqueue that sees connected
        // dispatches against a non-null service.
        PushServiceHolder.service = binder.service;
        synchronized (PushServiceHolder.INSTANCE) {
            PushServiceHolder.connected = true;
            PushServiceHolder.binding = false;
        }
        // Queued actions run oldest first, because enqueue adds at the tail and pop takes the
        // head. Actions enqueued after connected turns true skip the queue.
        while (true) {
            LinkedList queue = PushServiceHolder.pendingActions;
            if (!queue.isEmpty()) {
                ((PendingAction) queue.pop()).dispatch();
            } else {
                return;
            }
        }
    }

    public final void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.f(componentName, "arg0");
        synchronized (PushServiceHolder.INSTANCE) {
            // Clearing both flags makes the next enqueue queue its action and start a fresh bind.
            PushServiceHolder.connected = false;
            PushServiceHolder.binding = false;
        }
    }
}
