/*
 * Resumes a suspended SessionState.setOnline call: invokeSuspend keeps the result in third, sets
 * the sign bit of second and calls setOnline(false, this) again.
 */
package app.lansalin.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendControllerZ extends ContinuationImpl {
   public int second;
   public Object third;
   public final SessionState first;

   public SuspendControllerZ(SessionState owner, ContinuationImpl completion) {
      super(completion);
      this.first = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.third = result;
      this.second |= Integer.MIN_VALUE;
      return this.first.setOnline(false, this);
   }
}
