/*
 * A composable body that picks what the side pane draws, in a fixed order: a pending create
 * request (a new event, then a new contact), then the contact being edited, then the event being
 * edited, then the open selection's detail pane, and otherwise a centred placeholder text. Each
 * editor gets save, dismiss and, for contacts, delete callbacks that are kept in the composition's
 * remembered slots. A callback is rebuilt only when the scope, client, failure text or item it
 * captures changes. The callbacks write back into the shared MutableState holders, so, for
 * example, a successful new-event save clears createRequest and the next recomposition falls
 * through to the next branch.
 */
package app.agenda;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import app.lansalin.R;
import app.lansalin.ui.Contact;
import app.lansalin.ui.ContactEditorScreen;
import app.lansalin.ui.EventFormKt;
import app.lansalin.ui.LansalinEvent;
import app.lansalin.ui.PaneSelection;
import app.theme.ComposeText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * renderListPane's side pane in two-pane mode (no body in either build; named twin ui.ContactEventContent): the
 * editors renderMailScreen draws full-screen in one-pane mode (new event / new contact from the create request, then
 * the contact and the event being edited) take the side pane here, with the same save / dismiss / delete handlers as
 * there and shown inline (their last flag given as true, as the twin does); else the open item's detail pane, or the
 * placeholder when nothing is open. Arguments are renderListPane's, in its order. Comes in with MailScreens.
 */
public final class DualPaneContent implements Function2 {
    /**
     * Coroutine scope the save and delete callbacks launch their server calls in.
     */
    public final CoroutineScope scope;
    public final DavSyncClient contactActions;
    public final String contactSaveFailed;
    public final String contactDeleteFailed;
    public final MutableState selectedContactId;
    public final DavSyncClient eventActions;
    public final String eventSaveFailed;
    public final PaneSelection selection;
    public final MutableState selectedEventId;
    public final String placeholder;
    public final ComposableLambda detailPane;
    public final MutableState destinationState;
    /**
     * Holds a CreateEventRequest, CreateContactRequest.INSTANCE or anything else; only those two
     * values open a create editor.
     */
    public final MutableState createRequest;
    public final MutableState editingContact;
    public final MutableState editingEvent;
    public final MutableState contactSaving;
    public final MutableState contactError;
    public final MutableState recentContacts;
    public final MutableState contactDeleting;
    public final MutableState contactIndex;
    public final MutableState deletedIds;
    public final MutableState eventSaving;
    public final MutableState eventError;
    public final MutableState recentEvents;
    /**
     * Handed to the event save callback as its pending holder, where the edit of a repeating event
     * waits for the scope question.
     */
    public final MutableState eventToDelete;
    public final MutableState eventIndex;
    public final MutableState calendarDate;
    public final MutableState detailExpanded;

    /**
     * Stores each argument as given; the holders are shared with the caller, so writes made by the
     * callbacks reach both the screen and the next run of invoke.
     */
    public DualPaneContent(CoroutineScope scope, DavSyncClient contactActions, String contactSaveFailed, String contactDeleteFailed,
            MutableState selectedContactId, DavSyncClient eventActions, String eventSaveFailed, PaneSelection selection,
            MutableState selectedEventId, String placeholder, ComposableLambda detailPane, MutableState destinationState,
            MutableState createRequest, MutableState editingContact, MutableState editingEvent, MutableState contactSaving,
            MutableState contactError, MutableState recentContacts, MutableState contactDeleting, MutableState contactIndex,
            MutableState deletedIds, MutableState eventSaving, MutableState eventError, MutableState recentEvents,
            MutableState eventToDelete, MutableState eventIndex, MutableState calendarDate, MutableState detailExpanded) {
        this.scope = scope;
        this.contactActions = contactActions;
        this.contactSaveFailed = contactSaveFailed;
        this.contactDeleteFailed = contactDeleteFailed;
        this.selectedContactId = selectedContactId;
        this.eventActions = eventActions;
        this.eventSaveFailed = eventSaveFailed;
        this.selection = selection;
        this.selectedEventId = selectedEventId;
        this.placeholder = placeholder;
        this.detailPane = detailPane;
        this.destinationState = destinationState;
        this.createRequest = createRequest;
        this.editingContact = editingContact;
        this.editingEvent = editingEvent;
        this.contactSaving = contactSaving;
        this.contactError = contactError;
        this.recentContacts = recentContacts;
        this.contactDeleting = contactDeleting;
        this.contactIndex = contactIndex;
        this.deletedIds = deletedIds;
        this.eventSaving = eventSaving;
        this.eventError = eventError;
        this.recentEvents = recentEvents;
        this.eventToDelete = eventToDelete;
        this.eventIndex = eventIndex;
        this.calendarDate = calendarDate;
        this.detailExpanded = detailExpanded;
    }

    /**
     * Runs one composition of the pane; changedArg is the caller's change mask for this lambda.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the mask's low two bits equal 2 and the composer allows skipping, the earlier
        // output is reused and no holder is read.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // rememberedValue returns this sentinel for a slot that has never been written, so
        // comparing with it detects the first composition of a group.
        Object empty = Composer.Companion.getEmpty();
        // All three holders are read before branching, so a change to any of them triggers
        // recomposition even while another branch is showing.
        Object create = createRequest.getValue();
        Contact contact = (Contact) editingContact.getValue();
        LansalinEvent event = (LansalinEvent) editingEvent.getValue();
        // The branch order sets priority: if createRequest holds CreateContactRequest.INSTANCE
        // while editingEvent holds an event, the new-contact editor is shown and the event edit
        // waits until the request is cleared.
        if (create instanceof CreateEventRequest) {
            // Each branch uses its own group key, so switching branches drops the other branch's
            // remembered slots instead of reading them as the wrong callback type.
            composer.startReplaceGroup(1520301);
            // Non-short-circuit | makes every changed check run on every pass, so each one reads
            // and records its slot even when an earlier check already reported a change.
            boolean saveChanged = composer.changedInstance(scope) | composer.changedInstance(eventActions) | composer.changed(eventSaveFailed);
            Object save = composer.rememberedValue();
            // The save is rebuilt on first composition or when any captured input changes;
            // otherwise the same instance is passed, so the form sees an unchanged callback.
            if (saveChanged || save == empty) {
                save = new EventCreateLambda(scope, eventSaving, eventError, eventActions, eventSaveFailed, recentEvents, createRequest, (byte) 0);
                composer.updateRememberedValue(save);
            }
            // No change check here: the dismiss callback is built on this group's first
            // composition and kept after that.
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new PairResetLambda(createRequest, eventError, (byte) 6);
                composer.updateRememberedValue(dismiss);
            }
            // A null event argument makes this a new-event form starting on the request's date;
            // saving and error are read here, so the form re-renders when the save coroutine
            // changes them.
            EventFormKt.EventFormScreen(StringResources_androidKt.stringResource(R.string.gl_list_new_event, composer, 0),
                    ((CreateEventRequest) create).date, null, (Function1) save, (Function0) dismiss, null,
                    (Boolean) eventSaving.getValue(), (String) eventError.getValue(), true, composer, 0, 32);
            composer.endReplaceGroup();
        } else if (Intrinsics.areEqual(create, CreateContactRequest.INSTANCE)) {
            composer.startReplaceGroup(1520302);
            boolean saveChanged = composer.changedInstance(scope) | composer.changedInstance(contactActions) | composer.changed(contactSaveFailed);
            Object save = composer.rememberedValue();
            if (saveChanged || save == empty) {
                save = new ContactCreateLambda(scope, contactSaving, contactError, contactActions, contactSaveFailed, recentContacts, createRequest, (byte) 0);
                composer.updateRememberedValue(save);
            }
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new PairResetLambda(createRequest, contactError, (byte) 7);
                composer.updateRememberedValue(dismiss);
            }
            ContactEditorScreen.ContactEditDialog(StringResources_androidKt.stringResource(R.string.gl_list_new_contact, composer, 0), null,
                    (Function1) save, (Function0) dismiss, null, (Boolean) contactSaving.getValue(), (String) contactError.getValue(), true,
                    null, false, composer, 0, 784);
            composer.endReplaceGroup();
        } else if (contact != null) {
            composer.startReplaceGroup(1520303);
            // Keyed by the contact's id, so opening a different contact starts a new group instead
            // of reusing the previous contact's editor state.
            composer.startMovableGroup(1520313, contact.id);
            // The contact is part of the check because the update callback captures it; a new
            // contact object rebuilds the callback.
            boolean saveChanged = composer.changedInstance(scope) | composer.changedInstance(contactActions) | composer.changed(contactSaveFailed)
                    | composer.changedInstance(contact);
            Object save = composer.rememberedValue();
            if (saveChanged || save == empty) {
                save = new ContactUpdateLambda(contact, scope, contactSaving, contactError, contactActions, contactSaveFailed, contactIndex,
                        editingContact, (byte) 0);
                composer.updateRememberedValue(save);
            }
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new PairResetLambda(editingContact, contactError, (byte) 8);
                composer.updateRememberedValue(dismiss);
            }
            // The delete callback also captures the deleting flag, the deleted-id, recent and
            // index holders and editingContact, but only these five inputs decide when it is
            // rebuilt.
            boolean deleteChanged = composer.changedInstance(scope) | composer.changedInstance(contactActions) | composer.changed(contactDeleteFailed)
                    | composer.changed(selectedContactId) | composer.changedInstance(contact);
            Object delete = composer.rememberedValue();
            if (deleteChanged || delete == empty) {
                delete = new ContactDeleteLambda(contact, scope, contactDeleting, contactError, contactActions, contactDeleteFailed, deletedIds,
                        recentContacts, contactIndex, editingContact, selectedContactId, (byte) 0);
                composer.updateRememberedValue(delete);
            }
            // The deleting flag is passed alongside the delete callback so the editor can reflect
            // a delete in progress separately from a save.
            ContactEditorScreen.ContactEditDialog(StringResources_androidKt.stringResource(R.string.gl_list_edit_contact, composer, 0), contact,
                    (Function1) save, (Function0) dismiss, null, (Boolean) contactSaving.getValue(), (String) contactError.getValue(), true,
                    (Function0) delete, (Boolean) contactDeleting.getValue(), composer, 0, 16);
            composer.endMovableGroup();
            composer.endReplaceGroup();
        } else if (event != null) {
            composer.startReplaceGroup(1520304);
            composer.startMovableGroup(1520314, event.id);
            // Unlike the contact branch, the event is not checked, because the update callback
            // reads the stored event from editingEvent each time it runs instead of capturing it.
            boolean saveChanged = composer.changedInstance(scope) | composer.changedInstance(eventActions) | composer.changed(eventSaveFailed);
            Object save = composer.rememberedValue();
            if (saveChanged || save == empty) {
                // For a repeating stored event, this callback only parks the edited event in
                // eventToDelete; an event that does not repeat is saved at once for ALL_EVENTS.
                save = new EventUpdateLambda(editingEvent, eventError, eventToDelete, scope, eventSaving, eventActions, eventSaveFailed,
                        eventIndex, (byte) 0);
                composer.updateRememberedValue(save);
            }
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new PairResetLambda(editingEvent, eventError, (byte) 9);
                composer.updateRememberedValue(dismiss);
            }
            // The stored event supplies both the starting date and the values the form opens with.
            EventFormKt.EventFormScreen(StringResources_androidKt.stringResource(R.string.gl_list_edit_event, composer, 0), event.date, event,
                    (Function1) save, (Function0) dismiss, null, (Boolean) eventSaving.getValue(), (String) eventError.getValue(), true,
                    composer, 0, 32);
            composer.endMovableGroup();
            composer.endReplaceGroup();
        } else if (selection != null) {
            composer.startReplaceGroup(1520305);
            // The open item is passed on unchanged together with true; the detail pane decides how
            // to draw it.
            detailPane.invoke(selection, Boolean.TRUE, composer, 0);
            composer.endReplaceGroup();
        } else {
            // Reached with no create request, no edit in progress and no open selection.
            composer.startReplaceGroup(1520306);
            // The placeholder text in the middle of the pane; all of Text's other parameters take their defaults.
            Modifier centered = SizeKt.wrapContentSize(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Alignment.Companion.getCenter(), false);
            ComposeText.text(placeholder, centered, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 97964);
            composer.endReplaceGroup();
        }
        // Every branch closes the groups it opened before control reaches this return, which keeps
        // the composer's group nesting balanced.
        return Unit.INSTANCE;
    }
}
