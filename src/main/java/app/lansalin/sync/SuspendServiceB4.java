/*
 * Holds the resume state for SuspendRouter.invoke; invokeSuspend puts the result in third, ORs the
 * sign bit into second and calls invoke again with a null Iterable.
 */
package app.lansalin.sync;

import app.agenda.SuspendRouter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendServiceB4 extends ContinuationImpl {
   public final SuspendRouter first;
   public Object third;
   public int second;

   public SuspendServiceB4(SuspendRouter owner, Continuation completion) {
      super(completion);
      this.first = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.third = result;
      this.second |= Integer.MIN_VALUE;
      return this.first.invoke((Iterable<?>)null, this);
   }
}
