package app.lansalin.ui2;

import app.agenda.DavSyncClient;

public final class PickHandler implements e8.c_2 {
   public final LansalinEvent event;
   public final u0.t0_2 showPicker;
   public final q8.y_2 scope;
   public final u0.t0_2 itemsState;
   public final u0.t0_2 selectedState;
   public final u0.t0_2 pendingState;
   public final DavSyncClient syncClient;
   public final u0.t0_2 errorState;

   public PickHandler(LansalinEvent event, u0.t0_2 showPicker, q8.y_2 scope, u0.t0_2 itemsState, u0.t0_2 selectedState, u0.t0_2 pendingState, DavSyncClient syncClient, u0.t0_2 errorState) {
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
   public final Object j(Object picked) {
      // The argument must be a non-null EventScope. A wrong type fails the cast first.
      f8.q_2.f((EventScope)picked, "picked");
      // The picker is closed before saveItem runs, so it closes whatever the save then does.
      this.showPicker.setValue((Object)null);
      HomeScreenKt.saveItem(this.scope, this.itemsState, this.selectedState, this.pendingState, this.syncClient, this.errorState, this.event, (EventScope)picked);
      return q7.c0_2.a;
   }
}
