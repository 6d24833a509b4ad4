/*
 * Suspension frame for MessageMapperCollector.emit. u records the resume value, sets the sign bit
 * of label by OR, and calls emit again with null and this frame.
 */
package app.agenda;

public final class QueryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MessageMapperCollector this$0;

    public QueryContinuation(MessageMapperCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
