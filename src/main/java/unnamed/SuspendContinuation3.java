/*
 * Continuation for ContactStore.lookupAddresses: it stores the resumed result, sets the label's
 * top bit, and calls lookupAddresses again with itself, keeping the counter and both sets across
 * suspensions.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SuspendContinuation3 extends ContinuationImpl {

    public int label;

    public Object result;

    public final ContactStore suspendFunction;

    public int counter;

    public LinkedHashSet pendingSet;

    public LinkedHashSet seenSet;

    public SuspendContinuation3(ContactStore suspendContact, ContinuationImpl completion) {
        super(completion);
        this.suspendFunction = suspendContact;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.suspendFunction.lookupAddresses(null, this);
    }
}
