/*
 * Resume hook for RouteTracker.trackRoute: it stores the incoming result, sets the sign bit of
 * label and re-enters trackRoute with nulls and itself as the continuation.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final RouteTracker tracker;

   public ResultContinuation2(RouteTracker tracker, ContinuationImpl completion) {
      super(completion);
      this.tracker = tracker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.tracker.trackRoute(null, null, this);
   }
}
