/*
 * Continuation for a suspending ArgsHolder.execute. invokeSuspend stores the resumed result, sets
 * the sign bit of labelBits and calls execute again with this object. collector and seqNo keep
 * state across the suspension, and the set sign bit lets execute tell a resumption from a fresh
 * call.
 */
package app.lansalin.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation2 extends ContinuationImpl {
   public q8.q_2 collector;
   public int seqNo;
   public Object result;
   public int labelBits;
   public final ArgsHolder owner;

   public RetryContinuation2(ArgsHolder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
