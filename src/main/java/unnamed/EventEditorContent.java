/*
 * Draws the body of an event editor form inside a composition: a title field, an optional calendar
 * row, a date row and an all-day toggle. Start and end rows follow unless all-day is set, then
 * location, notes and category fields and a reminders row. Each input reads one of the
 * MutableState fields passed to the constructor and gets a callback built on that same state. The
 * shared field state records which Field is active; each tappable row compares it with its own
 * Field to decide whether it is shown as active, and its click callback is built on that state.
 * The title field's next callback is built on locationFocus, and the location field's on
 * notesFocus.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import app.lansalin.R;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class EventEditorContent implements mg1 {
   public final xb1 titleFocus;
   /**
    * f draws the calendar row only when this is true and calendar is non-null; with calendar null
    * the row is skipped even when this is true.
    */
   public final boolean showCalendarPicker;
   public final CalendarInfo calendar;
   public final xb1 locationFocus;
   public final xb1 notesFocus;
   public final MutableState titleState;
   /**
    * Holds the currently active Field; the calendar, date, start, end and reminders rows compare
    * against it, and every one of their click callbacks receives this state.
    */
   public final MutableState field;
   public final MutableState dateState;
   public final MutableState allDayState;
   public final MutableState startTimeState;
   public final MutableState endTimeState;
   public final MutableState locationState;
   public final MutableState notesState;
   public final MutableState categoryState;
   /**
    * Holds a List of reminders; an empty list gives the none text, otherwise the items are joined
    * with ", ".
    */
   public final MutableState remindersState;

   public EventEditorContent(
      xb1 titleFocus,
      boolean showCalendarPicker,
      CalendarInfo calendar,
      xb1 locationFocus,
      xb1 notesFocus,
      MutableState titleState,
      MutableState field,
      MutableState dateState,
      MutableState allDayState,
      MutableState startTimeState,
      MutableState endTimeState,
      MutableState locationState,
      MutableState notesState,
      MutableState categoryState,
      MutableState remindersState
   ) {
      super();
      this.titleFocus = titleFocus;
      this.showCalendarPicker = showCalendarPicker;
      this.calendar = calendar;
      this.locationFocus = locationFocus;
      this.notesFocus = notesFocus;
      this.titleState = titleState;
      this.field = field;
      this.dateState = dateState;
      this.allDayState = allDayState;
      this.startTimeState = startTimeState;
      this.endTimeState = endTimeState;
      this.locationState = locationState;
      this.notesState = notesState;
      this.categoryState = categoryState;
      this.remindersState = remindersState;
   }

   @Override
   public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
      w60 composer = (w60)composerArg;
      int changed = (Integer)changedArg;
      // shouldRun is false only when bit 4 is set and bit 0 is clear: changed 16 gives 16 and
      // false, 17 gives 17 and true, 0 gives 0 and true. This result and bit 0 go to S, and when S
      // returns false the else branch calls V instead of drawing.
      boolean shouldRun = (changed & 17) != 16;
      ComposerImpl fh = (ComposerImpl)composer;
      if (fh.S(changed & 1, shouldRun)) {
         MutableState title = this.titleState;
         v35 titleValue = (v35)title.getValue();
         // This pattern repeats for every callback: the value read back by P is compared with the
         // marker held in empty. A new object is built and handed to k0 only when they match;
         // otherwise the earlier object is reused.
         Object onTitleValueChange = fh.P();
         dk5 empty = u60.a;
         if (onTitleValueChange == empty) {
            onTitleValueChange = new StateSetter(title, (byte)3);
            fh.k0(onTitleValueChange);
         }

         String titleText = e24.B(R.string.gl_cal_field_title, fh);
         Locale locale = Locale.ROOT;
         // Labels are upper-cased with Locale.ROOT so the result does not depend on the device
         // language; under a Turkish locale, for example, i would otherwise map to a dotted
         // capital.
         String titleLabel = titleText.toUpperCase(locale);
         b55 labelStyle = TextStyleDefaults.labelStyle;
         b55 titleStyle = TextStyleDefaults.titleStyle;
         Object titleImeAction = fh.P();
         if (titleImeAction == empty) {
            titleImeAction = new EmptyAction((byte)25);
            fh.k0(titleImeAction);
         }

         Object titleNext = fh.P();
         xb1 locationFocus = this.locationFocus;
         // The title's next callback captures locationFocus, tying the title field to the location
         // field that follows it.
         if (titleNext == empty) {
            titleNext = new ChangeCallback(locationFocus, (byte)5);
            fh.k0(titleNext);
         }

         FieldHelpers.editableField(
            titleValue, (hg1)onTitleValueChange, titleLabel, labelStyle, titleStyle, this.titleFocus, (wf1)titleImeAction, true, 3, 6, (wf1)titleNext, null, 0.0F, 0, null, null, false, fh, 920322096, 6, 129024
         );
         FieldHelpers.verticalSpacer(0, fh);
         MutableState field = this.field;
         CalendarInfo calendar;
         // calendar is assigned inside the condition, so it is read only after showCalendarPicker
         // is true and is non-null throughout the branch.
         if (this.showCalendarPicker && (calendar = this.calendar) != null) {
            // Both branches call b0 with a key of their own and end with p(false); the else branch
            // makes only that pair of calls.
            fh.b0(-1849653207);
            String calendarLabel = e24.B(R.string.event_form_calendar, fh).toUpperCase(locale);
            String calendarName = CalendarScreensKt.calendarName(calendar, fh);
            boolean calendarActive = (Field)field.getValue() == Field.CALENDAR;
            // The calendar row is the only row given a modifier, built from fa3.a and the string
            // lansalin-event-calendar; the other rows pass null.
            ia3 calendarModifier = vh2.J(fa3.a, "lansalin-event-calendar");
            Object onCalendarClick = fh.P();
            if (onCalendarClick == empty) {
               // Each row's click callback wraps the same field state with its own byte tag: 8 for
               // calendar, 9 date, 10 start, 11 end and 7 reminders.
               onCalendarClick = new app.agenda.EventUpdateLambda(field, (byte)8);
               fh.k0(onCalendarClick);
            }

            FieldHelpers.labeledRow(
               calendarLabel,
               calendarName,
               (wf1)onCalendarClick,
               calendarModifier,
               wh2.C(-669803265, new SwitchLambda(calendar, (byte)19), fh),
               calendarActive,
               fh,
               28032,
               32
            );
            FieldHelpers.verticalSpacer(0, fh);
            fh.p(false);
         } else {
            fh.b0(-1849167902);
            fh.p(false);
         }

         String dateLabel = e24.B(R.string.gl_cal_field_date, fh).toUpperCase(locale);
         // The date is formatted with the formatter that CalendarScreens.dateFormatter builds from
         // the two patterns given.
         String dateText = ((LocalDate)this.dateState.getValue()).format(CalendarScreens.dateFormatter("EEEdMMM", "EEE d MMM"));
         Object onDateClick = fh.P();
         if (onDateClick == empty) {
            onDateClick = new app.agenda.EventUpdateLambda(field, (byte)9);
            fh.k0(onDateClick);
         }

         // The row counts as active only while the field state holds Field.DATE; the start, end
         // and reminders rows follow the same rule with their own Field.
         FieldHelpers.labeledRow(dateLabel, dateText, (wf1)onDateClick, null, null, (Field)field.getValue() == Field.DATE, fh, 384, 56);
         FieldHelpers.verticalSpacer(0, fh);
         String allDayLabel = e24.B(R.string.widget_agenda_all_day, fh);
         MutableState allDay = this.allDayState;
         boolean allDayValue = (Boolean)allDay.getValue();
         Object onAllDayChange = fh.P();
         if (onAllDayChange == empty) {
            // The toggle's callback is built on allDayState, the same state the check below reads,
            // so once it holds true the start and end rows are not drawn.
            onAllDayChange = new StateSetter(allDay, (byte)7);
            fh.k0(onAllDayChange);
         }

         FieldHelpers.toggleRow(allDayLabel, allDayValue, (hg1)onAllDayChange, null, fh, 384);
         FieldHelpers.verticalSpacer(0, fh);
         // The start and end rows are drawn only while allDayState is false; their times stay in
         // startTimeState and endTimeState either way, since nothing here clears them.
         if (!(Boolean)allDay.getValue()) {
            fh.b0(-1848382331);
            String startLabel = e24.B(R.string.gl_cal_field_start, fh).toUpperCase(locale);
            // Both start and end times go through CalendarScreens.formatTime, so they share one
            // display format.
            String startText = CalendarScreens.formatTime((LocalTime)this.startTimeState.getValue());
            Object onStartClick = fh.P();
            if (onStartClick == empty) {
               onStartClick = new app.agenda.EventUpdateLambda(field, (byte)10);
               fh.k0(onStartClick);
            }

            FieldHelpers.labeledRow(
               startLabel,
               startText,
               (wf1)onStartClick,
               null,
               null,
               (Field)field.getValue() == Field.START,
               fh,
               384,
               56
            );
            FieldHelpers.verticalSpacer(0, fh);
            String endLabel = e24.B(R.string.gl_cal_field_end, fh).toUpperCase(locale);
            LocalTime endTime = (LocalTime)this.endTimeState.getValue();
            String endText = CalendarScreens.formatTime(endTime);
            Object onEndClick = fh.P();
            if (onEndClick == empty) {
               onEndClick = new app.agenda.EventUpdateLambda(field, (byte)11);
               fh.k0(onEndClick);
            }

            FieldHelpers.labeledRow(
               endLabel,
               endText,
               (wf1)onEndClick,
               null,
               null,
               (Field)field.getValue() == Field.END,
               fh,
               384,
               56
            );
            FieldHelpers.verticalSpacer(0, fh);
            fh.p(false);
         } else {
            fh.b0(-1847739422);
            fh.p(false);
         }

         MutableState location = this.locationState;
         v35 locationValue = (v35)location.getValue();
         Object onLocationValueChange = fh.P();
         if (onLocationValueChange == empty) {
            onLocationValueChange = new StateSetter(location, (byte)8);
            fh.k0(onLocationValueChange);
         }

         String locationLabel = e24.B(R.string.gl_cal_field_location, fh).toUpperCase(locale);
         b55 inputStyle = TextStyleDefaults.inputStyle;
         Object locationImeAction = fh.P();
         if (locationImeAction == empty) {
            locationImeAction = new EmptyAction((byte)22);
            fh.k0(locationImeAction);
         }

         Object locationNext = fh.P();
         xb1 notesFocus = this.notesFocus;
         if (locationNext == empty) {
            locationNext = new ChangeCallback(notesFocus, (byte)4);
            fh.k0(locationNext);
         }

         // Uses locationFocus as its own focus and a next callback built on notesFocus, continuing
         // the chain from the title.
         FieldHelpers.editableField(
            locationValue,
            (hg1)onLocationValueChange,
            locationLabel,
            labelStyle,
            inputStyle,
            locationFocus,
            (wf1)locationImeAction,
            true,
            3,
            6,
            (wf1)locationNext,
            null,
            0.0F,
            0,
            null,
            null,
            false,
            fh,
            920322096,
            6,
            129024
         );
         FieldHelpers.verticalSpacer(0, fh);
         MutableState notes = this.notesState;
         v35 notesValue = (v35)notes.getValue();
         String notesLabel = e24.B(R.string.gl_cal_notes, fh).toUpperCase(locale);
         Object onNotesValueChange = fh.P();
         if (onNotesValueChange == empty) {
            onNotesValueChange = new StateSetter(notes, (byte)4);
            fh.k0(onNotesValueChange);
         }

         Object notesImeAction = fh.P();
         if (notesImeAction == empty) {
            notesImeAction = new EmptyAction((byte)23);
            fh.k0(notesImeAction);
         }

         // Notes differs from the other text fields: it passes false where they pass true, 1 where
         // they pass 6 or 7, no next callback, and 96.0F where they pass 0.0F.
         FieldHelpers.editableField(
            notesValue,
            (hg1)onNotesValueChange,
            notesLabel,
            labelStyle,
            inputStyle,
            notesFocus,
            (wf1)notesImeAction,
            false,
            3,
            1,
            null,
            null,
            96.0F,
            0,
            null,
            null,
            false,
            fh,
            920322096,
            390,
            124928
         );
         FieldHelpers.verticalSpacer(0, fh);
         MutableState category = this.categoryState;
         v35 categoryValue = (v35)category.getValue();
         Object onCategoryValueChange = fh.P();
         if (onCategoryValueChange == empty) {
            onCategoryValueChange = new StateSetter(category, (byte)5);
            fh.k0(onCategoryValueChange);
         }

         String categoryLabel = e24.B(R.string.gl_cal_field_category, fh).toUpperCase(locale);
         Object rememberedFocus = fh.P();
         // Category gets no focus from the constructor; when P returns the marker,
         // ComposeOutlines.e(fh) supplies one, otherwise the object read back is used.
         xb1 categoryFocus = (xb1)(rememberedFocus == empty ? app.util.ComposeOutlines.e(fh) : rememberedFocus);
         Object categoryImeAction = fh.P();
         if (categoryImeAction == empty) {
            categoryImeAction = new EmptyAction((byte)24);
            fh.k0(categoryImeAction);
         }

         // Category passes 2 and 7 where title and location pass 3 and 6, and it has no next
         // callback, so no focus chain continues from it.
         FieldHelpers.editableField(
            categoryValue,
            (hg1)onCategoryValueChange,
            categoryLabel,
            labelStyle,
            inputStyle,
            categoryFocus,
            (wf1)categoryImeAction,
            true,
            2,
            7,
            null,
            null,
            0.0F,
            0,
            null,
            null,
            false,
            fh,
            920322096,
            6,
            129024
         );
         FieldHelpers.verticalSpacer(0, fh);
         String remindersLabel = e24.B(R.string.gl_cal_reminders, fh).toUpperCase(locale);
         ou4 reminders = this.remindersState;
         String remindersText;
         // An empty reminder list shows the none string from ComposeOutlines.j instead of being
         // joined.
         if (((List)reminders.getValue()).isEmpty()) {
            remindersText = app.util.ComposeOutlines.j(fh, -1845510956, R.string.gl_cal_reminders_none, fh, false);
         } else {
            fh.b0(-1845425334);
            Resources resources = ((Context)fh.j(oa.b)).getResources();
            List reminderList = (List)reminders.getValue();
            // The formatter is rebuilt when h returns true for the current Resources or when P
            // returns the marker; otherwise the stored one is reused.
            boolean resourcesChanged = fh.h(resources);
            Object formatter = fh.P();
            if (resourcesChanged || formatter == empty) {
               formatter = new ResourceFormatter(resources, (byte)1);
               fh.k0(formatter);
            }

            // Joins the reminders with ", ", turning each item into text with the formatter; a
            // list of two reminders gives "first, second" as the formatter renders them.
            remindersText = u20.V0(reminderList, ", ", null, null, (hg1)formatter, 30);
            fh.p(false);
         }

         Object onRemindersClick = fh.P();
         if (onRemindersClick == empty) {
            onRemindersClick = new app.agenda.EventUpdateLambda(field, (byte)7);
            fh.k0(onRemindersClick);
         }

         FieldHelpers.labeledRow(
            remindersLabel,
            remindersText,
            (wf1)onRemindersClick,
            null,
            null,
            (Field)field.getValue() == Field.REMINDERS,
            fh,
            384,
            56
         );
      } else {
         // Reached only when S returns false; nothing is drawn here, and the method still returns
         // Unit.INSTANCE.
         fh.V();
      }

      return Unit.INSTANCE;
   }
}
