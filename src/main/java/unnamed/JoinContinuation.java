/*
 * A resumable state object for a suspending JmapClient.execute call. invokeSuspend stores the
 * resumed result and re-enters execute with this continuation.
 */
package unnamed;

public final class JoinContinuation extends ContinuationImpl {
   public final JmapClient joiner;
   public String L$0;
   public Object result;
   public int label;

   public JoinContinuation(JmapClient joiner, Continuation completion) {
      super(completion);
      this.joiner = joiner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label lets execute tell a resumption apart from a fresh call. The
      // null and false arguments are then not used for inputs.
      this.label |= Integer.MIN_VALUE;
      return this.joiner.execute(null, null, null, null, false, null, this);
   }
}
