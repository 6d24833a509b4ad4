package app.mail.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for EmailDao.getSearchTerms. owner is the DAO passed back in on each resume.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final EmailDao owner;


    public ResumeContinuation(EmailDao dao, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dao;
    }


    // Stores the result, flags the frame as resumed and re-enters the DAO call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return EmailDao.getSearchTerms(this.owner, null, this);
    }
}
