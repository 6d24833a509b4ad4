/*
 * Holds the saved state of a suspended RectRequester.bringIntoView call and re-enters that method
 * when resumed.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.compose.ui.geometry.Rect;

public final class ResumeContinuation extends ContinuationImpl {
    public Rect L$0;
    public Object[] L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final RectRequester this$0;

    public ResumeContinuation(RectRequester owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks this object as a resumption before bringIntoView is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.bringIntoView(null, this);
    }
}
