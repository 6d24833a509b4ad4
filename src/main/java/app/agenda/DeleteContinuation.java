/*
 * Suspension frame for DavSyncClient.deleteContact. invokeSuspend stores the resume value, ORs the
 * sign bit into label while keeping its lower bits, and calls deleteContact again with a null
 * argument and this frame.
 */
package app.agenda;

public final class DeleteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DavSyncClient this$0;

    public DeleteContinuation(DavSyncClient davSyncClient, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = davSyncClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteContact(null, this);
    }
}
