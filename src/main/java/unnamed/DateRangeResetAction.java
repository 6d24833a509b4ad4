/*
 * A back-press style action for the compose screen that undoes one level of open UI per call, from
 * innermost to outermost. It clears a selected date, hides the picker, or collapses the expanded
 * state. After that it either closes the date-range holder or, when not enabled, builds a
 * ComposeRequest from all the draft states and passes it to the dialog callback. Example with a
 * date selected and everything else closed: the first call clears the date and shows the picker.
 * The second hides the picker and expands. The third collapses. The fourth closes or opens the
 * dialog.
 */
package unnamed;

import java.time.LocalDate;

public final class DateRangeResetAction implements Task {
   public final boolean enabled;
   public final DateRangeHolder holder;
   public final Function1 dialog;
   public final MutableState selectedDate;
   public final MutableState showPicker;
   public final MutableState expanded;
   public final ComposeDraft draft;
   public final MutableState titleState;
   public final MutableState recipientsState;
   public final MutableState recipientQueryState;
   public final MutableState subjectState;
   public final MutableState bodyState;
   public final MutableState quotedState;
   public final MutableState attachmentsState;
   public final MutableState draftIdState;
   public final RecipientList recipients;
   public final MutableState bodySpansState;

   public DateRangeResetAction(boolean enabled, DateRangeHolder holder, Function1 dialog, MutableState selectedDate, MutableState showPicker, MutableState expanded, ComposeDraft draft, MutableState titleState, MutableState recipientsState, MutableState recipientQueryState, MutableState subjectState, MutableState bodyState, MutableState quotedState, MutableState attachmentsState, MutableState draftIdState, RecipientList recipients, MutableState bodySpansState) {
      this.enabled = enabled;
      this.holder = holder;
      this.dialog = dialog;
      this.selectedDate = selectedDate;
      this.showPicker = showPicker;
      this.expanded = expanded;
      this.draft = draft;
      this.titleState = titleState;
      this.recipientsState = recipientsState;
      this.recipientQueryState = recipientQueryState;
      this.subjectState = subjectState;
      this.bodyState = bodyState;
      this.quotedState = quotedState;
      this.attachmentsState = attachmentsState;
      this.draftIdState = draftIdState;
      this.recipients = recipients;
      this.bodySpansState = bodySpansState;
   }

   @Override
   public final Object a() {
      MutableState selectedDate = this.selectedDate;
      LocalDate value = (LocalDate) selectedDate.getValue();
      MutableState showPicker = this.showPicker;
      if (value != null) {
         // Clearing the date also reopens the picker, so the user returns to choosing a date
         // rather than leaving the picker flow.
         selectedDate.setValue(null);
         showPicker.setValue(Boolean.TRUE);
      } else {
         boolean pickerShown = (Boolean) showPicker.getValue();
         MutableState expanded = this.expanded;
         if (pickerShown) {
            showPicker.setValue(Boolean.FALSE);
            // Hiding the picker sets expanded to true, so the next call collapses it before
            // anything closes.
            ComposeRecipientsKt.setBooleanValue(expanded, true);
         } else if ((Boolean) expanded.getValue()) {
            expanded.setValue(Boolean.FALSE);
         } else if (this.enabled) {
            DateRangeHolder.close(this.holder);
         } else {
            ComposeRequest request = ComposeRecipientsKt.computeChangedState(this.draft, this.recipients, this.titleState, this.recipientsState, this.recipientQueryState, this.subjectState, this.bodyState, this.quotedState, this.attachmentsState, this.draftIdState, this.bodySpansState);
            this.dialog.i(request);
         }
      }

      return Unit.INSTANCE;
   }
}
