package app.agenda;

/**
 * Suspended-call frame for AttachmentPageCollector.loadPage; page and cursor are kept across the
 * suspension.
 */
public final class CacheFetchContinuation extends w7.c_2 {
    public int page;
    public f8.c0_2 cursor;
    public Object result;
    public int state;
    public final AttachmentPageCollector this$0;

    public CacheFetchContinuation(AttachmentPageCollector owner, u7.c_2 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Here the resume flag lives in state, not label. Re-enters loadPage with page 0 and this
        // frame.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.loadPage(0, this);
    }
}
