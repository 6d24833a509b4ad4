/*
 * Holds resume state for SessionState.runSync, with extra fields for an account id, a mailbox id
 * and a PurgeContinuation cursor. invokeSuspend saves the result, sets label's top bit, and
 * re-enters runSync with nulls and itself.
 */
package app.lansalin.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunSyncContinuation extends ContinuationImpl {
   public int label;
   public final SessionState repository;
   public String accountId;
   public String mailboxId;
   public PurgeContinuation cursor;
   public Object result;

   public RunSyncContinuation(SessionState repository, ContinuationImpl context) {
      super(context);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return this.repository.runSync(null, null, null, this);
   }
}
