/*
 * Keeps the locals of a suspended MailRepository.applyRules call, such as account, from and to
 * strings, an AgendaEventOrigin, tags, a SyncContext and an active flag, and resumes by
 * re-entering applyRules with itself.
 */
package app.mail.sync;

import account.AccountCredentials;
import app.mail.db.AgendaEventOrigin;
import java.util.List;

public final class RulesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountCredentials account;
    public String name;
    public String to;
    public AgendaEventOrigin rule;
    public List tags;
    public SyncContext context;
    public String value;
    public String from;
    public boolean active;
    public Object status;
    public int label;
    public final MailRepository owner;

    public RulesContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object u(Object result) {
        // The resumed value lands in status rather than in a result field.
        this.status = result;
        this.label |= Integer.MIN_VALUE;
        // The nulls and false carry nothing, so the data travels in this object.
        return this.owner.applyRules(null, null, null, false, this);
    }
}
