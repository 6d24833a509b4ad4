/*
 * A Runnable whose kind byte, fixed at construction, selects which unrelated task run performs on
 * the captured target and payload. Most branches forward the payload to a method on the target.
 * Others guarantee a release after an action, notify listeners over a copied list, or move
 * push-registration data out of one shared-preferences file into the registrar. Kinds 0 to 10 have
 * their own branches, and any other value attaches a subscriber to a subscription.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class TaskRunner implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object payload;

    public TaskRunner(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SnapshotState snapshot = (SnapshotState) target;
                LongSparseArray queue = (LongSparseArray) payload;
                RegistryCleaner.processEntries(snapshot, queue);
                return;
            }
            // The resource is released in finally, so it is freed even when the action throws.
            case 1: {
                Releasable resource = (Releasable) target;
                Runnable action = (Runnable) payload;
                try {
                    action.run();
                    return;
                } finally {
                    resource.release();
                }
            }
            case 2: {
                SessionHolder holder = (SessionHolder) target;
                UUID uuid = (UUID) payload;
                // The key is the UUID's standard hyphenated string form.
                String key = uuid.toString();
                key.getClass();
                TextRenderer.handleKey(holder, key);
                return;
            }
            case 3: {
                EventBusImpl bus = (EventBusImpl) target;
                OnBackDispatcher dispatcher = (OnBackDispatcher) payload;
                // Hands a new task to the bus scheduler instead of acting on the dispatcher
                // directly.
                bus.scheduler.schedule(new BusTask(dispatcher, bus, (byte) 0));
                return;
            }
            case 4: {
                List tasks = (List) target;
                StateHolder2 input = (StateHolder2) payload;
                Iterator iterator = tasks.iterator();
                while (iterator.hasNext()) {
                    ProviderPair task = (ProviderPair) iterator.next();
                    // Every pair gets an outcome: Found with the source's value when the source
                    // matches the input key, otherwise the Empty singleton.
                    Object currentKey = input.key;
                    Outcome result;
                    if (task.source.matches(currentKey)) {
                        Object value = task.source.value();
                        result = new Found(value);
                    } else {
                        result = Empty.INSTANCE;
                    }
                    Sink sink = task.target;
                    sink.getClass();
                    sink.accept(result);
                }
                return;
            }
            case 5: {
                RegistrationStore store = (RegistrationStore) target;
                Context context = (Context) payload;
                PushRegistrar registrar = store.registrar;
                SubscriptionStorage storage = new SubscriptionStorage();
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences prefs = context.getSharedPreferences("symevik.connector", 0);
                prefs.getClass();
                storage.prefs = prefs;

                String token = prefs.getString("symevik.distributor", null);
                boolean success = prefs.getBoolean("symevik.distributor_ack", false);
                // A stored distributor is handed to the registrar, and acknowledged only when its
                // ack flag was saved as true.
                if (token != null) {
                    registrar.saveDistributor(token);
                    if (success) {
                        registrar.acknowledgeDistributor(token);
                    }
                }
                // The distributor keys are removed whether or not a value was found.
                prefs.edit()
                    .remove("symevik.distributor")
                    .remove("symevik.distributor_ack")
                    .apply();

                // The registrar's current distributor id, read after the save above, becomes the
                // endpoint for every record built below.
                EndpointKey key = registrar.currentDistributor();
                String endpoint = null;
                if (key != null) {
                    endpoint = key.id;
                }
                Callback3 migrationCallback = new Callback3(store, storage, (byte) 19);
                String keyName = "symevik.instances";
                Set instances = prefs.getStringSet(keyName, null);
                if (instances != null) {
                    Iterator iter = instances.iterator();
                    while (iter.hasNext()) {
                        String instance = (String) iter.next();
                        Object[] args1 = new Object[]{instance};
                        // Per-instance keys are prefixed with the instance name; instance "a"
                        // reads "a/symevik.connector".
                        String connector = prefs.getString(String.format("%s/symevik.connector", Arrays.copyOf(args1, 1)), null);
                        Object[] args3 = new Object[]{instance};
                        String message = prefs.getString(String.format("%s/symevik.message", Arrays.copyOf(args3, 1)), null);
                        Object[] args4 = new Object[]{instance};
                        String vapid = prefs.getString(String.format("%s/symevik.vapid", Arrays.copyOf(args4, 1)), null);
                        // A record is passed on only when the instance had a connector and an
                        // endpoint exists; the instance's keys are removed either way.
                        if (connector != null && endpoint != null) {
                            String inst = (String) Objects.requireNonNull(instance);
                            RegistrationData data = new RegistrationData(inst, message, vapid);
                            RegistrationRecord record = new RegistrationRecord(endpoint, connector, data);
                            migrationCallback.accept(record);
                        }
                        prefs.edit()
                            .remove(String.format("%s/symevik.connector", Arrays.copyOf(new Object[]{instance}, 1)))
                            .remove(String.format("%s/symevik.vapid", Arrays.copyOf(new Object[]{instance}, 1)))
                            .remove(String.format("%s/symevik.message", Arrays.copyOf(new Object[]{instance}, 1)))
                            .apply();
                    }
                }
                // The instance list is removed last, after each instance's own keys.
                prefs.edit().remove("symevik.instances").apply();
                return;
            }
            case 6: {
                RemovalCallback callback = (RemovalCallback) target;
                RemovalEvent event = (RemovalEvent) payload;
                callback.onRemoved(event);
                return;
            }
            case 7: {
                WorkTracker tracker = (WorkTracker) target;
                WorkGenerationalId id = (WorkGenerationalId) payload;
                List snapshot;
                synchronized(tracker.lock) {
                    // Listeners are copied under the lock and called outside it, so callbacks can
                    // change the tracker's list without affecting this loop.
                    snapshot = new ArrayList(tracker.listeners);
                }
                int i = 0;
                int len = snapshot.size();
                while (i < len) {
                    Object listener = snapshot.get(i);
                    i++;
                    WorkExecutionCallback cb = (WorkExecutionCallback) listener;
                    // Each listener is called with the id and false.
                    cb.onExecuted(id, false);
                }
                return;
            }
            case 8: {
                FontHolder holder = (FontHolder) target;
                Typeface face = (Typeface) payload;
                holder.applyTypeface(face);
                return;
            }
            case 9: {
                app.mail.sync.Command command = (app.mail.sync.Command) target;
                UpdateEvent event = (UpdateEvent) payload;
                ComposeStateHolder holder = (ComposeStateHolder) command.receiver;
                holder.dispatch(event, 3);
                return;
            }
            case 10: {
                // Same as kind 1, with the target and payload roles swapped.
                Runnable action = (Runnable) target;
                Releasable resource = (Releasable) payload;
                try {
                    action.run();
                    return;
                } finally {
                    resource.release();
                }
            }
            default: {
                Subscription subscription = (Subscription) target;
                Callback2 subscriber = (Callback2) payload;
                // A cancelled subscription gets no subscriber; otherwise the subscriber is stored
                // before subscribe is called on it.
                if (!subscription.cancelled) {
                    subscription.subscriber = subscriber;
                    subscriber.subscribe(subscription);
                }
                return;
            }
        }
    }
}
