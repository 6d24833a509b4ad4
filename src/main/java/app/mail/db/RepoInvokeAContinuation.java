package app.mail.db;

import w7.c_2;

/**
 * State kept across suspensions of EmailDao.processPair; u records the resumed value and re-enters
 * processPair with this object.
 */
public final class RepoInvokeAContinuation extends c_2 {
    public Object result;
    public int label;
    public EmailDao cachedRepository;
    public String firstArg;
    public String secondArg;
    public final EmailDao repository;
    
    public RepoInvokeAContinuation(EmailDao repository, c_2 completion) {
        this.repository = repository;
        super(completion);
    }
    
    @Override
    public final Object u(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending body.
        label |= 0x80000000;
        return EmailDao.processPair(repository, null, null, this);
    }
}
