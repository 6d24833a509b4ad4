/*
 * Keeps the saved locals of a suspended MailRepository.downloadAttachment call between steps and,
 * when resumed, stores the incoming result and calls that method again with itself.
 */
package app.mail.sync;

import account.AccountCredentials;
import app.lansalin.core.jmap.model.EmailBodyPart;
import app.jmap.calls.RequestException;

public final class AttachmentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountCredentials account;
    public EmailBodyPart result;
    public String blobId;
    public SyncContext context;
    public String fileName;
    public RequestException error;
    public long store;
    public Object buffer;
    public int label;
    public final MailRepository owner;

    public AttachmentContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object u(Object result) {
        this.buffer = result;
        // Sets the sign bit of label and keeps its low bits, which flags the next call as a
        // resumption of this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadAttachment(null, null, null, 0L, this);
    }
}
