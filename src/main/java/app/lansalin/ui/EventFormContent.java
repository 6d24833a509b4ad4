/*
 * Draws the event form's fields in a fixed order: title, date, an all-day toggle, start and end
 * times only while all-day is off, location, notes, category and reminders. The constructor
 * captures three focus requesters and ten MutableStates. invoke takes the column receiver, the
 * Composer and the changed flags, reads each state and passes its value to a FormComponents call
 * along with a remembered callback. Text and toggle edits go back through FormFieldUpdater
 * objects. Tapping the date, start, end or reminders row goes through a SetStateAction on the
 * shared focusState, whose value also decides which of those rows is highlighted. Remembered
 * values are looked up by position, so the order of the calls must not change.
 */
package app.lansalin.ui;

import app.lansalin.connect.FormFieldUpdater;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;
import app.theme.TextStyles;

/**
 * EventFormScreen's form body: EventFormLambda's kind 0 (title, date, all day, start / end, location,
 * notes, category, reminders), moved out with names mended so the form builds without that group's two
 * settings pages; the group delegates here.
 */
public final class EventFormContent implements kotlin.jvm.functions.Function3 {
    public final Object colors;
    public final Object typography;
    public final Object currentAccount;
    /**
     * A TextFieldValue state shown in the title field and written by the title's FormFieldUpdater.
     */
    public final Object titleState;
    /**
     * Holds a LocalDate, formatted with EventFormKt.dateFormatter for the Date row and only read
     * in this body.
     */
    public final Object dateState;
    /**
     * Holds a LinkDateField. The four SetStateActions write it, and each picker row compares
     * against it to decide its highlight.
     */
    public final Object focusState;
    /**
     * Holds a Boolean that drives both the toggle and whether the Start and End rows are drawn.
     */
    public final Object allDayState;
    /**
     * Start and end hold LocalTime values shown through CalendarScreensKt.formatHour and are only
     * read in this body.
     */
    public final Object startTimeState;
    public final Object endTimeState;
    public final Object locationState;
    public final Object notesState;
    public final Object categoryState;
    /**
     * Holds a List of reminders, shown as "None" when empty and otherwise as a joined list of
     * labels.
     */
    public final Object remindersState;

    public EventFormContent(Object colors, Object typography, Object currentAccount, Object titleState, Object dateState,
            Object focusState, Object allDayState, Object startTimeState, Object endTimeState, Object locationState,
            Object notesState, Object categoryState, Object remindersState, int kind) {
        this.colors = colors;
        this.typography = typography;
        this.currentAccount = currentAccount;
        this.titleState = titleState;
        this.dateState = dateState;
        this.focusState = focusState;
        this.allDayState = allDayState;
        this.startTimeState = startTimeState;
        this.endTimeState = endTimeState;
        this.locationState = locationState;
        this.notesState = notesState;
        this.categoryState = categoryState;
        this.remindersState = remindersState;
    }

    /**
     * receiver must be a ColumnScopeInstance, composerArg a ComposerImpl and changedArg a non-null
     * Integer. Any other type fails its cast, and a null Integer throws when it is unboxed.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
                {
                    // In kind 0 the first three fields hold l1.p_2 values for the title, location
                    // and notes fields, not colors, typography or an account.
                    androidx.compose.ui.focus.FocusRequester titleFocus = (androidx.compose.ui.focus.FocusRequester) colors;
                    androidx.compose.ui.focus.FocusRequester locationFocus = (androidx.compose.ui.focus.FocusRequester) typography;
                    androidx.compose.ui.focus.FocusRequester notesFocus = (androidx.compose.ui.focus.FocusRequester) this.currentAccount;
                    androidx.compose.runtime.MutableState titleState = (androidx.compose.runtime.MutableState) this.titleState;
                    // Date, start, end and reminders are held as read-only State because this body
                    // never writes them.
                    androidx.compose.runtime.State dateState = (androidx.compose.runtime.MutableState) this.dateState;
                    androidx.compose.runtime.MutableState focusState = (androidx.compose.runtime.MutableState) this.focusState;
                    androidx.compose.runtime.MutableState allDayState = (androidx.compose.runtime.MutableState) this.allDayState;
                    androidx.compose.runtime.State startTimeState = (androidx.compose.runtime.MutableState) this.startTimeState;
                    androidx.compose.runtime.State endTimeState = (androidx.compose.runtime.MutableState) this.endTimeState;
                    androidx.compose.runtime.MutableState locationState = (androidx.compose.runtime.MutableState) this.locationState;
                    androidx.compose.runtime.MutableState notesState = (androidx.compose.runtime.MutableState) this.notesState;
                    androidx.compose.runtime.MutableState categoryState = (androidx.compose.runtime.MutableState) this.categoryState;
                    androidx.compose.runtime.State remindersState = (androidx.compose.runtime.MutableState) this.remindersState;
                    androidx.compose.foundation.layout.ColumnScopeInstance formScope = (androidx.compose.foundation.layout.ColumnScopeInstance) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // A null receiver throws here, naming the receiver, before anything is drawn.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formScope, "$this$LansalinFormScreen");
                    androidx.compose.runtime.ComposerImpl skipComposer;
                    // When the changed flags masked with 0x11 equal 16 and C() returns true, P()
                    // replaces the whole body and no state is read. For example, flags 16 may
                    // skip, while 17 or 0 never do.
                    if ((intValue & 0x11) == 16 && (skipComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        // Skipping keeps the fields drawn last time, so the states are not read in
                        // this pass.
                        skipComposer.skipToGroupEnd();
                    } else {
                        // All state reads happen in this branch, so this body subscribes to those
                        // states only when it actually runs.
                        androidx.compose.ui.text.input.TextFieldValue title = (androidx.compose.ui.text.input.TextFieldValue) titleState.getValue();
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        // Each L()/f0 pair below caches one object by its position in the call
                        // sequence, building it only when L() returns the u0.l_2.a marker. Adding,
                        // removing or reordering a pair changes what later pairs get back. Cached
                        // updaters keep the state objects from their first build and are not
                        // rebuilt.
                        Object titleUpdater = composerImpl.rememberedValue();
                        // Every slot is compared by identity with this one sentinel; any other
                        // stored value counts as already built.
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (titleUpdater == empty) {
                            // The second argument differs per field: 21 for the title, 24 for all
                            // day, 25 for location, 22 for notes and 23 for category.
                            titleUpdater = new FormFieldUpdater(titleState, 21);
                            composerImpl.updateRememberedValue(titleUpdater);
                        }
                        kotlin.jvm.functions.Function1 onTitleChange = (kotlin.jvm.functions.Function1) titleUpdater;
                        // bodyLarge is used for the title only; location, notes and category use
                        // titleLarge.
                        androidx.compose.ui.text.TextStyle bodyStyle = TextStyles.bodyLarge;
                        Object titleDefault = composerImpl.rememberedValue();
                        if (titleDefault == empty) {
                            // Title, location, notes and category each get their own
                            // FormNoAction(15) in a separate slot, even though the code is the
                            // same.
                            titleDefault = new FormNoAction(15);
                            composerImpl.updateRememberedValue(titleDefault);
                        }
                        kotlin.jvm.functions.Function0 titleDefaultAction = (kotlin.jvm.functions.Function0) titleDefault;
                        Object focusLocation = composerImpl.rememberedValue();
                        if (focusLocation == empty) {
                            // The title field's ReleaseTask wraps the same l1.p_2 that the
                            // Location field receives below, and the Location field's ReleaseTask
                            // wraps the notes l1.p_2. Notes and Category pass null in that
                            // position.
                            focusLocation = new ReleaseTask(locationFocus, 4);
                            composerImpl.updateRememberedValue(focusLocation);
                        }
                        // Title passes "Title" both as the third argument and as the label, while
                        // the other fields pass an empty string and their own label. Title shares
                        // the numbers 3 and 6 with location; notes passes 3 and 1, and category 2
                        // and 7.
                        FormComponents.SearchField(title, onTitleChange, "Title", bodyStyle, bodyStyle, titleFocus,
                                titleDefaultAction, true, 3, 6, (kotlin.jvm.functions.Function0) focusLocation, null, 0.0F, 0, null, "Title",
                                true, composerImpl, 920322480, 1769478, 30720);
                        // If format returned null, the check would throw a NullPointerException
                        // naming format(...).
                        String dateText = ((LocalDate) dateState.getValue()).format(EventFormKt.dateFormatter);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dateText, "format(...)");
                        Object pickDate = composerImpl.rememberedValue();
                        if (pickDate == empty) {
                            pickDate = new SetStateAction(focusState, 25);
                            composerImpl.updateRememberedValue(pickDate);
                        }
                        // Each row is highlighted only while focusState equals that row's
                        // LinkDateField. The SetStateAction codes 25, 26, 27 and 24 belong to
                        // Date, Start, End and Reminders, and each must stay with its row.
                        FormComponents.LabeledValue("Date", dateText, (kotlin.jvm.functions.Function0) pickDate, null, true,
                                (LinkDateField) focusState.getValue() == LinkDateField.DATE, composerImpl, 196998);
                        // Read once here for the toggle and again for the Start and End test
                        // below; within one pass both reads give the same value.
                        boolean allDay = (Boolean) allDayState.getValue();
                        Object allDayUpdater = composerImpl.rememberedValue();
                        if (allDayUpdater == empty) {
                            allDayUpdater = new FormFieldUpdater(allDayState, 24);
                            composerImpl.updateRememberedValue(allDayUpdater);
                        }
                        // Flipping the toggle writes allDayState through its updater, which
                        // recomposes this body and adds or removes the Start and End rows.
                        FormComponents.ToggleRow("All day", allDay, (kotlin.jvm.functions.Function1) allDayUpdater, null, true, composerImpl,
                                24966, 8);
                        // Start and End rows appear only while all-day is off. Both branches open
                        // a group with their own V key and close it with p(false), including the
                        // empty branch, so the layout stays balanced whichever way the toggle
                        // flips.
                        if (!(Boolean) allDayState.getValue()) {
                            composerImpl.startReplaceGroup(-1849648123);
                            // Formats the start time as an hour string for the Start row.
                            String startText = CalendarScreensKt.formatHour((LocalTime) startTimeState.getValue());
                            Object pickStart = composerImpl.rememberedValue();
                            if (pickStart == empty) {
                                pickStart = new SetStateAction(focusState, 26);
                                composerImpl.updateRememberedValue(pickStart);
                            }
                            FormComponents.LabeledValue("Start", startText, (kotlin.jvm.functions.Function0) pickStart, null, true,
                                    (LinkDateField) focusState.getValue() == LinkDateField.START, composerImpl,
                                    196998);
                            LocalTime endTime = (LocalTime) endTimeState.getValue();
                            // A null end time throws here, before the End row is drawn.
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endTime, "LansalinEventFormScreen$lambda$13(...)");
                            String endText = CalendarScreensKt.formatHour(endTime);
                            Object pickEnd = composerImpl.rememberedValue();
                            if (pickEnd == empty) {
                                pickEnd = new SetStateAction(focusState, 27);
                                composerImpl.updateRememberedValue(pickEnd);
                            }
                            FormComponents.LabeledValue("End", endText, (kotlin.jvm.functions.Function0) pickEnd, null, true,
                                    (LinkDateField) focusState.getValue() == LinkDateField.END, composerImpl, 196998);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1849097470);
                            composerImpl.endReplaceGroup();
                        }
                        // Location, notes and category each read their TextFieldValue just before
                        // drawing, so an edit to any field recomposes this whole body.
                        androidx.compose.ui.text.input.TextFieldValue location = (androidx.compose.ui.text.input.TextFieldValue) locationState.getValue();
                        Object locationUpdater = composerImpl.rememberedValue();
                        if (locationUpdater == empty) {
                            locationUpdater = new FormFieldUpdater(locationState, 25);
                            composerImpl.updateRememberedValue(locationUpdater);
                        }
                        kotlin.jvm.functions.Function1 onLocationChange = (kotlin.jvm.functions.Function1) locationUpdater;
                        androidx.compose.ui.text.TextStyle fieldStyle = TextStyles.titleLarge;
                        Object locationDefault = composerImpl.rememberedValue();
                        if (locationDefault == empty) {
                            locationDefault = new FormNoAction(15);
                            composerImpl.updateRememberedValue(locationDefault);
                        }
                        kotlin.jvm.functions.Function0 locationDefaultAction = (kotlin.jvm.functions.Function0) locationDefault;
                        Object focusNotes = composerImpl.rememberedValue();
                        if (focusNotes == empty) {
                            // The location field's onward action is this ReleaseTask with code 5,
                            // where the title's action used code 4.
                            focusNotes = new ReleaseTask(notesFocus, 5);
                            composerImpl.updateRememberedValue(focusNotes);
                        }
                        // Location uses titleLarge for both style arguments. Its own focus
                        // requester is locationFocus, the same object that the title's onward
                        // action wraps.
                        FormComponents.SearchField(location, onLocationChange, "", fieldStyle, fieldStyle,
                                locationFocus, locationDefaultAction, true, 3, 6, (kotlin.jvm.functions.Function0) focusNotes, null, 0.0F, 0,
                                null, "Location", true, composerImpl, 920322480, 1769478, 30720);
                        androidx.compose.ui.text.input.TextFieldValue notes = (androidx.compose.ui.text.input.TextFieldValue) notesState.getValue();
                        // Notes is the only field given a non-zero 96 in this position and false
                        // as the eighth argument, while the other fields pass 0.0F and true.
                        float notesMinHeight = 96;
                        Object notesUpdater = composerImpl.rememberedValue();
                        if (notesUpdater == empty) {
                            notesUpdater = new FormFieldUpdater(notesState, 22);
                            composerImpl.updateRememberedValue(notesUpdater);
                        }
                        kotlin.jvm.functions.Function1 onNotesChange = (kotlin.jvm.functions.Function1) notesUpdater;
                        Object notesDefault = composerImpl.rememberedValue();
                        if (notesDefault == empty) {
                            notesDefault = new FormNoAction(15);
                            composerImpl.updateRememberedValue(notesDefault);
                        }
                        // Besides the height and flag noted above, notes passes 1769862 and 26624
                        // as its last two numbers, where the other three fields pass 1769478 and
                        // 30720.
                        FormComponents.SearchField(notes, onNotesChange, "", fieldStyle, fieldStyle, notesFocus,
                                (kotlin.jvm.functions.Function0) notesDefault, false, 3, 1, null, null, notesMinHeight, 0, null, "Notes", true,
                                composerImpl, 920322480, 1769862, 26624);
                        androidx.compose.ui.text.input.TextFieldValue category = (androidx.compose.ui.text.input.TextFieldValue) categoryState.getValue();
                        Object categoryUpdater = composerImpl.rememberedValue();
                        if (categoryUpdater == empty) {
                            categoryUpdater = new FormFieldUpdater(categoryState, 23);
                            composerImpl.updateRememberedValue(categoryUpdater);
                        }
                        kotlin.jvm.functions.Function1 onCategoryChange = (kotlin.jvm.functions.Function1) categoryUpdater;
                        Object rememberedFocus = composerImpl.rememberedValue();
                        // The Category l1.p_2 comes from the slot, or on first use from AppOutlines.rememberFocusRequester,
                        // and is not one of the constructor fields.
                        androidx.compose.ui.focus.FocusRequester categoryFocus = (androidx.compose.ui.focus.FocusRequester) (rememberedFocus == empty
                                ? app.lansalin.AppOutlines.rememberFocusRequester(composerImpl)
                                : rememberedFocus);
                        Object categoryDefault = composerImpl.rememberedValue();
                        if (categoryDefault == empty) {
                            categoryDefault = new FormNoAction(15);
                            composerImpl.updateRememberedValue(categoryDefault);
                        }
                        FormComponents.SearchField(category, onCategoryChange, "", fieldStyle, fieldStyle,
                                categoryFocus, (kotlin.jvm.functions.Function0) categoryDefault, true, 2, 7, null, null, 0.0F, 0, null,
                                "Category", true, composerImpl, 920322480, 1769478, 30720);
                        String remindersText;
                        // An empty list shows "None". Otherwise each reminder is mapped by
                        // ValueMapperLambda(9) and joined with ", ", so two reminders labelled A
                        // and B give "A, B". Each branch wraps its work in its own V/p(false)
                        // group.
                        if (((List) remindersState.getValue()).isEmpty()) {
                            composerImpl.startReplaceGroup(-1847001188);
                            composerImpl.endReplaceGroup();
                            remindersText = "None";
                        } else {
                            composerImpl.startReplaceGroup(-1846955928);
                            List reminders = (List) remindersState.getValue();
                            Object reminderLabel = composerImpl.rememberedValue();
                            if (reminderLabel == empty) {
                                // Stores the shared ReminderLabelRef.reminderLabel function in the
                                // slot, so later passes get back the same object.
                                reminderLabel = ReminderLabelRef.reminderLabel;
                                composerImpl.updateRememberedValue(reminderLabel);
                            }
                            // A limit of -1 means no limit, so every reminder is listed and the
                            // "..." truncation text never appears. For example, three reminders
                            // labelled A, B and C give "A, B, C".
                            remindersText = kotlin.collections.CollectionsKt.joinToString(reminders, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) reminderLabel);
                            composerImpl.endReplaceGroup();
                        }
                        Object pickReminders = composerImpl.rememberedValue();
                        if (pickReminders == empty) {
                            pickReminders = new SetStateAction(focusState, 24);
                            composerImpl.updateRememberedValue(pickReminders);
                        }
                        // Highlighted only while focusState holds REMINDERS; tapping the row sets
                        // that value through the code-24 action.
                        FormComponents.LabeledValue("Reminders", remindersText, (kotlin.jvm.functions.Function0) pickReminders, null, true,
                                (LinkDateField) focusState.getValue() == LinkDateField.REMINDERS, composerImpl,
                                196998);
                    }
                    // Unit is returned whether the body was skipped or drawn.
                    return kotlin.Unit.INSTANCE;
                }
    }
}
