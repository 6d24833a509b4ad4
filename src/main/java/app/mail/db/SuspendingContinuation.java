/*
 * Stores the suspended state of EmailDao.deleteEmailsByIdsAndIndex. On resume it saves the result,
 * marks resultMask and calls that method again with null arguments and itself as the continuation.
 */
package app.mail.db;

import app.coroutines.Continuation;
import java.util.List;

public final class SuspendingContinuation extends Continuation {
    public EmailDao cursor;
    public int resultMask;
    public final EmailDao owner;
    public List pending;
    public Object result;
    public String serverState;

    public SuspendingContinuation(EmailDao owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        this.resultMask |= Integer.MIN_VALUE;
        return EmailDao.deleteEmailsByIdsAndIndex(this.owner, null, null, this);
    }
}
