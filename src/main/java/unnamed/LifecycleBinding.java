/*
 * Ties a coroutine context to a lifecycle. The context is cancelled at once if the lifecycle is
 * already DESTROYED at construction; otherwise it is cancelled when a state change finds the
 * lifecycle at or before DESTROYED, and the observer then unregisters itself.
 */
package unnamed;

public final class LifecycleBinding implements LifecycleEventObserver, CoroutineScope {
    public final LifecycleRegistry lifecycle;
    public final CoroutineContext handle;

    public LifecycleBinding(LifecycleRegistry lifecycleRegistry, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycleRegistry;
        this.handle = coroutineContext;
        // The constructor does not add this observer to the registry, so onStateChanged is called
        // only after it is registered.
        if (lifecycleRegistry.state == LifecycleState.DESTROYED) {
            Coroutines.cancel(coroutineContext, null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.handle;
    }

    @Override
    public final void onStateChanged(HasLifecycleRegistry source, LifecycleEvent event) {
        LifecycleRegistry lifecycleRegistry = this.lifecycle;
        // Compares by enum order, so any state declared at or before DESTROYED triggers cleanup;
        // the event argument is not consulted.
        if (lifecycleRegistry.state.compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycleRegistry.removeObserver(this);
            Coroutines.cancel(this.handle, null);
        }
    }
}
