/*
 * Resumption frame for SuspendOwner.resume: invokeSuspend records the result, sets label's top bit
 * and calls resume again with null and this frame.
 */
package unnamed;

public final class MethodContinuation extends SuspendFrame {
   public Object result;
   public int label;
   public final SuspendOwner delegate;

   public MethodContinuation(SuspendOwner delegate, ContinuationHandle completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.delegate.resume(null, this);
   }
}
