/*
 * Continuation state for PendingResult.await, keeping a PendingState, a flag, the last result and
 * a label between resumptions.
 */
package unnamed;

public final class SuspendingResultContinuation extends BaseContinuation {
   public PendingState savedState;
   public boolean savedFlag;
   public Object result;
   public int label;
   public final PendingResult owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks label with its sign bit, then calls await again with null in place of its first
      // argument and with this object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.await(null, this);
   }

   public SuspendingResultContinuation(PendingResult owner, ContinuationHandle parent) {
      super(parent);
      this.owner = owner;
   }
}
