/*
 * Resumes a suspended SessionState.setReady call: invokeSuspend keeps the result in third, sets
 * the sign bit of second and calls setReady(false, this) again.
 */
package app.lansalin.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendControllerE extends ContinuationImpl {
   public Object third;
   public int second;
   public final SessionState first;

   public SuspendControllerE(SessionState owner, ContinuationImpl completion) {
      super(completion);
      this.first = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.third = result;
      this.second |= Integer.MIN_VALUE;
      return this.first.setReady(false, this);
   }
}
