/*
 * Holds resume state for a PipelineStep load call. invokeSuspend saves the resumed value, sets the
 * top bit of label, and calls load again with a null first argument and this continuation.
 */
package app.lansalin.sync;

import connect.PipelineStep;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadMessagesContinuation extends ContinuationImpl {
   public int label;
   public final PipelineStep repository;
   public Object result;

   public LoadMessagesContinuation(PipelineStep repository, Continuation<Object> context) {
      super(context);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return this.repository.load(null, this);
   }
}
