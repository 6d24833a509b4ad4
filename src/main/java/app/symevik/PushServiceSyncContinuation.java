/*
 * Keeps the loop state of PushService.sync between suspensions, including an iterator over pending
 * accounts. invokeStep saves the resumed value in output and sets label's sign bit, keeping its
 * low bits. It then re-enters sync with this service and this continuation.
 */
package app.symevik;

import app.lansalin.push.PushService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Suspend state of PushService.sync. */
public final class PushServiceSyncContinuation extends ContinuationImpl {
    public int attempt;
    public boolean result;
    public List hasMore;
    public Map accountStates;
    public Iterator pendingAccounts;
    public Object output;
    public int label;
    public final PushService service;

    public PushServiceSyncContinuation(PushService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeStep(Object output) {
        this.output = output;
        label |= Integer.MIN_VALUE;
        return PushService.sync(service, 0, false, this);
    }
}
