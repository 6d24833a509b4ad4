/*
 * Function2 that holds fourteen captured values and, when invoked, forwards them to one call
 * together with the composer it receives. The constructor only stores its arguments. All the work
 * happens in g, which adds the composer and a computed int as the last two arguments.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PipelineStep implements Function2 {
    public final Destination scope;
    public final hg1 onLoad;
    public final List items;
    public final hg1 onError;
    public final hg1 onEmpty;
    public final ChainableModifier config;
    public final boolean enabled;
    public final boolean cached;
    public final Set keys;
    public final hs1 state;
    public final RetryPolicy strategy;
    public final String tag;
    public final hg1 onSuccess;
    public final Task options;

    public PipelineStep(Destination scope, hg1 onLoad, List items, hg1 onError, hg1 onEmpty, ChainableModifier config, boolean enabled, boolean cached, Set keys, hs1 state, RetryPolicy strategy, String tag, hg1 onSuccess, Task options, int i) {
        this.scope = scope;
        this.onLoad = onLoad;
        this.items = items;
        this.onError = onError;
        this.onEmpty = onEmpty;
        this.config = config;
        this.enabled = enabled;
        this.cached = cached;
        this.keys = keys;
        this.state = state;
        this.strategy = strategy;
        this.tag = tag;
        this.onSuccess = onSuccess;
        this.options = options;
    }

    @Override
    public final Object g(Object p0, Object p1) {
        // The first argument must be a w60, or the cast throws ClassCastException.
        w60 composer = (w60) p0;
        ((Integer) p1).getClass();
        // The int comes from a fixed input of 1, so it is the same on every call and does not
        // depend on p1.
        int updated = s14.H(1);
        // The fields are passed in constructor order, followed by the composer and the computed
        // int.
        ga5.j(this.scope, this.onLoad, this.items, this.onError, this.onEmpty, this.config, this.enabled, this.cached, this.keys, this.state, this.strategy, this.tag, this.onSuccess, this.options, composer, updated);
        // The call's result is discarded, and g always returns Unit.
        return Unit.INSTANCE;
    }
}
