/*
 * Carries the resume point of PushService.start across suspensions. invokeStep stores the resumed
 * value, sets index's sign bit and re-enters start with the same service.
 */
package app.symevik;

import app.lansalin.push.PushService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of PushService.start. */
public final class PushServiceStartContinuation extends ContinuationImpl {
    public Object result;
    /**
     * index plays the role that label plays in the other continuations.
     */
    public int index;
    public final PushService service;

    public PushServiceStartContinuation(PushService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeStep(Object result) {
        this.result = result;
        index |= Integer.MIN_VALUE;
        return PushService.start(service, null, this);
    }
}
