/*
 * State for a suspended MailRepository.syncMailbox call that keeps an account id, an iterator, a
 * current key and a value; u stores the resumed value in result and sets the sign bit of block
 * before re-entering syncMailbox.
 */
package app.mail.sync;

import java.util.Iterator;

public final class MailboxSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String accountId;
    public Iterator iterator;
    public Object user;
    public Comparable key;
    public Object value;
    public Object result;
    public int block;
    public final MailRepository getFlags;

    public MailboxSyncContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.getFlags = repository;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.block |= Integer.MIN_VALUE;
        return this.getFlags.syncMailbox(null, null, this);
    }
}
