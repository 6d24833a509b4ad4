/*
 * Keeps the state of EmailDao.processList across suspensions. u stores the resumed value in
 * result, marks label, and calls processList again with this object and null for both other
 * arguments.
 */
package app.mail.db;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoInvokeBContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public EmailDao cachedRepository;
    public String firstArg;
    public List secondArg;
    /**
     * The EmailDao that u passes back into processList; it is set once by the constructor.
     */
    public final EmailDao repository;
    
    public RepoInvokeBContinuation(EmailDao repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object u(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending body.
        label |= 0x80000000;
        return EmailDao.processList(repository, null, null, this);
    }
}
