/*
 * Builds, once, a table from LifecycleEvent ordinal to a case number for switch statements:
 * ON_START 1, ON_STOP 2, ON_RESUME 3, ON_PAUSE 4.
 */
package unnamed;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // Sized to the enum so every ordinal has a slot. Unlisted events keep 0, and a
        // NoSuchFieldError leaves that slot 0 instead of failing initialization.
        int[] values = new int[LifecycleEvent.values().length];
        try {
            values[LifecycleEvent.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[LifecycleEvent.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = values;
    }
}
