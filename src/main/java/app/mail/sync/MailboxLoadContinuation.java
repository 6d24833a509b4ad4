/*
 * Keeps the state of a suspended MailRepository.loadMailbox call: account, start time,
 * authenticator, JMAP session, mailbox list, the current mailbox, a Throwable and an attempt
 * counter.
 */
package app.mail.sync;

import account.AccountCredentials;
import app.lansalin.core.jmap.model.JmapSession;
import app.lansalin.core.jmap.model.Mailbox;
import app.jmap.calls.Authenticator;

import java.util.List;

public final class MailboxLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountCredentials account;
    public String accountId;
    public Long startMs;
    public Authenticator result;
    public JmapSession store;
    public String follow;
    public List values;
    public Mailbox message;
    public Throwable error;
    public int attempt;
    public Object value;
    /**
     * type, not label, holds the step number and the resumption flag.
     */
    public int type;
    public final MailRepository logout;

    public MailboxLoadContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.logout = repository;
    }

    @Override
    public final Object u(Object result) {
        this.value = result;
        this.type |= Integer.MIN_VALUE;
        // Only the final argument carries data; the others are null or 0.
        return this.logout.loadMailbox(null, null, 0, null, this);
    }
}
