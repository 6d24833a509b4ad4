/*
 * Resume hook for ConnectViewModel.signInWithCredentials: it stores the incoming result, sets the
 * sign bit of label and calls that method again with null for all six value arguments and itself
 * as the continuation.
 */
package unnamed;

public final class ContinuationWithPolicy extends ContinuationImpl {
   public String email;
   public String server;
   public LogSink logSink;
   public Object result;
   public int label;
   public final ConnectViewModel viewModel;

   public ContinuationWithPolicy(ConnectViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.signInWithCredentials(null, null, null, null, null, null, this);
   }
}
