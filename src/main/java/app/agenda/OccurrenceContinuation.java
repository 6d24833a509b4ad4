/*
 * Resumption frame for DavSyncClient.createEvent: invokeSuspend saves the delivered value, flags
 * label, and re-enters createEvent with a null first argument and this frame.
 */
package app.agenda;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OccurrenceContinuation extends ContinuationImpl {

    public Object result;
    public int    label;

    public final DavSyncClient owner;

    public OccurrenceContinuation(DavSyncClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result  = result;
        // Setting only the sign bit leaves the lower bits of label unchanged for the re-entered
        // call.
        this.label  |= Integer.MIN_VALUE;
        return this.owner.createEvent(null, this);
    }
}
