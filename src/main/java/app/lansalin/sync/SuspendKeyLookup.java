/*
 * Holds a suspended SessionState.lookupKey call with its key, result and label; invokeSuspend
 * saves the result, sets label's sign bit and re-enters lookupKey with this object.
 */
package app.lansalin.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendKeyLookup extends ContinuationImpl {
   public String key;
   public Object result;
   public final SessionState target;
   public int label;

   public SuspendKeyLookup(SessionState owner, ContinuationImpl completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.target.lookupKey((String)null, this);
   }
}
