/*
 * Single-method contract that returns the cv2 lifecycle object an implementor owns, such as
 * AppLifecycleTracker's registry.
 */
package unnamed;

public interface HasLifecycleRegistry {
    public abstract cv2 getLifecycle();
}
