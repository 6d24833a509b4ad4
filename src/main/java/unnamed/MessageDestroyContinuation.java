/*
 * Resume hook for MessageDestroyWorker.doWork: each resumption stores the incoming result, sets
 * the sign bit of label and re-enters doWork with this object as the continuation.
 */
package unnamed;

import app.lansalin.mail.MessageDestroyWorker;

public final class MessageDestroyContinuation extends ContinuationImpl {
   public MailRepository repository;
   public String messageId;
   public Object result;
   public int label;
   public final MessageDestroyWorker worker;

   public MessageDestroyContinuation(MessageDestroyWorker worker, ContinuationImpl completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.worker.doWork(this);
   }
}
