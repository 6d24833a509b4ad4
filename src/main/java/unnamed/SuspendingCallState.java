/*
 * Saved state for one suspended run of MailRepository.deleteStale. It holds the cleanup source,
 * cleanup target, session and a string across the suspension.
 */
package unnamed;

import app.lansalin.core.jmap.model.JmapSession;

public final class SuspendingCallState extends ContinuationBase {
    public StaleCleanupSource L$0;
    public StaleCleanupTarget L$1;
    public JmapSession L$2;
    public String L$3;
    public Object result;
    public int label;
    public final MailRepository this$0;

    public SuspendingCallState(MailRepository mailRepository, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = mailRepository;
    }

    @Override
    public final Object invokeStep(Object o) {
        this.result = o;
        // The top bit of label marks a resumption before control goes back into deleteStale with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteStale(null, this);
    }
}
