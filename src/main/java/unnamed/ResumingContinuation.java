/*
 * A resumable state object for a suspending kk0.f call. L$0 and Z$0 keep a Caller and a boolean
 * across the suspension, and invokeSuspend re-enters f with this continuation.
 */
package unnamed;

public final class ResumingContinuation extends ContinuationImpl {
   public final kk0 runner;
   public Caller L$0;
   public Object result;
   public boolean Z$0;
   public int label;

   public ResumingContinuation(kk0 runner, Continuation completion) {
      super(completion);
      this.runner = runner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.runner.f(false, this);
   }
}
