/*
 * Start and stop callbacks that default to doing nothing, so implementers override only the hooks
 * they need.
 */
package unnamed;

public interface LifecycleListener {
    default void onStart() {
    }

    default void onStop() {
    }
}
