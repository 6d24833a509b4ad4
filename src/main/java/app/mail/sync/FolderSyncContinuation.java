/*
 * Saved state of a suspended MailRepository.syncFolders call, holding the account id, a list, an
 * email state string, an iterator and a hasMore flag, and re-entered through syncFolders with
 * itself on resumption.
 */
package app.mail.sync;

import java.util.Iterator;
import java.util.List;

public final class FolderSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String accountId;
    public List endpoint;
    public String emailState;
    public Iterator client;
    public boolean hasMore;
    public Object result;
    public int label;
    public final MailRepository owner;

    public FolderSyncContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The three leading arguments are null, so the call relies on this object alone.
        return this.owner.syncFolders(null, null, null, this);
    }
}
