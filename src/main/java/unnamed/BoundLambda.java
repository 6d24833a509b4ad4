/*
 * Holds nine values captured at construction and, when invoked with a composer and an Integer,
 * passes them in a fixed order to e10.b, followed by the composer and s14.H(385), then returns
 * Unit. The constructor's flags argument is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundLambda implements Function2 {
    public final i50 options;
    public final boolean enabled;
    public final wf1 state;
    public final boolean expanded;
    public final nn4 shape;
    public final wb4 colors;
    public final xb4 typography;
    public final ns insets;
    public final ia3 content;

    public BoundLambda(boolean enabled, wf1 state, i50 options, ia3 content, boolean expanded, nn4 shape, wb4 colors, xb4 typography, ns insets, int flags) {
        this.enabled = enabled;
        this.state = state;
        this.options = options;
        this.content = content;
        this.expanded = expanded;
        this.shape = shape;
        this.colors = colors;
        this.typography = typography;
        this.insets = insets;
    }

    @Override
    public final Object g(Object first, Object second) {
        w60 composer = (w60) first;
        ((Integer) second).getClass();
        // The Integer argument is only cast and null-checked through getClass; whatever the caller
        // sent, the value passed on is s14.H(385).
        int changed = s14.H(385);
        e10.b(this.enabled, this.state, this.options, this.content, this.expanded, this.shape, this.colors, this.typography, this.insets, composer, changed);
        return Unit.INSTANCE;
    }
}
