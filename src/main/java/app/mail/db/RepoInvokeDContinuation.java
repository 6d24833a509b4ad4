/*
 * Keeps the state of EmailDao.processOtherPair across suspensions. u stores the resumed value in
 * result, marks label, and calls processOtherPair again with this object and null for both other
 * arguments.
 */
package app.mail.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoInvokeDContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public EmailDao cachedRepository;
    public String firstArg;
    public String secondArg;
    /**
     * The EmailDao that u passes back into processOtherPair; it is set once by the constructor.
     */
    public final EmailDao repository;
    
    public RepoInvokeDContinuation(EmailDao repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object u(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending body.
        label |= 0x80000000;
        return EmailDao.processOtherPair(repository, null, null, this);
    }
}
