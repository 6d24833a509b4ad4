/*
 * Holds resume state for SessionState.syncMailbox. invokeSuspend stores the resumed value, sets
 * the top bit of label, and calls syncMailbox again with null and this continuation.
 */
package app.lansalin.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncMailboxContinuation extends ContinuationImpl {
   public int label;
   public final SessionState repository;
   public Object result;

   public SyncMailboxContinuation(SessionState repository, ContinuationImpl context) {
      super(context);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return this.repository.syncMailbox(null, this);
   }
}
