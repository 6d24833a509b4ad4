/*
 * Resume hook for MailUtils.first: each resumption stores the result, sets the sign bit of label
 * and re-enters first with a null first argument and itself.
 */
package unnamed;

public final class StateContinuation extends ContinuationImpl {
   public ExpansionState ref;
   public Controller controller;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return MailUtils.first(null, this);
   }

   public StateContinuation(Continuation completion) {
      super(completion);
   }
}
