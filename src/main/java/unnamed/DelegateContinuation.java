/*
 * Resumption frame for SingleValueFlow.collect: invokeSuspend records the result, sets label's top
 * bit and calls collect again with null and this frame.
 */
package unnamed;

public final class DelegateContinuation extends SuspendFrame {
   public Object result;
   public int label;
   public final SingleValueFlow delegate;

   public DelegateContinuation(SingleValueFlow delegate, ContinuationHandle completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.delegate.collect(null, this);
   }
}
