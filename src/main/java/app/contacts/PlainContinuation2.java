/*
 * Resumption object for RecurrenceExpander.resumeStep. It keeps just the resumed value and label,
 * and calls resumeStep with null and this object.
 */
package app.contacts;

public final class PlainContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RecurrenceExpander owner;
    public PlainContinuation2(RecurrenceExpander owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object u(Object result) {
        Object b;
        this.result = result;
        // Only the sign bit changes: label 2 turns into -2147483646.
        this.label |= Integer.MIN_VALUE;
        b = owner.resumeStep(null, this);
        return b;
    }
}
