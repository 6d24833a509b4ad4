/*
 * Saved state for one suspended run of MailRepository.findArchiveMailboxes. It holds a string and
 * an iterator across the suspension.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationBase {
    public String L$0;
    public Iterator L$1;
    public Object result;
    public int label;
    public final MailRepository this$0;

    public IteratorContinuation(MailRepository mailRepository, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = mailRepository;
    }

    @Override
    public final Object invokeStep(Object o) {
        this.result = o;
        // Setting the top bit of label marks this object as being resumed, and invokeStep sets it
        // before re-entering findArchiveMailboxes.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are passed because the saved fields carry the state on resumption.
        return this.this$0.findArchiveMailboxes(this, null, null);
    }
}
