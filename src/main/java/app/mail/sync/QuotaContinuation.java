/*
 * Holds the credentials, start sequence, QuotaInfo, item list and count of a suspended
 * MailRepository.loadQuota call; on resumption it records the value, sets the sign bit of flags
 * and calls loadQuota with itself.
 */
package app.mail.sync;

import account.AccountCredentials;
import java.util.List;

public final class QuotaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountCredentials account;
    public Long startSeq;
    public QuotaInfo quota;
    public List items;
    public int count;
    public Object result;
    public int flags;
    public final MailRepository owner;

    public QuotaContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.loadQuota(null, null, 0, null, this);
    }
}
