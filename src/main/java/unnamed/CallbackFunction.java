/*
 * Turns one captured pair of values into one of several small callbacks, chosen by the kind byte
 * given at construction; first and second hold the two captured values, and each case casts them
 * to what it needs. Cases that take a Throwable act as completion or cancellation handlers. They
 * close sessions and reset a registry, remove a callback from a host or listener list under its
 * lock, unregister a Choreographer frame callback, or record a status code and cancel a task.
 * Key-event cases return whether the event was consumed. Index cases look up an element of the
 * list in second and pass it to the function in first.
 */
package unnamed;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class CallbackFunction implements UnaryFunction {
    /**
     * Selects the branch in invoke: 0 to 13 have their own cases and any other value falls to the
     * default status-and-cancel branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public CallbackFunction(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts true and is cleared only in case 13 when a navigate call reports false.
        boolean z = true;
        switch (this.kind) {
            case 0:
                Throwable it = (Throwable) obj;
                final SyncState syncState = (SyncState) this.first;
                Client client = (Client) this.second;
                // Marking closed, closing each session's connection and clearing the subscriber
                // list all happen under one lock, so code synchronizing on the same lock sees
                // either none or all of it.
                synchronized (syncState.lock) {
                    syncState.closed = true;
                    Subscriber subscriber = syncState.subscribers;
                    Object[] objArr = subscriber.items;
                    int i = subscriber.count;
                    for (int i2 = 0; i2 < i; i2++) {
                        // Subscribers are held through weak references, so a session that has been
                        // collected comes back null and is skipped.
                        Session session = (Session) ((WeakRef) objArr[i2]).get();
                        if (session != null) {
                            Connection connection = session.connection;
                            if (connection != null) {
                                connection.closeConnection();
                                // The closed connection is detached from its session after
                                // closing.
                                session.connection = null;
                            }
                        }
                    }
                    // The list is cleared only after every entry is visited, because the loop
                    // works from the items array and count read before it started.
                    syncState.subscribers.clear();
                }
                // The registry is reset outside the lock: its reference is set to null and its
                // cache emptied.
                Registry registry = client.registry;
                registry.ref.set(null);
                registry.cache.clear();
                return UnitValue.INSTANCE;
            case 1:
                Throwable it2 = (Throwable) obj;
                Host host = (Host) this.first;
                PendingFrameCallback callback = (PendingFrameCallback) this.second;
                // Removal from the host's callback collection happens under host.lock, the same
                // lock that guards that collection.
                synchronized (host.lock) {
                    host.callbacks.remove(callback);
                }
                return UnitValue.INSTANCE;
            // Unregisters the pending frame callback from the Choreographer stored as the
            // element's owner, so it will not run on a later frame.
            case 2:
                Throwable it3 = (Throwable) obj;
                ((Choreographer) ((FrameSyncElement) this.first).owner).removeFrameCallback((PendingFrameCallback) this.second);
                return UnitValue.INSTANCE;
            case 3:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                BooleanCheck condition = (BooleanCheck) this.first;
                MutableValue mutableState = (MutableValue) this.second;
                // Never consumes the event: every path returns false, and the state is set to
                // false only when the check fails.
                if (!condition.test()) {
                    mutableState.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            case 4:
                KeyEvent keyEvent2 = ((KeyEventWrapper) obj).event;
                TextInputState textInputState = (TextInputState) this.first;
                // Consumes the event only when the IME action is Selection, the key code is 4
                // (KEYCODE_BACK) and the helper rates the action as type 1; onDone is then
                // dispatched with null and true is returned.
                if (textInputState.getImeAction() != FieldMode.Selection || keyEvent2.getKeyCode() != 4 || AppHelpers.getKeyActionType(keyEvent2) != 1) {
                    return Boolean.FALSE;
                }
                ActionCallback onDone = (ActionCallback) this.second;
                onDone.dispatch(null);
                return Boolean.TRUE;
            case 5:
                Payload call = (Payload) obj;
                long id;
                // The shared lock makes each Subscription get a distinct id; the post-increment
                // gives the first one the counter's starting value.
                synchronized (IdCounter.LOCK) {
                    id = IdCounter.nextId++;
                }
                UnaryFunction handler = (UnaryFunction) this.first;
                UnaryFunction mapMessage = (UnaryFunction) this.second;
                return new Subscription(id, call, handler, mapMessage);
            case 6:
                // The argument is a list index; an out-of-range index throws from List.get.
                int intValue = ((Number) obj).intValue();
                return ((ValueMapper) this.first).invoke(((List) this.second).get(intValue));
            case 7:
                int intValue2 = ((Number) obj).intValue();
                // Unlike case 6, the mapper gets the index as well as the element.
                return ((IndexedMapper) this.first).apply(intValue2, ((List) this.second).get(intValue2));
            case 8:
                // Cases 8, 9 and 10 have identical bodies: map the element at the given index
                // through the sort key function.
                return ((SortKey) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            case 9:
                return ((SortKey) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            case 10:
                return ((SortKey) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            case 11:
                Throwable it4 = (Throwable) obj;
                ListOwner listOwner = (ListOwner) this.first;
                RemovalCallback callback2 = (RemovalCallback) this.second;
                // The listener is removed under the owner's lock, so the list is not changed while
                // other locked code uses it.
                synchronized (listOwner.lock) {
                    ((ArrayList) listOwner.listeners).remove(callback2);
                }
                return UnitValue.INSTANCE;
            case 12:
                return ((TypeDispatchFunction) this.first).invoke(((ArrayList) this.second).get(((Number) obj).intValue()));
            case 13:
                KeyEvent keyEvent3 = ((KeyEventWrapper) obj).event;
                KeyHandler keyHandler = (KeyHandler) this.first;
                InputDevice device = keyEvent3.getDevice();
                // Ignores devices without the 513 source flag, and virtual devices unless the
                // event's source is exactly 33554433.
                if (device == null || !device.supportsSource(513) || (device.isVirtual() && keyEvent3.getSource() != 33554433)) {
                    return Boolean.FALSE;
                }
                // Only events the helper rates as action type 2 go on; events whose source is
                // exactly 257 are refused.
                if (AppHelpers.getKeyActionType(keyEvent3) != 2 || keyEvent3.getSource() == 257) {
                    return Boolean.FALSE;
                }
                // Key codes 19 to 22 are the KeyEvent D-pad arrows, mapped to navigate directions
                // 5, 6, 3 and 4; the result tells whether navigation happened.
                if (KeyMatcher.matchesKey(19, keyEvent3)) {
                    if (!((NavigationHandler) keyHandler).navigate(5, true)) {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                } else if (KeyMatcher.matchesKey(20, keyEvent3)) {
                    if (!((NavigationHandler) keyHandler).navigate(6, true)) {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                } else if (KeyMatcher.matchesKey(21, keyEvent3)) {
                    if (!((NavigationHandler) keyHandler).navigate(3, true)) {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                } else if (KeyMatcher.matchesKey(22, keyEvent3)) {
                    if (!((NavigationHandler) keyHandler).navigate(4, true)) {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                } else if (KeyMatcher.matchesKey(23, keyEvent3)) {
                    // D-pad center (23) runs the platform action when one is attached, and
                    // consumes the event even when none is.
                    PlatformSession platform = ((TextInputState) this.second).platform;
                    if (platform != null) {
                        ((ActionRunner) platform).run();
                    }
                    return Boolean.TRUE;
                } else {
                    return Boolean.FALSE;
                }
            default:
                // -256 acts as the "not yet set" value: compareAndSet stores a
                // StatusCodeException's code only if no code was stored before, so the first one
                // wins; the task is cancelled for any throwable.
                Throwable th = (Throwable) obj;
                if (th instanceof StatusCodeException) {
                    ((StatusHolder) this.first).status.compareAndSet(-256, ((StatusCodeException) th).code);
                }
                ((Task) this.second).cancel(false);
                return UnitValue.INSTANCE;
        }
    }
}
