/*
 * Keeps the suspended state of FocusTarget.bringIntoView. On resume it stores the result, sets the
 * sign bit of labelState to mark a resumption, and calls bringIntoView again with this same
 * object.
 */
package app.lansalin.connect;

import app.sync.RequesterRegistry;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScreenContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public final FocusTarget owner;
    /**
     * Keeps the registry across the suspension so that the resumed call can use it again.
     */
    public RequesterRegistry state;
    
    public ScreenContinuation(FocusTarget focusTarget, ContinuationImpl continuation) {
        super(continuation);
        this.owner = focusTarget;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.bringIntoView(this);
    }
}
