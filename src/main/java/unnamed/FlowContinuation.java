/*
 * Keeps the locals of a suspended UiUtils.runInTransaction call: a scope, two slots and two
 * strings. invokeSuspend stores the result and sets the sign bit of label without touching its
 * lower bits, then re-enters with null arguments and this object.
 */
package unnamed;

public final class FlowContinuation extends ContinuationImpl {
   public SuspendLambdaBase scope;
   public Slot rightSlot;
   public String second;
   public Slot leftSlot;
   public String first;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return UiUtils.runInTransaction(null, null, null, this);
   }

   public FlowContinuation(Continuation completion) {
      super(completion);
   }
}
