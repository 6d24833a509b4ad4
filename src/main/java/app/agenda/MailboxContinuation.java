/*
 * Resumption frame for the static MailViewModel.findMailboxId, which takes its owner explicitly.
 * Besides result and label, it carries a Mailbox across the suspension.
 */
package app.agenda;

import app.lansalin.core.jmap.model.Mailbox;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MailboxContinuation extends ContinuationImpl {

    public Mailbox mailbox;
    public Object result;

    public int label;

    public final MailViewModel owner;

    public MailboxContinuation(MailViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both data arguments are passed as null; only the owner and this frame are supplied.
        return MailViewModel.findMailboxId(this.owner, null, null, this);
    }
}
