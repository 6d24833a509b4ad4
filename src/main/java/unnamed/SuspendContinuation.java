/*
 * Continuation that, on resumption, saves the incoming result, sets the sign bit of state and
 * re-enters MailRepository.syncFilterGroups with itself and two null arguments.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendContinuation extends ie0 {
    public int state;
    public Object result;
    public final MailRepository owner;
    public Iterator ids;
    public String key;

    public SuspendContinuation(MailRepository mailRepository, ie0 continuation) {
        super(continuation);
        this.owner = mailRepository;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.syncFilterGroups(this, null, null);
    }
}
