/*
 * Holds resume state for PipelineCollector.loadLabels. invokeSuspend keeps the resumed value in
 * result, sets the top bit of label, and re-enters loadLabels with a null first argument and this
 * continuation.
 */
package app.lansalin.sync;

import app.agenda.PipelineCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadLabelsContinuation extends ContinuationImpl {
   public int label;
   public final PipelineCollector repository;
   public Object result;

   public LoadLabelsContinuation(PipelineCollector repository, Continuation<Object> context) {
      super(context);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return this.repository.loadLabels(null, this);
   }
}
