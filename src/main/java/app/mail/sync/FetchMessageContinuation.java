/*
 * Holds the suspended state of a MailRepository.fetchMessage call between resumptions: the saved
 * credentials and outbox entry, the resume label and the last result passed in.
 */
package app.mail.sync;

import account.AccountCredentials;
import app.mail.db.OutboxEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchMessageContinuation extends ContinuationImpl {
    public AccountCredentials L$0;
    public OutboxEntity L$1;
    public int label;
    public Object result;
    public final MailRepository this$0;

    public FetchMessageContinuation(MailRepository mailRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mailRepository;
    }

    @Override // w7.c_2
    public final Object u(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label, the Kotlin convention that flags a resumption, then
        // re-enters fetchMessage with null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMessage(null, null, this);
    }
}
