/*
 * Holds resume state for AccountSource.loadAccounts. invokeSuspend records the value it was
 * resumed with, sets the top bit of label, and calls loadAccounts again, passing null and this
 * object.
 */
package app.lansalin.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAccountsContinuation extends ContinuationImpl {
   public int label;
   public final AccountSource repository;
   public Object result;

   public LoadAccountsContinuation(AccountSource repository, Continuation<Object> context) {
      super(context);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return this.repository.loadAccounts(null, this);
   }
}
