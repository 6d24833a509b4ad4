/*
 * Carries a suspended SuspendRouterQ.load call; on resume it stores the result in third and
 * re-enters load with a null Iterable and this object.
 */
package app.lansalin.sync;

import agenda.SuspendRouterQ;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendHolderQ2 extends ContinuationImpl {
   public final SuspendRouterQ first;
   public Object third;
   public int second;

   public SuspendHolderQ2(SuspendRouterQ owner, Continuation completion) {
      super(completion);
      this.first = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.third = result;
      // The low bits survive the OR, so second 2 becomes -2147483646.
      this.second |= Integer.MIN_VALUE;
      return this.first.load((Iterable<?>)null, this);
   }
}
