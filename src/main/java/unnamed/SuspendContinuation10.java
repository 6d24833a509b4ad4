/*
 * Suspension frame for MailRepository.fetchJmapAccountId. The saved fields keep an account, two
 * strings and a request state between steps. resumeStep stores the result, sets the top bit of
 * label, and re-enters that method with null arguments and this frame.
 */
package unnamed;

public final class SuspendContinuation10 extends SuspendFrame {
   public MailAccount savedAccount;
   public String savedName;
   public String savedValue;
   public RequestState savedState;
   public Object result;
   public int label;
   public final MailRepository repository;

   public SuspendContinuation10(MailRepository repository, SuspendFrame completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object resumeStep(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.fetchJmapAccountId(null, null, null, this);
   }
}
