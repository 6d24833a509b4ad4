/*
 * Declares a lifecycle-aware holder that exposes its OnBackDispatcher through getStore.
 */
package unnamed;

public interface StoreProvider extends HasLifecycleRegistry {
    OnBackDispatcher getStore();
}
