/*
 * Saves the state of a suspended MailRepository.discoverServer call. Its fields carry the account,
 * session, sync result, paging cursor, offset and mailbox iteration across suspensions.
 */
package unnamed;

import java.util.Iterator;

public final class MailboxSyncContinuation extends ContinuationImpl {
    public int label;
    public final MailRepository owner;
    public Object result;
    public AccountScope syncState;

    public MailboxSyncContinuation(MailRepository mailRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = mailRepository;
    }

    public String accountId;
    public LogSink session;
    public SyncResult syncResult;
    public String cursor;
    public String mailboxId;
    public Iterator iterator;
    public String token;
    public String state;
    public long offset;
    public boolean done;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the resumed value, sets the top bit of label and re-enters discoverServer with
        // nulls, so the call picks up its state from this object.
        return owner.discoverServer(null, null, null, null, null, this);
    }
}
