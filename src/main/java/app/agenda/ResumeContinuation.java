/*
 * Stores the resumed result and calls the pipeline's emit again with itself, so a suspended emit
 * call can carry on from where it stopped.
 */
package app.agenda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventPipeline pipeline;

    public ResumeContinuation(EventPipeline pipeline, Continuation completion) {
        super(completion);
        this.pipeline = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return pipeline.emit(null, this);
    }
}
