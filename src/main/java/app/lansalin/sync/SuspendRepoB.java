/*
 * Resumes a suspended SuspendRepo.load call: the result goes into third, second gains its sign
 * bit, and load runs again with a null Iterable.
 */
package app.lansalin.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRepoB extends ContinuationImpl {
   public int second;
   public Object third;
   public final SuspendRepo first;

   public SuspendRepoB(SuspendRepo owner, Continuation completion) {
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
