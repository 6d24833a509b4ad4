/*
 * Continuation frame for SuspendOwner.runCleanup: invokeSuspend stores the resumed value, sets the
 * sign bit of label, and re-enters runCleanup with this frame as its continuation.
 */
package unnamed;

public final class CleanupContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final SuspendOwner owner;

   public CleanupContinuation(SuspendOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runCleanup(null, this);
   }
}
