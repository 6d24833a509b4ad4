/*
 * Applies one of a fixed set of updates to a selection state and a visible state when invoked,
 * chosen by actionType, and returns UnitResult.INSTANCE in every case.
 */
package unnamed;

// Each action type writes a fixed pair of values into the two states.
public final class ResetStateAction implements Task {
   public final byte actionType;
   public final ObservableValue selectionState;
   public final ObservableValue visibleState;

   public ResetStateAction(ObservableValue selectionState, ObservableValue visibleState, byte actionType) {
      this.actionType = actionType;
      this.selectionState = selectionState;
      this.visibleState = visibleState;
   }

   @Override
   public final Object invoke() {
      byte actionType = this.actionType;
      UnitResult result = UnitResult.INSTANCE;
      ObservableValue visibleState = this.visibleState;
      ObservableValue selectionState = this.selectionState;
      // In every case except 4, selection is written before visible. Cases 0 to 2 set selection to
      // null, "tags" or "accounts" and visible to TRUE. Cases 3, 15 and any unlisted value set
      // FALSE and TRUE, and cases 5 to 9 and 11 to 14 clear both to null.
      switch (actionType) {
         case 0:
            selectionState.setValue(null);
            visibleState.setValue(Boolean.TRUE);
            return result;
         case 1:
            selectionState.setValue("tags");
            visibleState.setValue(Boolean.TRUE);
            return result;
         case 2:
            selectionState.setValue("accounts");
            visibleState.setValue(Boolean.TRUE);
            return result;
         case 3:
            selectionState.setValue(Boolean.FALSE);
            visibleState.setValue(Boolean.TRUE);
            return result;
         case 4:
            {
               // The one case that writes no fixed pair; SelectionHelpers.update receives both
               // states.
               SelectionHelpers.update(selectionState, visibleState);
               return result;
            }
         case 5:
            selectionState.setValue(null);
            visibleState.setValue(null);
            return result;
         case 6:
            selectionState.setValue(null);
            visibleState.setValue(null);
            return result;
         case 7:
            selectionState.setValue(null);
            visibleState.setValue(null);
            return result;
         case 8:
            selectionState.setValue(null);
            visibleState.setValue(null);
            return result;
         case 9:
            selectionState.setValue(null);
            visibleState.setValue(null);
            return result;
         case 10:
            // Case 10 sets EmptySelection and the inbox folder.
            selectionState.setValue(EmptySelection.INSTANCE);
            visibleState.setValue(MailFolder.INBOX);
            return result;
         case 11:
            selectionState.setValue(null);
            visibleState.setValue(null);
            return result;
         case 12:
            selectionState.setValue(null);
            visibleState.setValue(null);
            return result;
         case 13:
            selectionState.setValue(null);
            visibleState.setValue(null);
            return result;
         case 14:
            selectionState.setValue(null);
            visibleState.setValue(null);
            return result;
         case 15:
            selectionState.setValue(Boolean.FALSE);
            visibleState.setValue(Boolean.TRUE);
            return result;
         // Example: actionType 16 or a negative byte lands here and behaves like case 3.
         default:
            selectionState.setValue(Boolean.FALSE);
            visibleState.setValue(Boolean.TRUE);
            return result;
      }
   }
}
