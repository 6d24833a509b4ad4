/*
 * Suspension frame for ZoneIdAliases.emit. u records the resume value, sets the sign bit of label
 * by OR, and calls emit again with null and this frame.
 */
package app.agenda;

public final class ReloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ZoneIdAliases this$0;

    public ReloadContinuation(ZoneIdAliases zoneIdAliases, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = zoneIdAliases;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
