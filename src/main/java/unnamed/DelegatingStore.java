/*
 * Implements ParameterRegistry by passing provide, contains, getEntries and get straight to one
 * DefaultParameterRegistry and returning its results untouched, so any exception the delegate
 * throws reaches the caller unchanged.
 */
package unnamed;

import java.util.Map;

/**
 * Forwards every registry call to the wrapped registry.
 */
public final class DelegatingStore implements ParameterRegistry {
    /**
     * The same reference the constructor received, so every change to this registry's contents
     * shows through the wrapper at once.
     */
    public final DefaultParameterRegistry delegate;
    public final RegistryScope extras;

    public DelegatingStore(DefaultParameterRegistry delegate, RegistryScope extras) {
        this.delegate = delegate;
        this.extras = extras;
    }

    @Override
    public final Provider provide(String name, Action onInvalidated) {
        return this.delegate.provide(name, onInvalidated);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public final Map getEntries() {
        return this.delegate.getEntries();
    }

    @Override
    public final Object get(String str) {
        return this.delegate.get(str);
    }
}
