/*
 * Listener defaulting to not visible, not limited and enabled; implementers must supply onEvent.
 */
package unnamed;

public interface StateListener extends LifecycleListener {

    default boolean isVisible() {
        return false;
    }

    default boolean isLimited() {
        return false;
    }

    default boolean isEnabled() {
        return true;
    }

    void onEvent(final DataBuilder data);
}
