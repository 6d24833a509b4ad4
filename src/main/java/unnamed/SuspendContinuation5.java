/*
 * Keeps the suspended state of CallableBodyB.execute and re-enters it with a null first argument
 * and this object, after storing the result and setting the sign bit of label.
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationImpl {
   public Object result;
   public int label;
   public final CallableBodyB invoker;

   public SuspendContinuation5(CallableBodyB invoker, Continuation completion) {
      super(completion);
      this.invoker = invoker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.invoker.execute(null, this);
   }
}
