package app.lansalin.ui2;

import actions.ResetStates;
import data.Store;

import java.time.LocalDate;

// Shows the contact or event editor for the current tab, otherwise the day view, a placeholder or the selected item.
public final class ContactEventContent implements e8.e_2 {
  /**
   * Only one of the contact editor, event editor, day view, placeholder, loading indicator or
   * detail content is shown per pass. The branch order in g decides which one.
   */
  public final q8.y_2 scope;
  public final Store contactStore;
  public final u0.t0_2 pendingDelete;
  public final Store eventStore;
  public final SelectedItem selectedItem;
  public final u0.t0_2 dayText;
  public final String emptyMessage;
  public final c1.b_2 detailContent;
  public final u0.t0_2 tab;
  public final u0.t0_2 editor;
  public final u0.t0_2 editingContact;
  public final u0.t0_2 editingEvent;
  public final u0.t0_2 contactSaving;
  public final u0.t0_2 contactError;
  public final u0.t0_2 contacts;
  public final u0.t0_2 contactDeleting;
  public final u0.t0_2 editedContact;
  public final u0.t0_2 removedContact;
  public final u0.t0_2 eventSaving;
  public final u0.t0_2 eventError;
  public final u0.t0_2 createdEvent;
  public final u0.t0_2 editedEvent;
  public final u0.t0_2 changedEvents;
  public final u0.t0_2 selectedDate;
  public final u0.t0_2 loading;

  public ContactEventContent(q8.y_2 scope, Store contactStore, u0.t0_2 pendingDelete, Store eventStore,
      SelectedItem selectedItem, u0.t0_2 dayText, String emptyMessage, c1.b_2 detailContent, u0.t0_2 tab,
      u0.t0_2 editor, u0.t0_2 editingContact, u0.t0_2 editingEvent, u0.t0_2 contactSaving, u0.t0_2 contactError,
      u0.t0_2 contacts, u0.t0_2 contactDeleting, u0.t0_2 editedContact, u0.t0_2 removedContact,
      u0.t0_2 eventSaving, u0.t0_2 eventError, u0.t0_2 createdEvent, u0.t0_2 editedEvent,
      u0.t0_2 changedEvents, u0.t0_2 selectedDate, u0.t0_2 loading) {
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
  public final Object g(Object composerArg, Object changedArg) {
    u0.m_2 composer = (u0.m_2) composerArg;
    u0.p_2 skipping;
    // The body is skipped only when the low two bits of the flags equal 2 and C() holds. Otherwise
    // every branch below runs.
    if ((((Integer) changedArg).intValue() & 3) == 2 && (skipping = (u0.p_2) composer).C()) {
      skipping.P();
    } else {
      u0.d2_2 tabState = this.tab;
      Tab currentTab = (Tab) tabState.getValue();
      Tab contactsTab = Tab.CONTACTS;
      u0.t0_2 editor = this.editor;
      // This is 1 only on the contacts tab with NewContactEditor.INSTANCE as the editor. It is
      // checked before editingContact, so creating a contact wins over editing one.
      int creatingContact = currentTab == contactsTab && f8.q_2.a((Editor) editor.getValue(), NewContactEditor.INSTANCE) ? 1 : 0;
      Tab contactTab = (Tab) tabState.getValue();
      u0.t0_2 editingContact = this.editingContact;
      Contact contact;
      // A contact held in editingContact is ignored on any other tab. This keeps the contact
      // editor from showing over the calendar.
      if (contactTab == contactsTab) {
        contact = (Contact) editingContact.getValue();
      } else {
        contact = null;
      }
      Tab newEventTab = (Tab) tabState.getValue();
      Tab calendarTab = Tab.CALENDAR;
      Editor currentEditor;
      NewEventEditor newEvent;
      if (newEventTab == calendarTab && (currentEditor = (Editor) editor.getValue()) instanceof NewEventEditor) {
        newEvent = (NewEventEditor) currentEditor;
      } else {
        newEvent = null;
      }
      Tab eventTab = (Tab) tabState.getValue();
      u0.t0_2 editingEvent = this.editingEvent;
      // Like contact, event is null off the calendar tab even when editingEvent holds a value.
      Event event = eventTab == calendarTab ? (Event) editingEvent.getValue() : null;
      q8.y_2 scope = this.scope;
      Store contactStore = this.contactStore;
      u0.t0_2 contactSaving = this.contactSaving;
      u0.t0_2 contactError = this.contactError;
      u0.t0_2 contacts = this.contacts;
      u0.o0_2 empty = u0.l_2.a;
      // Contact branches come before event branches. Because the tab is a single value, at most
      // one contact branch or one event branch can apply.
      if (creatingContact != 0) {
        u0.p_2 group = (u0.p_2) composer;
        group.V(386832088);
        boolean saving = (Boolean) contactSaving.getValue();
        String error = (String) contactError.getValue();
        boolean changed = group.h(scope) | group.h(contactStore);
        Object saveHandler = group.L();
        // The save handler is rebuilt only when scope or contactStore changed or nothing is stored
        // yet. Otherwise the earlier instance is reused.
        if (changed || saveHandler == empty) {
          NewContactSave save = new NewContactSave(scope, contactSaving, contactError, contactStore, contacts, editor, 1);
          group.f0(save);
          saveHandler = save;
        }
        e8.c_2 onSave = (e8.c_2) saveHandler;
        Object cancelHandler = group.L();
        // This handler is built only once. Its editor and contactError are final fields of this
        // instance.
        if (cancelHandler == empty) {
          cancelHandler = new ResetStates(editor, contactError, 11);
          group.f0(cancelHandler);
        }
        ContactEditor.content("New contact", null, onSave, (e8.a_2) cancelHandler, null, saving, error, true, null, false, group,
            12586038, 784);
        group.p(false);
      } else if (contact != null) {
        u0.p_2 group = (u0.p_2) composer;
        group.V(387374495);
        // This branch calls T after V, so it ends with two p(false) calls, one more than the
        // creation branch.
        group.T(-403135965, contact.id);
        c6.b_2 form = contact.toForm();
        boolean saving = (Boolean) contactSaving.getValue();
        u0.t0_2 contactDeleting = this.contactDeleting;
        boolean deleting = (Boolean) contactDeleting.getValue();
        String error = (String) contactError.getValue();
        boolean changed = group.h(scope) | group.h(contactStore) | group.h(contact);
        Object saveHandler = group.L();
        u0.t0_2 editedContact = this.editedContact;
        u0.t0_2 editedContactState;
        // editedContactState is set on both paths, so the delete handler always receives
        // editedContact.
        if (!changed && saveHandler != empty) {
          editedContactState = editedContact;
        } else {
          EditContactSave save = new EditContactSave(contact, scope, contactSaving, contactError, contactStore,
              editedContactState = editedContact, editingContact, 1);
          group.f0(save);
          saveHandler = save;
        }
        e8.c_2 onSave = (e8.c_2) saveHandler;
        Object cancelHandler = group.L();
        if (cancelHandler == empty) {
          cancelHandler = new ResetStates(editingContact, contactError, 12);
          group.f0(cancelHandler);
        }
        e8.a_2 onCancel = (e8.a_2) cancelHandler;
        boolean storeChanged = group.h(scope) | group.h(contactStore);
        u0.t0_2 pendingDelete = this.pendingDelete;
        // Besides scope and contactStore, a change to pendingDelete or to the contact itself
        // rebuilds the delete handler.
        boolean deleteChanged = storeChanged | group.f(pendingDelete) | group.h(contact);
        Object deleteHandler = group.L();
        if (deleteChanged || deleteHandler == empty) {
          deleteHandler = new DeleteContact(contact, scope, contactDeleting, contactError, contactStore, removedContact, contacts,
              editedContactState, editingContact, pendingDelete, 1);
          group.f0(deleteHandler);
        }
        // The form is rebuilt from contact.toForm() on every pass that reaches this branch.
        ContactEditor.content("Edit contact", form, onSave, onCancel, null, saving, error, true, (e8.a_2) deleteHandler, deleting,
            group, 12585990, 16);
        group.p(false);
        group.p(false);
      } else {
        Store eventStore = this.eventStore;
        u0.t0_2 eventSaving = this.eventSaving;
        u0.t0_2 eventError = this.eventError;
        if (newEvent != null) {
          u0.p_2 group = (u0.p_2) composer;
          group.V(388516659);
          LocalDate date = newEvent.date;
          boolean saving = (Boolean) eventSaving.getValue();
          String error = (String) eventError.getValue();
          boolean changed = group.h(scope) | group.h(eventStore);
          Object saveHandler = group.L();
          if (changed || saveHandler == empty) {
            NewEventSave save = new NewEventSave(scope, eventSaving, eventError, eventStore, createdEvent, editor, 1);
            group.f0(save);
            saveHandler = save;
          }
          e8.c_2 onSave = (e8.c_2) saveHandler;
          Object cancelHandler = group.L();
          if (cancelHandler == empty) {
            cancelHandler = new ResetStates(editor, eventError, 13);
            group.f0(cancelHandler);
          }
          EventEditor.content("New event", date, null, onSave, (e8.a_2) cancelHandler, null, saving, error, true, group, 100688262, 32);
          group.p(false);
        } else if (event != null) {
          u0.p_2 group = (u0.p_2) composer;
          group.V(389089942);
          group.T(-403086890, event.id);
          LocalDate date = event.date;
          boolean saving = (Boolean) eventSaving.getValue();
          String error = (String) eventError.getValue();
          boolean changed = group.h(scope) | group.h(eventStore);
          Object saveHandler = group.L();
          if (changed || saveHandler == empty) {
            // Unlike the contact edit save, this handler is not rebuilt when the event changes. It
            // is given editingEvent rather than event.
            saveHandler = new EditEventSave(editingEvent, eventError, editedEvent, scope, eventSaving, eventStore, changedEvents, 1);
            group.f0(saveHandler);
          }
          e8.c_2 onSave = (e8.c_2) saveHandler;
          Object cancelHandler = group.L();
          if (cancelHandler == empty) {
            cancelHandler = new ResetStates(editingEvent, eventError, 14);
            group.f0(cancelHandler);
          }
          EventEditor.content("Edit event", date, event, onSave, (e8.a_2) cancelHandler, null, saving, error, true, group, 100688390, 32);
          group.p(false);
          // This matches V and T above, as in the contact edit branch.
          group.p(false);
        } else {
          u0.p_2 group = (u0.p_2) composer;
          group.V(389937823);
          u0.t0_2 selectedDate = this.selectedDate;
          LocalDate date = (LocalDate) selectedDate.getValue();
          SelectedItem selectedItem = this.selectedItem;
          // The day view needs all three: no selected item, the calendar tab, and a non-null
          // selectedDate. A null date falls through to the placeholder.
          if (selectedItem == null && (Tab) tabState.getValue() == calendarTab && date != null) {
            group.V(-403037075);
            u0.t0_2 dayText = this.dayText;
            boolean textChanged = group.f(dayText);
            Object textHandler = group.L();
            if (textChanged || textHandler == empty) {
              textHandler = new StateSetter(dayText, 14);
              group.f0(textHandler);
            }
            e8.c_2 onTextChange = (e8.c_2) textHandler;
            String text = (String) dayText.getValue();
            Object dateHandler = group.L();
            if (dateHandler == empty) {
              dateHandler = new StateSetter(selectedDate, 13);
              group.f0(dateHandler);
            }
            CalendarViews.dayView(date, onTextChange, text, (e8.c_2) dateHandler, group, 3072);
            group.p(false);
          } else if (selectedItem == null) {
            group.V(-403016580);
            EmptyState.content(0, null, emptyMessage, group);
            group.p(false);
          } else if ((Boolean) loading.getValue()) {
            group.V(-402991530);
            z.n_2.a(androidx.compose.foundation.layout.d_2.c, group, 6);
            group.p(false);
          } else {
            group.V(-402989013);
            Boolean expanded = Boolean.TRUE;
            Integer changedFlags = 432;
            detailContent.n(selectedItem, expanded, group, changedFlags);
            group.p(false);
          }
          group.p(false);
        }
      }
    }
    // Every branch, including the skipped one, returns q7.c0_2.a.
    return q7.c0_2.a;
  }
}
