/*
 * Keeps the suspended state of SwitchedSuspendFunction.run: invokeSuspend stores the resumed value
 * and sets the sign bit of label, then re-enters run with this object.
 */
package unnamed;

public final class ContinuationWrapper2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SwitchedSuspendFunction invoker;

   public ContinuationWrapper2(SwitchedSuspendFunction invoker, Continuation completion) {
      super(completion);
      this.invoker = invoker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.invoker.run(null, this);
   }
}
