/*
 * Resumes a suspended SuspendRouterE.load call; here first holds the result and third the owner,
 * and load is re-entered with a null Iterable.
 */
package app.lansalin.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendServiceE extends ContinuationImpl {
   public Object first;
   public int second;
   public final SuspendRouterE third;

   public SuspendServiceE(SuspendRouterE owner, Continuation completion) {
      super(completion);
      this.third = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.first = result;
      // Second 1 becomes -2147483647 after the OR.
      this.second |= Integer.MIN_VALUE;
      return this.third.load((Iterable)null, this);
   }
}
