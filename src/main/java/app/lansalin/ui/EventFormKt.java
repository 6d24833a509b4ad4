/*
 * Shows an editable event form in Compose and hands the result to the caller. EventFormScreen
 * creates one remembered snapshot state per field, seeded from the given event or from defaults.
 * It renders them inside FormComponents.ConfirmDialog and, below it, a date, time or reminder
 * picker chosen by a shared picker state. Saving goes through a remembered LinkSubmitAction that
 * reads every field state. The screen also registers itself to be re-run with the same arguments.
 * formatReminderOffset turns a reminder's offset in minutes into a text label.
 */
package app.lansalin.ui;

import app.lansalin.connect.FormFieldUpdater;
import androidx.compose.runtime.SnapshotMutationPolicy;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

public abstract class EventFormKt {

    /**
     * The pattern gives an abbreviated weekday, the day of month without padding, and an
     * abbreviated month. The fixed US locale keeps the English names on any device locale.
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("EEE d MMM", Locale.US);
    /**
     * 09:00, used as the start time when no event start exists, and as the base of the default end
     * time.
     */
    public static final LocalTime defaultStart;

    static {
        LocalTime nineAm = LocalTime.of(9, 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nineAm, "of(...)");
        defaultStart = nineAm;
    }

    /**
     * changed and defaults are composer bit masks. Bit 0x20 of defaults means the modifier was
     * omitted, so Modifier.Companion is used; bit 0x100 means dialogFlag was omitted, so it
     * becomes false. date, onSave and onClose must be non-null, or the checks below throw.
     */
    public static final void EventFormScreen(String title, LocalDate date, LansalinEvent event, kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function0 onClose, androidx.compose.ui.Modifier modifier, boolean saving, String error, boolean dialogFlag, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Shared by every mutableStateOf call below, so writing a value equal to the current one
        // does not invalidate readers.
        SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSave, "onSave");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClose, "onClose");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // Every path must reach endRestartGroup at the end, including the skip branch.
        composerImpl.startRestartGroup(-931093866);
        // Change-tracking bits of the parameters, as the composer expects them
        int dateFlags = (composerImpl.changedInstance(date) ? 32 : 16) | changed;
        // Each parameter gets a pair of bits: the higher one (256 for event, 2048 for onSave)
        // means changed, the lower one (128, 1024) means unchanged. Event bits already supplied by
        // the caller (changed & 0x180) are kept as they are, and bit 0x200 picks instance
        // comparison for event instead of equals.
        int flags = ((changed & 0x180) == 0 ? dateFlags | (((changed & 0x200) == 0 ? composerImpl.changed(event) : composerImpl.changedInstance(event)) ? 256 : 128) : dateFlags)
                | (composerImpl.changedInstance(onSave) ? 2048 : 1024) | ((defaults & 0x20) != 0 ? 0x30000 : (changed & 0x30000) != 0 ? 0 : composerImpl.changed(modifier) ? 0x20000 : 0x10000) | (composerImpl.changed(saving) ? 1048576 : 524288) | (composerImpl.changed(error) ? 8388608 : 4194304);
        int dialogFlagDefault = defaults & 0x100;
        // When dialogFlag is defaulted, both of its bits are set, so it never counts as changed.
        if (dialogFlagDefault != 0) {
            flags |= 0x6000000;
        } else if ((0x6000000 & changed) == 0) {
            flags |= composerImpl.changed(dialogFlag) ? 67108864 : 33554432;
        }
        androidx.compose.ui.Modifier usedModifier;
        // The mask 0x2492493 matched against itself minus its lowest bit is the all-unchanged
        // pattern. Only then, and when composerImpl.getSkipping() holds, is the form body bypassed and the
        // caller's modifier kept.
        if ((0x2492493 & flags) == 38347922 && composerImpl.getSkipping()) {
            // Skipping keeps the previous slot contents, so every remembered field state survives
            // unchanged.
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            if (dialogFlagDefault != 0) {
                // The default is applied only here, because the skip branch never reads
                // dialogFlag.
                dialogFlag = false;
            }
            // Remembered values are matched to slots by call order, so the sequence of
            // rememberedValue and changed calls below must stay identical on every recomposition.
            // Adding or reordering one would hand a state to the wrong field.
            Object titleSlot = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (titleSlot == empty) {
                String initialTitle = event != null ? event.title : null;
                // A missing event or a null title both start the field as an empty string.
                titleSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(app.theme.ComposeFields.textFieldValue(6, 0L, initialTitle == null ? "" : initialTitle), policy);
                composerImpl.updateRememberedValue(titleSlot);
            }
            androidx.compose.runtime.MutableState titleState = (androidx.compose.runtime.MutableState) titleSlot;
            // This changed call uses its own slot. When the date argument changes, the date state
            // is rebuilt and any date the user picked is discarded. The other fields are seeded
            // only once and ignore later changes to event.
            boolean dateChanged = composerImpl.changed(date);
            Object dateSlot = composerImpl.rememberedValue();
            if (dateChanged || dateSlot == empty) {
                LocalDate initialDate;
                // The event's own date wins over the date argument, which serves only for new
                // events or events without a date.
                if (event == null || (initialDate = event.date) == null) {
                    initialDate = date;
                }
                dateSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialDate, policy);
                composerImpl.updateRememberedValue(dateSlot);
            }
            androidx.compose.runtime.MutableState dateState = (androidx.compose.runtime.MutableState) dateSlot;
            Object allDaySlot = composerImpl.rememberedValue();
            if (allDaySlot == empty) {
                // A new event starts as not all-day.
                allDaySlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(event != null ? event.isAllDay() : false, policy);
                composerImpl.updateRememberedValue(allDaySlot);
            }
            androidx.compose.runtime.MutableState allDayState = (androidx.compose.runtime.MutableState) allDaySlot;
            Object startSlot = composerImpl.rememberedValue();
            LocalTime fallbackStart = defaultStart;
            if (startSlot == empty) {
                LocalTime initialStart;
                if (event == null || (initialStart = event.start) == null) {
                    initialStart = fallbackStart;
                }
                startSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialStart, policy);
                composerImpl.updateRememberedValue(startSlot);
            }
            androidx.compose.runtime.MutableState startState = (androidx.compose.runtime.MutableState) startSlot;
            Object endSlot = composerImpl.rememberedValue();
            // The end time is the event's end if present. Otherwise it is one hour after the
            // event's start, or after 09:00 when there is no start, giving 10:00. For example, a
            // start of 14:30 with no end gives 15:30. plusMinutes wraps past midnight, so a start
            // of 23:30 gives 00:30.
            if (endSlot == empty) {
                LocalTime initialEnd;
                if (event == null || (initialEnd = event.end) == null) {
                    if (event != null) {
                        LocalTime eventStart = event.start;
                        if (eventStart != null) {
                            fallbackStart = eventStart;
                        }
                    }
                    initialEnd = fallbackStart.plusMinutes(60L);
                }
                endSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialEnd, policy);
                composerImpl.updateRememberedValue(endSlot);
            }
            androidx.compose.runtime.MutableState endState = (androidx.compose.runtime.MutableState) endSlot;
            Object locationSlot = composerImpl.rememberedValue();
            if (locationSlot == empty) {
                String initialLocation = event != null ? event.location : null;
                locationSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(app.theme.ComposeFields.textFieldValue(6, 0L, initialLocation == null ? "" : initialLocation), policy);
                composerImpl.updateRememberedValue(locationSlot);
            }
            androidx.compose.runtime.MutableState locationState = (androidx.compose.runtime.MutableState) locationSlot;
            Object notesSlot = composerImpl.rememberedValue();
            if (notesSlot == empty) {
                String initialNotes = event != null ? event.notes : null;
                notesSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(app.theme.ComposeFields.textFieldValue(6, 0L, initialNotes == null ? "" : initialNotes), policy);
                composerImpl.updateRememberedValue(notesSlot);
            }
            androidx.compose.runtime.MutableState notesState = (androidx.compose.runtime.MutableState) notesSlot;
            Object categorySlot = composerImpl.rememberedValue();
            if (categorySlot == empty) {
                String initialCategory = event != null ? event.category : null;
                categorySlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(app.theme.ComposeFields.textFieldValue(6, 0L, initialCategory == null ? "" : initialCategory), policy);
                composerImpl.updateRememberedValue(categorySlot);
            }
            androidx.compose.runtime.MutableState categoryState = (androidx.compose.runtime.MutableState) categorySlot;
            Object remindersSlot = composerImpl.rememberedValue();
            if (remindersSlot == empty) {
                List reminders;
                if (event != null) {
                    reminders = event.reminders;
                } else {
                    reminders = null;
                }
                // Reminders are de-duplicated, then put into natural order, so [30, 10, 30]
                // becomes [10, 30]. A null list becomes empty.
                remindersSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(kotlin.collections.CollectionsKt.sorted(kotlin.collections.CollectionsKt.distinct(reminders == null ? kotlin.collections.EmptyList.INSTANCE : reminders)), policy);
                composerImpl.updateRememberedValue(remindersSlot);
            }
            androidx.compose.runtime.MutableState remindersState = (androidx.compose.runtime.MutableState) remindersSlot;
            Object pickerSlot = composerImpl.rememberedValue();
            if (pickerSlot == empty) {
                // Null means no picker is open. Storing a LinkDateField constant opens the
                // matching picker in the switch below.
                pickerSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
                composerImpl.updateRememberedValue(pickerSlot);
            }
            androidx.compose.runtime.MutableState pickerState = (androidx.compose.runtime.MutableState) pickerSlot;
            Object focusSlot = composerImpl.rememberedValue();
            // Three focus requesters all go to the form content. The first also goes to the
            // launched effect.
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (focusSlot == empty ? app.lansalin.AppOutlines.rememberFocusRequester(composerImpl) : focusSlot);
            Object focusSlot2 = composerImpl.rememberedValue();
            androidx.compose.ui.focus.FocusRequester focusRequester2 = (androidx.compose.ui.focus.FocusRequester) (focusSlot2 == empty ? app.lansalin.AppOutlines.rememberFocusRequester(composerImpl) : focusSlot2);
            Object focusSlot3 = composerImpl.rememberedValue();
            androidx.compose.ui.focus.FocusRequester focusRequester3 = (androidx.compose.ui.focus.FocusRequester) (focusSlot3 == empty ? app.lansalin.AppOutlines.rememberFocusRequester(composerImpl) : focusSlot3);
            int eventFlags = flags & 0x380;
            // True when the caller's bits say event changed (256), or when bit 0x200 asks for an
            // instance comparison and the instance differs. Then the effect block is rebuilt
            // around the new event.
            boolean eventChanged = eventFlags == 256 || ((flags & 0x200) != 0 && composerImpl.changedInstance(event));
            Object effectSlot = composerImpl.rememberedValue();
            if (eventChanged || effectSlot == empty) {
                effectSlot = new ComposeEffectCoroutines(event, focusRequester, null, 6);
                composerImpl.updateRememberedValue(effectSlot);
            }
            // Keyed on Unit, so the effect launches once when the screen enters composition.
            // Replacing effectSlot later does not restart it.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function2) effectSlot, composerImpl, 0);
            boolean titleBlank = kotlin.text.StringsKt.isBlank(((androidx.compose.ui.text.input.TextFieldValue) titleState.getValue()).getText());
            // While saving, null is passed in place of onClose, and the save label changes.
            kotlin.jvm.functions.Function0 closeAction = saving ? null : onClose;
            String saveLabel = saving ? "Saving" : "Save";
            boolean saveEnabled = !titleBlank && !saving;
            // A caller-supplied error takes precedence. Otherwise the title message appears only
            // while the title is blank.
            String errorText = error == null ? !titleBlank ? null : "An event needs a title." : error;
            boolean onSaveChanged = (flags & 0x1c00) == 2048;
            // The non-short-circuit | makes changed(dateState) run on every pass, so its slot
            // stays in place. The submit action is rebuilt when event, onSave or the dateState
            // object changes; the other states are remembered objects that keep the same identity.
            boolean submitChanged = (eventFlags == 256 || (flags & 0x200) != 0 && composerImpl.changedInstance(event)) | onSaveChanged | composerImpl.changed(dateState);
            Object submitSlot = composerImpl.rememberedValue();
            if (submitChanged || submitSlot == empty) {
                LinkSubmitAction submitAction = new LinkSubmitAction(onSave, event, titleState, dateState, allDayState, startState, endState, locationState, notesState, categoryState, remindersState);
                composerImpl.updateRememberedValue(submitAction);
                submitSlot = submitAction;
            }
            kotlin.jvm.functions.Function0 onSubmit = (kotlin.jvm.functions.Function0) submitSlot;
            // The form body is a remembered composable lambda built from EventFormContent, which
            // captures the focus requesters, the picker state and every field state.
            androidx.compose.runtime.internal.ComposableLambdaImpl formContent = (androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1084364416, true, new EventFormContent(focusRequester, focusRequester2, focusRequester3, titleState, dateState, pickerState, allDayState, startState, endState, locationState, notesState, categoryState, remindersState, 0), composerImpl, 0);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The omitted-modifier bit selects Modifier.Companion; the same value is later passed
            // on to the restart.
            androidx.compose.ui.Modifier formModifier = (defaults & 0x20) != 0 ? companion : modifier;
            // flags & 0xe070000 forwards the modifier's and dialogFlag's change bits unchanged.
            FormComponents.ConfirmDialog(title, closeAction, saveLabel, onSubmit, saveEnabled, formModifier, null, errorText, dialogFlag, formContent, composerImpl, 0x30000006 | flags & 0xe070000, 64);
            // Each picker case runs in its own replace group with a distinct key, so switching
            // from one picker type to another never reuses the other's slots. With no picker open,
            // an empty group keeps the structure consistent.
            LinkDateField picker = (LinkDateField) pickerState.getValue();
            if (picker == null) {
                composerImpl.startReplaceGroup(-1427622374);
                composerImpl.endReplaceGroup();
            } else {
                switch (picker) {
                    case DATE: {
                        composerImpl.startReplaceGroup(-1427673341);
                        LocalDate pickedDate = (LocalDate) dateState.getValue();
                        boolean dateStateChanged = composerImpl.changed(dateState);
                        Object onDatePicked = composerImpl.rememberedValue();
                        // The date callback is rebuilt only if the dateState object changes. The
                        // dismiss callback, built around pickerState, is remembered once.
                        if (dateStateChanged || onDatePicked == empty) {
                            onDatePicked = new FormFieldUpdater(dateState, 26);
                            composerImpl.updateRememberedValue(onDatePicked);
                        }
                        kotlin.jvm.functions.Function1 onPick = (kotlin.jvm.functions.Function1) onDatePicked;
                        Object onDismissSlot = composerImpl.rememberedValue();
                        if (onDismissSlot == empty) {
                            onDismissSlot = new SetStateAction(pickerState, 28);
                            composerImpl.updateRememberedValue(onDismissSlot);
                        }
                        DateTimePickersKt.showDatePicker(pickedDate, onPick, (kotlin.jvm.functions.Function0) onDismissSlot, null, composerImpl, 384);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                    case START: {
                        composerImpl.startReplaceGroup(-1427667119);
                        LocalTime startTime = (LocalTime) startState.getValue();
                        Object onStartPicked = composerImpl.rememberedValue();
                        if (onStartPicked == empty) {
                            // The start-time callback receives both the start and the end state.
                            onStartPicked = new StartTimePick(startState, endState, 2);
                            composerImpl.updateRememberedValue(onStartPicked);
                        }
                        kotlin.jvm.functions.Function1 onPick = (kotlin.jvm.functions.Function1) onStartPicked;
                        Object onDismissSlot = composerImpl.rememberedValue();
                        if (onDismissSlot == empty) {
                            onDismissSlot = new SetStateAction(pickerState, 29);
                            composerImpl.updateRememberedValue(onDismissSlot);
                        }
                        DateTimePickersKt.showTimePicker("Starts", startTime, onPick, (kotlin.jvm.functions.Function0) onDismissSlot, null, null, composerImpl, 3462, 48);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                    case END: {
                        composerImpl.startReplaceGroup(-1427646883);
                        LocalTime endTime = (LocalTime) endState.getValue();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endTime, "LansalinEventFormScreen$lambda$13(...)");
                        Object onEndPicked = composerImpl.rememberedValue();
                        if (onEndPicked == empty) {
                            onEndPicked = new FormFieldUpdater(endState, 27);
                            composerImpl.updateRememberedValue(onEndPicked);
                        }
                        kotlin.jvm.functions.Function1 onPick = (kotlin.jvm.functions.Function1) onEndPicked;
                        Object onDismissSlot = composerImpl.rememberedValue();
                        if (onDismissSlot == empty) {
                            onDismissSlot = new StateStepAction(pickerState, 0);
                            composerImpl.updateRememberedValue(onDismissSlot);
                        }
                        // Besides the current end time, the end picker also receives the current
                        // start time.
                        DateTimePickersKt.showTimePicker("Ends", endTime, onPick, (kotlin.jvm.functions.Function0) onDismissSlot, null, (LocalTime) startState.getValue(), composerImpl, 3462, 16);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                    case REMINDERS: {
                        composerImpl.startReplaceGroup(-1427634021);
                        List selectedReminders = (List) remindersState.getValue();
                        Object onRemindersPicked = composerImpl.rememberedValue();
                        if (onRemindersPicked == empty) {
                            onRemindersPicked = new FormFieldUpdater(remindersState, 28);
                            composerImpl.updateRememberedValue(onRemindersPicked);
                        }
                        kotlin.jvm.functions.Function1 onPick = (kotlin.jvm.functions.Function1) onRemindersPicked;
                        Object onDismissSlot = composerImpl.rememberedValue();
                        if (onDismissSlot == empty) {
                            onDismissSlot = new SetStateAction(pickerState, 23);
                            composerImpl.updateRememberedValue(onDismissSlot);
                        }
                        DateTimePickersKt.showMultiChoiceDialog(selectedReminders, onPick, (kotlin.jvm.functions.Function0) onDismissSlot, null, composerImpl, 432);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                    // Reached only for a LinkDateField constant not handled above; it closes the
                    // group and then throws.
                    default:
                        composerImpl.startReplaceGroup(-1427673518);
                        composerImpl.endReplaceGroup();
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            }
            // Records the modifier actually used, so a restart passes the same one.
            usedModifier = formModifier;
        }
        androidx.compose.runtime.ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when this call read no state that could invalidate it.
        // Otherwise the restart re-invokes the screen with the original changed and defaults
        // masks.
        if (updateScope != null) {
            updateScope.updateScope(new EventFormRestart(title, date, event, onSave, onClose, usedModifier, saving, error, dialogFlag, changed, defaults));
        }
    }

    /**
     * Checks days before hours, because every multiple of 1440 is also a multiple of 60. For
     * example, 0 gives "At time of event", 1440 gives "1 day before", 2880 gives "2 days before",
     * 60 gives "1 hour before" and 120 gives "2 hours before". 90 goes to AppOutlines.concat with
     * " minutes before". -60 passes the hour test with hours -1, so it gets the plural "s".
     */
    public static final String formatReminderOffset(int minutes) {
        if (minutes == 0) {
            return "At time of event";
        }
        String plural = "s";
        String suffix = " minutes before";

        if (minutes % 1440 == 0) {
            int days = minutes / 1440;
            if (days == 1) {
                plural = "";
            }
            return days + " day" + plural + " before";
        }
        if (minutes % 60 == 0) {
            int hours = minutes / 60;
            if (hours == 1) {
                plural = "";
            }
            return hours + " hour" + plural + " before";
        }
        return app.lansalin.AppOutlines.concat(minutes, suffix);
    }
}
