/*
 * Declares a LifecycleListener that also receives a no-argument onComplete callback.
 */
package unnamed;

public interface ResultHandler2 extends LifecycleListener {
    void onComplete();
}
