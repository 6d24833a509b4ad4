/*
 * Keeps the state of a suspended MailRepository.syncMessages call across resumptions: the sync
 * state, lists, strings, set and ArrayList saved in the L$ fields, plus the resume label and last
 * result.
 */
package app.mail.sync;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MailboxSyncContinuation2 extends ContinuationImpl {
    public SyncState L$0;
    public List L$1;
    public String L$2;
    public String L$3;
    public List L$4;
    public q6.p_2 L$5;
    public ArrayList L$6;
    public Set L$7;
    public int label;
    public Object result;
    public final MailRepository this$0;

    public MailboxSyncContinuation2(MailRepository mailRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mailRepository;
    }

    @Override // w7.c_2
    public final Object u(Object obj) {
        this.result = obj;
        // Marks the label with its sign bit, the Kotlin resumption flag, then re-enters
        // syncMessages passing null arguments and only this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncMessages(null, null, null, this);
    }
}
