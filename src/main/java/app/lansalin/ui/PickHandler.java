/*
 * Handles a pick from a picker: it closes the picker by clearing showPicker, then hands the stored
 * event and the picked EventScope to HomeScreenKt.saveItem, along with the coroutine scope, the
 * item, selection, pending and error states, and the sync client. The states are captured at
 * construction, and this handler writes only showPicker; any other state changes happen inside
 * saveItem.
 */
package app.lansalin.ui;

import app.agenda.DavSyncClient;

public final class PickHandler implements kotlin.jvm.functions.Function1 {
   public final LansalinEvent event;
   /**
    * Cleared to null on every pick.
    */
   public final androidx.compose.runtime.MutableState showPicker;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final androidx.compose.runtime.MutableState itemsState;
   public final androidx.compose.runtime.MutableState selectedState;
   public final androidx.compose.runtime.MutableState pendingState;
   public final DavSyncClient syncClient;
   public final androidx.compose.runtime.MutableState errorState;

   /**
    * Each state object is stored by reference, so writes made through it are seen by whoever else
    * holds the same state.
    */
   public PickHandler(LansalinEvent event, androidx.compose.runtime.MutableState showPicker, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState itemsState, androidx.compose.runtime.MutableState selectedState, androidx.compose.runtime.MutableState pendingState, DavSyncClient syncClient, androidx.compose.runtime.MutableState errorState) {
      this.event = event;
      this.showPicker = showPicker;
      this.scope = scope;
      this.itemsState = itemsState;
      this.selectedState = selectedState;
      this.pendingState = pendingState;
      this.syncClient = syncClient;
      this.errorState = errorState;
   }

   @Override
   public final Object invoke(Object picked) {
      // The argument must be a non-null EventScope. A wrong type fails the cast first.
      kotlin.jvm.internal.Intrinsics.f((EventScope)picked, "picked");
      // The picker is closed before saveItem runs, so it closes whatever the save then does.
      this.showPicker.setValue((Object)null);
      // The stored event comes before the picked scope in saveItem's arguments.
      HomeScreenKt.saveItem(this.scope, this.itemsState, this.selectedState, this.pendingState, this.syncClient, this.errorState, this.event, (EventScope)picked);
      // Returns Unit once saveItem returns; the handler does not wait for any work that saveItem
      // starts on the scope.
      return kotlin.Unit.INSTANCE;
   }
}
