/*
 * Continuation frame for AuthRefresher.refresh: it stores the resumed value, sets the sign bit of
 * label, and re-enters refresh with this frame as its continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
   public Object result;
   public int label;
   public final AuthRefresher owner;

   public SuspendContinuation2(AuthRefresher owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.owner.refresh(null, this);
   }
}
