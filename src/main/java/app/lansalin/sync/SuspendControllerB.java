/*
 * Holds the resume state of a suspended SessionState.closePage call; invokeSuspend saves the
 * result, sets label's sign bit and re-enters closePage(0, this) with this object.
 */
package app.lansalin.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendControllerB extends ContinuationImpl {
   public Object result;
   public int label;
   public final SessionState target;

   public SuspendControllerB(SessionState owner, ContinuationImpl completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.target.closePage(0, this);
   }
}
