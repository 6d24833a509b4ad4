/*
 * Resumes a suspended SessionState.startSync call: invokeSuspend keeps the result in third, sets
 * the sign bit of second and re-enters startSync with this object.
 */
package app.lansalin.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendControllerC extends ContinuationImpl {
   public Object third;
   public int second;
   public final SessionState first;

   public SuspendControllerC(SessionState owner, ContinuationImpl completion) {
      super(completion);
      this.first = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.third = result;
      this.second |= Integer.MIN_VALUE;
      return this.first.startSync(null, this);
   }
}
