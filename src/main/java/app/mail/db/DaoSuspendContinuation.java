/*
 * Carries the state of a suspended EmailDao.deleteEmailsNotIn call. When u runs, it stores the
 * result, sets the sign bit of label and calls deleteEmailsNotIn again, passing null arguments and
 * itself.
 */
package app.mail.db;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DaoSuspendContinuation extends ContinuationImpl {
    public EmailDao dao;
    public String accountId;
    public String mailboxId;
    public List emails;
    public List ids;
    public Object result;
    public int label;
    public final EmailDao owner;

    public DaoSuspendContinuation(EmailDao emailDao, ContinuationImpl continuation) {
        super(continuation);
        this.owner = emailDao;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EmailDao.deleteEmailsNotIn(this.owner, null, null, null, null, this);
    }
}
