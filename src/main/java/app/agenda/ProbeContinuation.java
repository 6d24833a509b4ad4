/*
 * Suspension frame for ProbeSource.emit. u saves the resume value, ORs the sign bit into label
 * while keeping its lower bits, and re-enters emit with a null value and this frame.
 */
package app.agenda;

import app.probe.ProbeSource;

public final class ProbeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ProbeSource this$0;

    public ProbeContinuation(ProbeSource probeSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = probeSource;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
