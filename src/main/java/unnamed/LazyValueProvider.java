/*
 * Wraps an action in a LazyValue and returns its value from get, ignoring the observer.
 */
package unnamed;

public final class LazyValueProvider implements ValueProvider {

    public final LazyValue lazy;

    public LazyValueProvider(Action action) {
        this.lazy = new LazyValue(action);
    }

    @Override
    public final Object get(Scope observer) {
        return this.lazy.getValue();
    }
}
