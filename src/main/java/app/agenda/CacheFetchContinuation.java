package app.agenda;

/**
 * Suspended-call frame for AttachmentPageCollector.emit; page and cursor are kept across the
 * suspension.
 */
public final class CacheFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int page;
    public kotlin.jvm.internal.Ref.ObjectRef cursor;
    public Object result;
    public int state;
    public final AttachmentPageCollector this$0;

    public CacheFetchContinuation(AttachmentPageCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Here the resume flag lives in state, not label. Re-enters emit with page 0 and this
        // frame.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(0, this);
    }
}
