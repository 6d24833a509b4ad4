/*
 * Continuation frame for CallableBodyB.runBody: it keeps the resumed value, sets the sign bit of
 * label, and calls runBody again with itself.
 */
package unnamed;

public final class FetchContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final CallableBodyB owner;

   public FetchContinuation(CallableBodyB owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runBody(null, this);
   }
}
