/*
 * Renders one content pane as a Compose lambda that takes a composer and change flags. Everything
 * it reads comes from the stores and state holders given to the constructor. It hands those same
 * holders to the save, cancel and delete handlers it creates, so the handlers and this view share
 * one set of state. Each call takes exactly one branch, in fixed priority: new contact, edited
 * contact, new event, edited event, then the fallback. The fallback is a day view, an empty
 * message, a blank loading box or the selected item's detail. Handlers are cached in the
 * composer's remembered slots and rebuilt only when their key objects change.
 */
package app.lansalin.ui;

import actions.ResetStates;
import data.Store;

import java.time.LocalDate;

// Shows the contact or event editor for the current tab, otherwise the day view, a placeholder or the selected item.
public final class ContactEventContent implements kotlin.jvm.functions.Function2 {
  /**
   * Given to every save and delete handler; a different scope instance on a later composition
   * makes each of them be rebuilt.
   */
  public final kotlinx.coroutines.CoroutineScope scope;
  public final Store contactStore;
  /**
   * Used only by the contact delete handler, and also one of that handler's rebuild keys, compared
   * with changed rather than changedInstance.
   */
  public final androidx.compose.runtime.MutableState pendingDelete;
  public final Store eventStore;
  /**
   * Fixed for this instance rather than read from state; null means nothing is selected, which
   * leads the fallback branch to the day view or the empty message.
   */
  public final SelectedItem selectedItem;
  /**
   * Text shown in the day view; its setter handler is rebuilt whenever this holder changes.
   */
  public final androidx.compose.runtime.MutableState dayText;
  public final String emptyMessage;
  public final androidx.compose.runtime.internal.ComposableLambdaImpl detailContent;
  /**
   * Current tab, read again for each branch test; only CONTACTS and CALENDAR can open an editor.
   */
  public final androidx.compose.runtime.MutableState tab;
  /**
   * Holds the pending creation editor: NewContactEditor.INSTANCE on the contacts tab or a
   * NewEventEditor carrying a date on the calendar tab; the new-item save and cancel handlers
   * receive it.
   */
  public final androidx.compose.runtime.MutableState editor;
  /**
   * A non-null contact here opens the edit form on the contacts tab; the edit save, cancel and
   * delete handlers all receive this holder.
   */
  public final androidx.compose.runtime.MutableState editingContact;
  /**
   * A non-null event here opens the edit form on the calendar tab, unless a NewEventEditor is
   * pending.
   */
  public final androidx.compose.runtime.MutableState editingEvent;
  /**
   * contactSaving, contactDeleting, eventSaving and loading are unboxed to boolean, so each must
   * hold a non-null Boolean whenever its branch runs.
   */
  public final androidx.compose.runtime.MutableState contactSaving;
  public final androidx.compose.runtime.MutableState contactError;
  public final androidx.compose.runtime.MutableState contacts;
  public final androidx.compose.runtime.MutableState contactDeleting;
  public final androidx.compose.runtime.MutableState editedContact;
  public final androidx.compose.runtime.MutableState removedContact;
  public final androidx.compose.runtime.MutableState eventSaving;
  public final androidx.compose.runtime.MutableState eventError;
  public final androidx.compose.runtime.MutableState createdEvent;
  public final androidx.compose.runtime.MutableState editedEvent;
  public final androidx.compose.runtime.MutableState changedEvents;
  public final androidx.compose.runtime.MutableState selectedDate;
  public final androidx.compose.runtime.MutableState loading;

  /**
   * Keeps each reference as given, so state that the handlers write through these holders is the
   * state this lambda reads on the next composition.
   */
  public ContactEventContent(kotlinx.coroutines.CoroutineScope scope, Store contactStore, androidx.compose.runtime.MutableState pendingDelete, Store eventStore,
      SelectedItem selectedItem, androidx.compose.runtime.MutableState dayText, String emptyMessage, androidx.compose.runtime.internal.ComposableLambdaImpl detailContent, androidx.compose.runtime.MutableState tab,
      androidx.compose.runtime.MutableState editor, androidx.compose.runtime.MutableState editingContact, androidx.compose.runtime.MutableState editingEvent, androidx.compose.runtime.MutableState contactSaving, androidx.compose.runtime.MutableState contactError,
      androidx.compose.runtime.MutableState contacts, androidx.compose.runtime.MutableState contactDeleting, androidx.compose.runtime.MutableState editedContact, androidx.compose.runtime.MutableState removedContact,
      androidx.compose.runtime.MutableState eventSaving, androidx.compose.runtime.MutableState eventError, androidx.compose.runtime.MutableState createdEvent, androidx.compose.runtime.MutableState editedEvent,
      androidx.compose.runtime.MutableState changedEvents, androidx.compose.runtime.MutableState selectedDate, androidx.compose.runtime.MutableState loading) {
    this.scope = scope;
    this.contactStore = contactStore;
    this.pendingDelete = pendingDelete;
    this.eventStore = eventStore;
    this.selectedItem = selectedItem;
    this.dayText = dayText;
    this.emptyMessage = emptyMessage;
    this.detailContent = detailContent;
    this.tab = tab;
    this.editor = editor;
    this.editingContact = editingContact;
    this.editingEvent = editingEvent;
    this.contactSaving = contactSaving;
    this.contactError = contactError;
    this.contacts = contacts;
    this.contactDeleting = contactDeleting;
    this.editedContact = editedContact;
    this.removedContact = removedContact;
    this.eventSaving = eventSaving;
    this.eventError = eventError;
    this.createdEvent = createdEvent;
    this.editedEvent = editedEvent;
    this.changedEvents = changedEvents;
    this.selectedDate = selectedDate;
    this.loading = loading;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    androidx.compose.runtime.ComposerImpl skipping;
    // When the low two bits of the flags equal 2 and the composer is skipping, the body is skipped
    // and the previous output kept. For example, flags 6 give 6 & 3 = 2 and may skip, while 7
    // gives 3 and always runs.
    if ((((Integer) changedArg).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
      skipping.skipToGroupEnd();
    } else {
      androidx.compose.runtime.State tabState = this.tab;
      Tab currentTab = (Tab) tabState.getValue();
      Tab contactsTab = Tab.CONTACTS;
      androidx.compose.runtime.MutableState editor = this.editor;
      // Set to 1 only on the contacts tab with the editor equal to NewContactEditor.INSTANCE. This
      // test is checked before the edit test, so a pending creation hides an open contact edit.
      int creatingContact = currentTab == contactsTab && kotlin.jvm.internal.Intrinsics.areEqual((Editor) editor.getValue(), NewContactEditor.INSTANCE) ? 1 : 0;
      Tab contactTab = (Tab) tabState.getValue();
      androidx.compose.runtime.MutableState editingContact = this.editingContact;
      Contact contact;
      // Outside the contacts tab an editing contact is ignored, which lets the calendar branches
      // run.
      if (contactTab == contactsTab) {
        contact = (Contact) editingContact.getValue();
      } else {
        contact = null;
      }
      Tab newEventTab = (Tab) tabState.getValue();
      Tab calendarTab = Tab.CALENDAR;
      Editor currentEditor;
      NewEventEditor newEvent;
      // The editor value is read only on the calendar tab; any other Editor type leaves newEvent
      // null.
      if (newEventTab == calendarTab && (currentEditor = (Editor) editor.getValue()) instanceof NewEventEditor) {
        newEvent = (NewEventEditor) currentEditor;
      } else {
        newEvent = null;
      }
      Tab eventTab = (Tab) tabState.getValue();
      androidx.compose.runtime.MutableState editingEvent = this.editingEvent;
      LansalinEvent event = eventTab == calendarTab ? (LansalinEvent) editingEvent.getValue() : null;
      kotlinx.coroutines.CoroutineScope scope = this.scope;
      Store contactStore = this.contactStore;
      androidx.compose.runtime.MutableState contactSaving = this.contactSaving;
      androidx.compose.runtime.MutableState contactError = this.contactError;
      androidx.compose.runtime.MutableState contacts = this.contacts;
      // Sentinel that rememberedValue returns for a slot never written; each handler below
      // compares against it to detect its first composition.
      Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
      if (creatingContact != 0) {
        androidx.compose.runtime.ComposerImpl group = (androidx.compose.runtime.ComposerImpl) composer;
        // Each branch opens its own replace group with a distinct key, so switching branches
        // replaces the old content instead of reusing its slots.
        group.startReplaceGroup(386832088);
        boolean saving = (Boolean) contactSaving.getValue();
        String error = (String) contactError.getValue();
        // A new scope or store instance rebuilds the save handler; otherwise the remembered
        // handler keeps its identity across recompositions.
        boolean changed = group.changedInstance(scope) | group.changedInstance(contactStore);
        Object saveHandler = group.rememberedValue();
        if (changed || saveHandler == empty) {
          NewContactSave save = new NewContactSave(scope, contactSaving, contactError, contactStore, contacts, editor, 1);
          group.updateRememberedValue(save);
          saveHandler = save;
        }
        kotlin.jvm.functions.Function1 onSave = (kotlin.jvm.functions.Function1) saveHandler;
        Object cancelHandler = group.rememberedValue();
        // Has no keys, so the cancel handler is built only the first time this slot is composed.
        if (cancelHandler == empty) {
          cancelHandler = new ResetStates(editor, contactError, 11);
          group.updateRememberedValue(cancelHandler);
        }
        // A new contact passes null where the edit call passes the form and the delete handler,
        // and false for deleting.
        ContactEditor.content("New contact", null, onSave, (kotlin.jvm.functions.Function0) cancelHandler, null, saving, error, true, null, false, group,
            12586038, 784);
        group.endReplaceGroup();
      } else if (contact != null) {
        androidx.compose.runtime.ComposerImpl group = (androidx.compose.runtime.ComposerImpl) composer;
        group.startReplaceGroup(387374495);
        group.T(-403135965, contact.id);
        c6.b_2 form = contact.toForm();
        boolean saving = (Boolean) contactSaving.getValue();
        androidx.compose.runtime.MutableState contactDeleting = this.contactDeleting;
        boolean deleting = (Boolean) contactDeleting.getValue();
        String error = (String) contactError.getValue();
        // Unlike the new-contact save, the key here also includes the contact, so opening a
        // different contact replaces a handler that captured the old one.
        boolean changed = group.changedInstance(scope) | group.changedInstance(contactStore) | group.changedInstance(contact);
        Object saveHandler = group.rememberedValue();
        androidx.compose.runtime.MutableState editedContact = this.editedContact;
        androidx.compose.runtime.MutableState editedContactState;
        // editedContactState ends up holding editedContact on both paths; the delete handler below
        // takes it from this variable.
        if (!changed && saveHandler != empty) {
          editedContactState = editedContact;
        } else {
          EditContactSave save = new EditContactSave(contact, scope, contactSaving, contactError, contactStore,
              editedContactState = editedContact, editingContact, 1);
          group.updateRememberedValue(save);
          saveHandler = save;
        }
        kotlin.jvm.functions.Function1 onSave = (kotlin.jvm.functions.Function1) saveHandler;
        Object cancelHandler = group.rememberedValue();
        if (cancelHandler == empty) {
          cancelHandler = new ResetStates(editingContact, contactError, 12);
          group.updateRememberedValue(cancelHandler);
        }
        kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) cancelHandler;
        boolean storeChanged = group.changedInstance(scope) | group.changedInstance(contactStore);
        androidx.compose.runtime.MutableState pendingDelete = this.pendingDelete;
        // The delete handler is rebuilt when the scope, the store, the pendingDelete holder or the
        // contact changes.
        boolean deleteChanged = storeChanged | group.changed(pendingDelete) | group.changedInstance(contact);
        Object deleteHandler = group.rememberedValue();
        if (deleteChanged || deleteHandler == empty) {
          deleteHandler = new DeleteContact(contact, scope, contactDeleting, contactError, contactStore, removedContact, contacts,
              editedContactState, editingContact, pendingDelete, 1);
          group.updateRememberedValue(deleteHandler);
        }
        ContactEditor.content("Edit contact", form, onSave, onCancel, null, saving, error, true, (kotlin.jvm.functions.Function0) deleteHandler, deleting,
            group, 12585990, 16);
        group.endReplaceGroup();
        group.endReplaceGroup();
      } else {
        Store eventStore = this.eventStore;
        androidx.compose.runtime.MutableState eventSaving = this.eventSaving;
        androidx.compose.runtime.MutableState eventError = this.eventError;
        if (newEvent != null) {
          androidx.compose.runtime.ComposerImpl group = (androidx.compose.runtime.ComposerImpl) composer;
          group.startReplaceGroup(388516659);
          // The date comes from the NewEventEditor itself, not from selectedDate.
          LocalDate date = newEvent.date;
          boolean saving = (Boolean) eventSaving.getValue();
          String error = (String) eventError.getValue();
          boolean changed = group.changedInstance(scope) | group.changedInstance(eventStore);
          Object saveHandler = group.rememberedValue();
          if (changed || saveHandler == empty) {
            NewEventSave save = new NewEventSave(scope, eventSaving, eventError, eventStore, createdEvent, editor, 1);
            group.updateRememberedValue(save);
            saveHandler = save;
          }
          kotlin.jvm.functions.Function1 onSave = (kotlin.jvm.functions.Function1) saveHandler;
          Object cancelHandler = group.rememberedValue();
          if (cancelHandler == empty) {
            cancelHandler = new ResetStates(editor, eventError, 13);
            group.updateRememberedValue(cancelHandler);
          }
          // Creation passes no event object; the edit call below passes the event along with its
          // own date.
          EventEditor.content("New event", date, null, onSave, (kotlin.jvm.functions.Function0) cancelHandler, null, saving, error, true, group, 100688262, 32);
          group.endReplaceGroup();
        } else if (event != null) {
          androidx.compose.runtime.ComposerImpl group = (androidx.compose.runtime.ComposerImpl) composer;
          group.startReplaceGroup(389089942);
          group.T(-403086890, event.id);
          LocalDate date = event.date;
          boolean saving = (Boolean) eventSaving.getValue();
          String error = (String) eventError.getValue();
          boolean changed = group.changedInstance(scope) | group.changedInstance(eventStore);
          Object saveHandler = group.rememberedValue();
          if (changed || saveHandler == empty) {
            saveHandler = new EditEventSave(editingEvent, eventError, editedEvent, scope, eventSaving, eventStore, changedEvents, 1);
            group.updateRememberedValue(saveHandler);
          }
          kotlin.jvm.functions.Function1 onSave = (kotlin.jvm.functions.Function1) saveHandler;
          Object cancelHandler = group.rememberedValue();
          if (cancelHandler == empty) {
            cancelHandler = new ResetStates(editingEvent, eventError, 14);
            group.updateRememberedValue(cancelHandler);
          }
          EventEditor.content("Edit event", date, event, onSave, (kotlin.jvm.functions.Function0) cancelHandler, null, saving, error, true, group, 100688390, 32);
          group.endReplaceGroup();
          group.endReplaceGroup();
        } else {
          androidx.compose.runtime.ComposerImpl group = (androidx.compose.runtime.ComposerImpl) composer;
          group.startReplaceGroup(389937823);
          androidx.compose.runtime.MutableState selectedDate = this.selectedDate;
          LocalDate date = (LocalDate) selectedDate.getValue();
          SelectedItem selectedItem = this.selectedItem;
          // The day view needs all three conditions: nothing selected, the calendar tab and a
          // selected date. On the contacts tab, or with no date, an unselected pane falls through
          // to the empty message.
          if (selectedItem == null && (Tab) tabState.getValue() == calendarTab && date != null) {
            group.startReplaceGroup(-403037075);
            androidx.compose.runtime.MutableState dayText = this.dayText;
            boolean textChanged = group.changed(dayText);
            Object textHandler = group.rememberedValue();
            // The text setter is rebuilt whenever the dayText holder changes; the date setter
            // below has no key and is built once.
            if (textChanged || textHandler == empty) {
              textHandler = new StateSetter(dayText, 14);
              group.updateRememberedValue(textHandler);
            }
            kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1) textHandler;
            String text = (String) dayText.getValue();
            Object dateHandler = group.rememberedValue();
            if (dateHandler == empty) {
              dateHandler = new StateSetter(selectedDate, 13);
              group.updateRememberedValue(dateHandler);
            }
            CalendarViews.dayView(date, onTextChange, text, (kotlin.jvm.functions.Function1) dateHandler, group, 3072);
            group.endReplaceGroup();
          } else if (selectedItem == null) {
            group.startReplaceGroup(-403016580);
            EmptyState.content(0, null, emptyMessage, group);
            group.endReplaceGroup();
          } else if ((Boolean) loading.getValue()) {
            group.startReplaceGroup(-402991530);
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), group, 6);
            group.endReplaceGroup();
          } else {
            group.startReplaceGroup(-402989013);
            Boolean expanded = Boolean.TRUE;
            Integer changedFlags = 432;
            detailContent.n(selectedItem, expanded, group, changedFlags);
            group.endReplaceGroup();
          }
          group.endReplaceGroup();
        }
      }
    }
    // Returns Unit on every path, including the skipped one.
    return kotlin.Unit.INSTANCE;
  }
}
