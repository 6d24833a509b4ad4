/*
 * Holds resume state for SuspendRouter.loadEvents. invokeSuspend keeps the resumed value in
 * result, sets the top bit of label, and re-enters loadEvents with a null first argument and this
 * continuation.
 */
package app.lansalin.sync;

import app.agenda.SuspendRouter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadEventsContinuation extends ContinuationImpl {
   public int label;
   public final SuspendRouter repository;
   public Object result;

   public LoadEventsContinuation(SuspendRouter repository, Continuation<Object> context) {
      super(context);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return this.repository.loadEvents(null, this);
   }
}
