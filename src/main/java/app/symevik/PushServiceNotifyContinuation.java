/*
 * Keeps the locals, a loop iterator and the resume point of fetchAndNotify between suspensions for
 * one PushService. invokeStep saves the resumed value in output and sets label's sign bit while
 * keeping its low bits. It then re-enters fetchAndNotify with this object.
 */
package app.symevik;

import app.lansalin.push.PushService;
import app.mail.sync.MailRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

/** Suspend state of PushService.fetchAndNotify. */
public final class PushServiceNotifyContinuation extends ContinuationImpl {
    public String accountId;
    public List accountStates;
    public MailRepository otherService;
    public String count;
    public PushService registeredAccount;
    /**
     * The iterator is kept here so a loop can continue where it stopped after resuming.
     */
    public Iterator found;
    public String completed;
    public Object pending;
    public int position;
    public boolean remove;
    public boolean state;
    public Object output;
    public int label;
    public final PushService service;

    public PushServiceNotifyContinuation(PushService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeStep(Object output) {
        this.output = output;
        label |= Integer.MIN_VALUE;
        PushAccountChecker companion = PushService.Companion;
        return service.fetchAndNotify(null, null, 0, false, this);
    }
}
