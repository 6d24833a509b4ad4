/*
 * Carries a suspended SessionState.sendMail call across resumes, keeping subject, account, tag and
 * tagName with the result and label; invokeSuspend stores the result, sets label's sign bit and
 * re-enters sendMail.
 */
package app.lansalin.sync;

import app.lansalin.core.data.settings.MailTag;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendMailSend extends ContinuationImpl {
   public String subject;
   public PurgeContinuation account;
   public Object result;
   public MailTag tag;
   public int label;
   public String tagName;
   public final SessionState target;

   public SuspendMailSend(SessionState owner, ContinuationImpl completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.target.sendMail((String)null, (String)null, this);
   }
}
