/*
 * Holds the suspended state of a FlingBehavior.fling call: invokeSuspend records the resumed
 * value, sets the sign bit of label to mark a resumption, and calls fling again with this
 * continuation.
 */
package app.lansalin.ui;

import checks.RefHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public RefHolder continuationResult;
    public Object lastValue;
    public int label;
    public final FlingBehavior source;

    public ValueContinuation(final FlingBehavior source, final ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object lastValue) {
        this.lastValue = lastValue;
        this.label |= Integer.MIN_VALUE;
        return this.source.fling(null, 0.0f, this);
    }
}
