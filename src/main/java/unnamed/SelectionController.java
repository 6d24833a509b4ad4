/*
 * Handles back gestures on the owner's back stack. When a gesture starts, it prepares transitions
 * for the top two entries and remembers the top one. Progress events store the dragging flag,
 * progress and edge in observable state. Completing the gesture pops the remembered entry and
 * resets that state; cancelling resets it without a pop. The constructor passes true and an
 * EntryInfo built from the first back stack entry to the super class.
 */
package unnamed;

import java.util.List;

public final class SelectionController extends BackCallback {
   public final MutableState2 draggingState;
   public final FloatState dragX;
   public final HandlerRef dragIndex;
   public Entry2 pendingPair;
   public final BackStackOwner owner;

   public SelectionController(BackStackOwner owner) {
      super(new EntryInfo((Entry2)ListUtils.first((List)owner.state().backStack.entries.getValue())), true);
      this.owner = owner;
      this.draggingState = RegexUtils.stateOf(Boolean.FALSE);
      this.dragX = new FloatState(0.0F);
      this.dragIndex = new HandlerRef(2);
   }

   @Override
   public final void handleCancelled() {
      this.draggingState.setValue(Boolean.FALSE);
      this.dragX.set(0.0F);
      this.dragIndex.set(2);
      this.pendingPair = null;
   }

   @Override
   public final void handleBack() {
      // A back with no gesture before it still picks the top pair, so a plain back press pops the
      // top entry as well.
      if (!((Boolean)this.draggingState.getValue()).booleanValue()) {
         this.selectLastPair();
      }

      Entry2 pending = this.pendingPair;
      if (pending != null) {
         this.owner.pop(pending, false);
      }

      // Same reset as handleCancelled: not dragging, progress 0, edge value 2, no pending entry.
      this.draggingState.setValue(Boolean.FALSE);
      this.dragX.set(0.0F);
      this.dragIndex.set(2);
      this.pendingPair = null;
   }

   @Override
   public final void handleProgressed(BackEvent event) {
      this.draggingState.setValue(Boolean.TRUE);
      this.dragX.set(event.progress);
      this.dragIndex.set(event.edge);
   }

   @Override
   public final void handleStarted(BackEvent event) {
      this.selectLastPair();
      this.draggingState.setValue(Boolean.TRUE);
      this.dragX.set(event.progress);
      this.dragIndex.set(event.edge);
   }

   public final void selectLastPair() {
      BackStackOwner owner = this.owner;
      List entries = (List)owner.state().backStack.entries.getValue();
      // With fewer than two entries nothing is prepared and pendingPair stays as it was; after a
      // reset it is null, so handleBack then pops nothing.
      if (entries.size() < 2) {
         return;
      }

      Entry2 last = (Entry2)ListUtils.last(entries);
      Entry2 previous = (Entry2)entries.get(entries.size() - 2);
      owner.prepareTransition(last);
      owner.prepareTransition(previous);
      this.pendingPair = last;
   }
}
