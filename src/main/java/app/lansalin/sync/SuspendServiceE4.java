/*
 * Resumes a suspended SuspendRouterE.load call; the result goes into third, second gains its sign
 * bit, and load is re-entered with a null Iterable.
 */
package app.lansalin.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendServiceE4 extends ContinuationImpl {
   public Object third;
   public int second;
   public final SuspendRouterE first;

   public SuspendServiceE4(SuspendRouterE owner, Continuation completion) {
      super(completion);
      this.first = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.third = result;
      this.second |= Integer.MIN_VALUE;
      return this.first.load((Iterable)null, this);
   }
}
