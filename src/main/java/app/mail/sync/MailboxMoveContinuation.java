/*
 * Saved state of a suspended ConnectionPool.moveMailbox call, holding credentials, an outgoing
 * message, a name and a mail endpoint, which re-enters moveMailbox with itself after recording the
 * resumed value.
 */
package app.mail.sync;

import account.AccountCredentials;
import account.MailEndpoint;
import app.mail.mime.OutgoingMessage;

public final class MailboxMoveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountCredentials account;
    public OutgoingMessage mailbox;
    public String name;
    public MailEndpoint store;
    public Object result;
    public int label;
    /**
     * The resume call goes to a ConnectionPool rather than a MailRepository.
     */
    public final ConnectionPool owner;

    public MailboxMoveContinuation(ConnectionPool pool, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = pool;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.moveMailbox(null, null, null, this);
    }
}
