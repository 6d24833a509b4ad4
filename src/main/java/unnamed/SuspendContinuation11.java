package unnamed;

/**
 * Holds the resumption state for Executor2.execute: invokeSuspend saves the result, sets the sign
 * bit of label and calls execute again with 0L and this object.
 */
public final class SuspendContinuation11 extends ContinuationImpl {
     public SavedValue L$0;
     public Object result;
    public int label;
     public final Executor2 this$0;

    public SuspendContinuation11(Executor2 owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

    @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.execute(0L, this);
   }
}
