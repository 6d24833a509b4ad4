/*
 * A resumable state object for a suspending MessageSender.send. invokeSuspend records the result,
 * flags label as resumed with the sign bit, and re-enters send.
 */
package unnamed;

public final class MessageContinuation extends ContinuationImpl {
   public final MessageSender sender;
   public Object result;
   public int label;

   public MessageContinuation(MessageSender sender, Continuation completion) {
      super(completion);
      this.sender = sender;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.sender.send(null, this);
   }
}
