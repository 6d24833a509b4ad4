/*
 * Holds resume state for SessionState.syncAccount. invokeSuspend stores the resumed value, sets
 * the top bit of label, and calls syncAccount again with false and this continuation.
 */
package app.lansalin.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncAccountContinuation extends ContinuationImpl {
   public int label;
   public final SessionState repository;
   public Object result;

   public SyncAccountContinuation(SessionState repository, ContinuationImpl context) {
      super(context);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return this.repository.syncAccount(false, this);
   }
}
