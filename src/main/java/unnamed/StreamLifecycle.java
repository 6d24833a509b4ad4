/*
 * Lifecycle listener whose onDestroy and onStop both call release. Unless overridden, onIdle does
 * nothing, isActive reports false, and defaultTimeout returns TimeoutDefaults.DEFAULT_TIMEOUT.
 */
package unnamed;

public interface StreamLifecycle extends LifecycleListener {
    default long defaultTimeout() {
        int flags = TimeoutDefaults.flags;
        return TimeoutDefaults.DEFAULT_TIMEOUT;
    }

    default boolean isActive() {
        return false;
    }

    @Override
    default void onDestroy() {
        release();
    }

    default void onIdle() {
    }

    default void onStop() {
        release();
    }

    void release();

    void start(EventSink eventSink, CoroutineStart coroutineStart, long bounds);

}
