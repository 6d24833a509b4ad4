/*
 * Holds the resume state of a suspended SessionState.openPage call; invokeSuspend stores the
 * result, sets label's sign bit and calls openPage(0, this) again with this object.
 */
package app.lansalin.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendControllerA extends ContinuationImpl {
   public Object result;
   public final SessionState target;
   public int label;

   public SuspendControllerA(SessionState owner, ContinuationImpl completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.target.openPage(0, this);
   }
}
