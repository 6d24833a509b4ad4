/*
 * Continuation state for AccountSyncWorker.updateEvent, with fields for a snapshot, a list, the
 * last result and a label that live across a suspension.
 */
package unnamed;

import java.util.ArrayList;

public final class SuspendingCallback extends BaseContinuation {
   public SyncSnapshot savedState;
   public ArrayList savedList;
   public Object result;
   public int label;
   public final AccountSyncWorker owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label while keeping its low bits, then re-enters updateEvent with
      // null arguments and this object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.updateEvent(null, null, null, null, this);
   }

   public SuspendingCallback(AccountSyncWorker owner, BaseContinuation parent) {
      super(parent);
      this.owner = owner;
   }
}
