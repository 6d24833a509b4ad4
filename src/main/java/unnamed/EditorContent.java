/*
 * Builds the editor pane from the current destination and selection. In priority order it shows a
 * new-contact editor, an edit-contact editor, a new-event editor, an edit-event editor, or a
 * calendar area holding a year-month picker, a message, a spinner or a list. Every input comes
 * from the constructor, mostly as MutableState objects shared with the caller, and g reads their
 * current values on each call. Save and cancel callbacks are handler objects. Each is rebuilt only
 * when a change check over the values it captures is true or composer.P returns the u60.a
 * sentinel, and is otherwise reused.
 */
package unnamed;

import app.lansalin.R;

import java.time.LocalDate;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditorContent implements Function2 {
    /**
     * Handed to all five save handlers (LoadEmailsContinuation, ContactEditHandler,
     * ContactSaveHandler, EventCreateHandler, EventUpdateHandler) and part of each one's change
     * check, so a new value makes every one of them be rebuilt.
     */
    public final of0 dataSource;
    /**
     * Given only to the three contact handlers; the two event handlers get eventLocation instead.
     */
    public final EventBus actions;
    /**
     * Captured by the new-contact and edit-contact save handlers but not by ContactSaveHandler,
     * which takes contactNote instead.
     */
    public final String contactTitle;
    public final String contactNote;
    /**
     * Only ContactSaveHandler receives it, and its change check compares this state object itself,
     * not its current value.
     */
    public final MutableState contactEmail;
    /**
     * Passed to both event handlers and part of both of their change checks; nothing else reads
     * it.
     */
    public final CalendarEventActions eventLocation;
    public final String eventTitle;
    /**
     * Null means there is no list: the calendar area then shows the year-month picker or
     * emptyMessage. Otherwise loadingFlag chooses between a spinner and the list.
     */
    public final DisplayedList calendarState;
    /**
     * Its String value is the picker's text, and it is the only input DateStateHandler captures.
     */
    public final MutableState dateState;
    public final String emptyMessage;
    /**
     * Its p method draws the list, receiving calendarState, Boolean.TRUE and the composer.
     */
    public final i50 listMode;
    /**
     * Holds a Destination: only CONTACTS enables the contact editors, and only CALENDAR enables
     * the event editors and the year-month picker.
     */
    public final MutableState listModeState;
    /**
     * Holds a Selection: NewContactSelection.INSTANCE asks for a new contact, and a
     * NewEventSelection asks for a new event on its date. Both new-item save handlers and their
     * cancel handlers receive this state.
     */
    public final MutableState selectedItemState;
    /**
     * A non-null Contact here opens the edit-contact editor, but only under CONTACTS and only when
     * no new contact is selected.
     */
    public final MutableState contactEditState;
    /**
     * A non-null CalendarEvent here opens the edit-event editor under CALENDAR, unless a
     * NewEventSelection is active.
     */
    public final MutableState eventEditState;
    public final MutableState contactsAllowed;
    public final MutableState accountLabelState;
    public final MutableState contactPhotoState;
    public final MutableState contactFlagState;
    public final MutableState contactSaveState;
    public final MutableState contactEditRowState;
    public final MutableState eventVisibleState;
    public final MutableState eventAccountState;
    public final MutableState eventAllDayState;
    public final MutableState eventSaveState;
    public final MutableState eventDeleteState;
    /**
     * Date for the year-month picker; when it is null the picker is never shown, and a null
     * calendarState then leads to emptyMessage.
     */
    public final MutableState selectedDateState;
    /**
     * Consulted only once calendarState is non-null; true shows a spinner in place of the list.
     */
    public final MutableState loadingFlag;

    public EditorContent(of0 dataSource, EventBus actions, String contactTitle, String contactNote, MutableState contactEmail, CalendarEventActions eventLocation, String eventTitle, DisplayedList calendarState, MutableState dateState, String emptyMessage, i50 listMode, MutableState listModeState, MutableState selectedItemState, MutableState contactEditState, MutableState eventEditState, MutableState contactsAllowed, MutableState accountLabelState, MutableState contactPhotoState, MutableState contactFlagState, MutableState contactSaveState, MutableState contactEditRowState, MutableState eventVisibleState, MutableState eventAccountState, MutableState eventAllDayState, MutableState eventSaveState, MutableState eventDeleteState, MutableState selectedDateState, MutableState loadingFlag) {
        this.dataSource = dataSource;
        this.actions = actions;
        this.contactTitle = contactTitle;
        this.contactNote = contactNote;
        this.contactEmail = contactEmail;
        this.eventLocation = eventLocation;
        this.eventTitle = eventTitle;
        this.calendarState = calendarState;
        this.dateState = dateState;
        this.emptyMessage = emptyMessage;
        this.listMode = listMode;
        this.listModeState = listModeState;
        this.selectedItemState = selectedItemState;
        this.contactEditState = contactEditState;
        this.eventEditState = eventEditState;
        this.contactsAllowed = contactsAllowed;
        this.accountLabelState = accountLabelState;
        this.contactPhotoState = contactPhotoState;
        this.contactFlagState = contactFlagState;
        this.contactSaveState = contactSaveState;
        this.contactEditRowState = contactEditRowState;
        this.eventVisibleState = eventVisibleState;
        this.eventAccountState = eventAccountState;
        this.eventAllDayState = eventAllDayState;
        this.eventSaveState = eventSaveState;
        this.eventDeleteState = eventDeleteState;
        this.selectedDateState = selectedDateState;
        this.loadingFlag = loadingFlag;
    }

    /**
     * Takes the composer and a changed-flags Integer and returns Unit. It emits one branch, or
     * calls composer.V when the skip check fails.
     */
    @Override
    public final Object g(Object composerObject, Object changedObject) {
        NewEventSelection newEvent;
        CalendarEvent calendarEvent;
        ComposerImpl composer = (ComposerImpl) composerObject;
        int intValue = (Integer) changedObject;
        // Skips the content when nothing it depends on has changed
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            MutableState destinationState = this.listModeState;
            // Both conditions are needed: a NewContactSelection still held while the destination
            // is CALENDAR does not open the contact editor.
            boolean newContact = ((Destination) destinationState.getValue()) == Destination.CONTACTS && wh2.k((Selection) this.selectedItemState.getValue(), NewContactSelection.INSTANCE);
            MutableState contactState = this.contactEditState;
            // Edit values are read only for their own destination, so a Contact left in
            // contactEditState under CALENDAR (or an event under CONTACTS) is ignored.
            Contact contact = ((Destination) destinationState.getValue()) == Destination.CONTACTS ? (Contact) contactState.getValue() : null;
            MutableState selectionState = this.selectedItemState;
            Selection selection;
            if (((Destination) destinationState.getValue()) == Destination.CALENDAR && (selection = (Selection) selectionState.getValue()) instanceof NewEventSelection) {
                newEvent = (NewEventSelection) selection;
            } else {
                newEvent = null;
            }
            MutableState eventState = this.eventEditState;
            if (((Destination) destinationState.getValue()) == Destination.CALENDAR) {
                calendarEvent = (CalendarEvent) eventState.getValue();
            } else {
                calendarEvent = null;
            }
            of0 coroutineScope = this.dataSource;
            EventBus eventBus = this.actions;
            String contactTitle = this.contactTitle;
            MutableState contactsAllowed = this.contactsAllowed;
            MutableState accountLabel = this.accountLabelState;
            MutableState contactPhoto = this.contactPhotoState;
            // A composer.P result equal to this sentinel works like a true change check: the
            // branch builds a new handler and hands it to composer.k0.
            dk5 empty = u60.a;
            if (newContact) {
                composer.b0(235653975);
                String title = e24.B(R.string.gl_list_new_contact, composer);
                boolean allowed = ((Boolean) contactsAllowed.getValue()).booleanValue();
                String label = (String) accountLabel.getValue();
                // The single | means every composer.h and composer.f call runs, even after an
                // earlier one returns true.
                boolean changed = composer.h(coroutineScope) | composer.h(eventBus) | composer.f(contactTitle);
                Object saveAction = composer.P();
                if (changed || saveAction == empty) {
                    saveAction = new LoadEmailsContinuation(coroutineScope, contactsAllowed, accountLabel, eventBus, contactTitle, contactPhoto, selectionState, (byte) 1);
                    composer.k0(saveAction);
                }
                hg1 onSave = (hg1) saveAction;
                Object cancelAction = composer.P();
                if (cancelAction == empty) {
                    // Cancel handlers get no change check and are built only on the sentinel.
                    // Their byte argument (11 to 14) differs per editor.
                    cancelAction = new ResetStateAction(selectionState, accountLabel, (byte) 11);
                    composer.k0(cancelAction);
                }
                // A null edit and a false flag are passed for a new contact, and the extra-action
                // argument is null, unlike in the edit branch.
                ContactEditor.show(title, null, onSave, (wf1) cancelAction, null, allowed, label, true, null, false, composer, 12586032, 784);
                composer.p(false);
            } else {
                // Reached only when no new contact is selected, so a Contact is ignored while
                // NewContactSelection is active.
                if (contact != null) {
                    composer.b0(236227134);
                    // This composer.Z call, with contact.id, is why the branch ends with two
                    // composer.p(false) calls instead of one.
                    composer.Z(2085840292, contact.id);
                    String title = e24.B(R.string.gl_list_edit_contact, composer);
                    ContactEdit edit = contact.toEdit();
                    boolean allowed = ((Boolean) contactsAllowed.getValue()).booleanValue();
                    MutableState contactFlag = this.contactFlagState;
                    boolean flag = ((Boolean) contactFlag.getValue()).booleanValue();
                    String label = (String) accountLabel.getValue();
                    // Unlike the new-contact check, this one includes contact, so moving to
                    // another contact rebuilds the save handler.
                    boolean changed = composer.h(coroutineScope) | composer.h(eventBus) | composer.f(contactTitle) | composer.h(contact);
                    Object saveAction = composer.P();
                    MutableState contactSave = this.contactSaveState;
                    if (changed || saveAction == empty) {
                        saveAction = new ContactEditHandler(contact, coroutineScope, contactsAllowed, accountLabel, eventBus, contactTitle, contactSave, contactState, (byte) 1);
                        composer.k0(saveAction);
                    }
                    hg1 onSave = (hg1) saveAction;
                    Object cancelAction = composer.P();
                    if (cancelAction == empty) {
                        cancelAction = new ResetStateAction(contactState, accountLabel, (byte) 12);
                        composer.k0(cancelAction);
                    }
                    wf1 onCancel = (wf1) cancelAction;
                    // ContactSaveHandler has its own check, which adds contactNote and
                    // contactEmail. It is passed to ContactEditor.show next to the current
                    // contactFlag value.
                    boolean extraChanged = composer.h(coroutineScope) | composer.h(eventBus) | composer.f(this.contactNote) | composer.f(this.contactEmail) | composer.h(contact);
                    Object extraAction = composer.P();
                    if (extraChanged || extraAction == empty) {
                        ContactSaveHandler contactSaveHandler = new ContactSaveHandler(contact, coroutineScope, contactFlag, accountLabel, eventBus, this.contactNote, this.contactEditRowState, contactPhoto, contactSave, contactState, this.contactEmail, (byte) 1);
                        composer.k0(contactSaveHandler);
                        extraAction = contactSaveHandler;
                    }
                    ContactEditor.show(title, edit, onSave, onCancel, null, allowed, label, true, (wf1) extraAction, flag, composer, 12585984, 16);
                    composer.p(false);
                    composer.p(false);
                } else {
                    CalendarEventActions eventActions = this.eventLocation;
                    String eventTitle = this.eventTitle;
                    MutableState eventVisible = this.eventVisibleState;
                    MutableState eventAccount = this.eventAccountState;
                    // Event branches run only when neither contact branch applied; newEvent is
                    // non-null only under CALENDAR with a NewEventSelection.
                    if (newEvent != null) {
                        composer.b0(237400050);
                        String title = e24.B(R.string.gl_list_new_event, composer);
                        boolean visible = ((Boolean) eventVisible.getValue()).booleanValue();
                        String account = (String) eventAccount.getValue();
                        boolean changed = composer.h(coroutineScope) | composer.h(eventActions) | composer.f(eventTitle);
                        Object saveAction = composer.P();
                        if (changed || saveAction == empty) {
                            saveAction = new EventCreateHandler(coroutineScope, eventVisible, eventAccount, eventActions, eventTitle, this.eventAllDayState, selectionState, (byte) 1);
                            composer.k0(saveAction);
                        }
                        hg1 onSave = (hg1) saveAction;
                        Object cancelAction = composer.P();
                        if (cancelAction == empty) {
                            cancelAction = new ResetStateAction(selectionState, eventAccount, (byte) 13);
                            composer.k0(cancelAction);
                        }
                        // The new event starts on newEvent.date, with null in place of an existing
                        // CalendarEvent.
                        CalendarScreens.eventEditor(title, newEvent.date, null, onSave, (wf1) cancelAction, null, visible, account, true, composer, 100688256, 32);
                        composer.p(false);
                    } else if (calendarEvent != null) {
                        composer.b0(238004085);
                        // Paired with the second composer.p(false) below, just as in the
                        // edit-contact branch.
                        composer.Z(2085891351, calendarEvent.id);
                        String title = e24.B(R.string.gl_list_edit_event, composer);
                        LocalDate date = calendarEvent.date;
                        boolean visible = ((Boolean) eventVisible.getValue()).booleanValue();
                        String account = (String) eventAccount.getValue();
                        boolean changed = composer.h(coroutineScope) | composer.h(eventActions) | composer.f(eventTitle);
                        Object saveAction = composer.P();
                        if (changed || saveAction == empty) {
                            // Besides the shared inputs, EventUpdateHandler receives eventState,
                            // eventSaveState and eventDeleteState.
                            saveAction = new EventUpdateHandler(eventState, eventAccount, this.eventSaveState, coroutineScope, eventVisible, eventActions, eventTitle, this.eventDeleteState, (byte) 1);
                            composer.k0(saveAction);
                        }
                        hg1 onSave = (hg1) saveAction;
                        Object cancelAction = composer.P();
                        if (cancelAction == empty) {
                            cancelAction = new ResetStateAction(eventState, eventAccount, (byte) 14);
                            composer.k0(cancelAction);
                        }
                        // The event's own date and the event itself are passed, where the
                        // new-event branch passes a selection date and null.
                        CalendarScreens.eventEditor(title, date, calendarEvent, onSave, (wf1) cancelAction, null, visible, account, true, composer, 100688384, 32);
                        composer.p(false);
                        composer.p(false);
                    } else {
                        // Fallback when no editor applies, including CONTACTS with nothing
                        // selected. Example: CONTACTS with no selection and a null calendarState
                        // fails the picker test, which needs CALENDAR, and shows emptyMessage.
                        composer.b0(238881757);
                        MutableState selectedDate = this.selectedDateState;
                        LocalDate date = (LocalDate) selectedDate.getValue();
                        DisplayedList displayedList = this.calendarState;
                        // The picker needs all three conditions. Example: CALENDAR with a date set
                        // but a non-null calendarState skips the picker and goes on to the spinner
                        // or the list.
                        if (displayedList == null && ((Destination) destinationState.getValue()) == Destination.CALENDAR && date != null) {
                            composer.b0(2085942127);
                            MutableState dateText = this.dateState;
                            boolean changed = composer.f(dateText);
                            Object dateAction = composer.P();
                            // Rebuilt whenever the dateState object changes, since that is the
                            // only value DateStateHandler captures.
                            if (changed || dateAction == empty) {
                                dateAction = new DateStateHandler(dateText, (byte) 0);
                                composer.k0(dateAction);
                            }
                            hg1 onDateChange = (hg1) dateAction;
                            String dateValue = (String) dateText.getValue();
                            Object selectAction = composer.P();
                            // Built only on the sentinel; it captures only selectedDateState.
                            if (selectAction == empty) {
                                selectAction = new DateSelectHandler(selectedDate, (byte) 29);
                                composer.k0(selectAction);
                            }
                            YearMonthPicker.show(date, onDateChange, dateValue, (hg1) selectAction, composer, 3072);
                            composer.p(false);
                        } else if (displayedList == null) {
                            composer.b0(2085962622);
                            Preconditions2.message(this.emptyMessage, null, composer, 0);
                            composer.p(false);
                        } else if (((Boolean) this.loadingFlag.getValue()).booleanValue()) {
                            composer.b0(2085987672);
                            Spinner.show(op4.c, composer, 6);
                            composer.p(false);
                        } else {
                            composer.b0(2085990189);
                            this.listMode.p(displayedList, Boolean.TRUE, composer, 432);
                            composer.p(false);
                        }
                        // Matches composer.b0(238881757); each inner case has already matched its
                        // own b0 call with a p(false).
                        composer.p(false);
                    }
                }
            }
        } else {
            // Skip path: nothing is emitted and no handler is built.
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
