/*
 * Saved state of a suspended MailRepository.sendMessage call: the account, an id set, a handler, a
 * MailboxPlan, several collections with an iterator, the current mailbox and item, from and to
 * strings, a boolean named maxCount and a count.
 */
package app.mail.sync;

import account.AccountCredentials;
import app.lansalin.core.jmap.model.Mailbox;
import app.intent.MultiLambda;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * label holds the step number, and u sets its sign bit to mark a resumption.
     */
    public int label;
    public AccountCredentials account;
    public Set ids;
    public MultiLambda handler;
    public MailboxPlan plan;
    public Collection targets;
    public Iterator iterator;
    public Collection pending;
    public Object status;
    public Collection moved;
    public Mailbox mailbox;
    public Object item;
    public String from;
    public String to;
    public Collection failed;
    public boolean maxCount;
    public int count;
    public Object result;
    public final MailRepository name;

    public SendContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.name = repository;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Every argument other than this is null, false or 0.
        return this.name.sendMessage(null, null, false, 0, null, this);
    }
}
