/*
 * Maps each androidx Lifecycle.Event ordinal to a case number so switches can branch on plain
 * integers: ON_START is 1, ON_STOP 2, ON_DESTROY 3, and every other event stays 0.
 */
package app.lansalin.ui;

/** Ordinal lookup table for switches over LifecycleEvent. */
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] a = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        // If an event constant is missing at run time, the NoSuchFieldError is caught and that
        // slot stays 0 instead of failing class initialization.
        try {
            a[androidx.lifecycle.Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            a[androidx.lifecycle.Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            a[androidx.lifecycle.Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$LifecycleEvent = a;
    }
}
