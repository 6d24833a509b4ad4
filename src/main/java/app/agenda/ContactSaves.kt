package app.agenda

import androidx.compose.runtime.MutableState
import app.lansalin.ui.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The mail screen's contact editor's saves (one-pane forms; DualPaneContent has the
 * two-pane ones) through the DAV client (MailScreens' SyncCallback / CalendarEventActions / EventBus =
 * app.agenda.DavSyncClient: each call returns an error text, or null when the server took it). While
 * one runs its form shows progress; a failure shows the screen's own failure text and keeps the form
 * open; a success closes the form (the repository writes through to the database the view model's
 * list reads; a deletion is also filtered out of the screen's state at once). The event saves are app/agenda/EventCreateLambda.kt (mcal).
 */

/** kind 0: the new-contact form's save. */
class ContactCreateLambda(
    private val scope: CoroutineScope,
    private val saving: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val actions: DavSyncClient,
    private val failed: String,
    private val recentContacts: MutableState<Any?>,
    private val createRequest: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val contact = arg as Contact
        saving.value = true
        error.value = null
        scope.launch {
            val failure = actions.createContact(contact)
            saving.value = false
            if (failure != null) {
                error.value = failed
                return@launch
            }
            // The repository writes the new card through to the database the view model's list
            // reads, so the list brings it at once (with its href as id): laying it over the list
            // too would show it twice.
            createRequest.value = null
        }
    }
}

/** kind 0: the contact form's save over an existing contact (its id is the DAV href). */
class ContactUpdateLambda(
    private val contact: Contact,
    private val scope: CoroutineScope,
    private val saving: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val actions: DavSyncClient,
    private val failed: String,
    private val contactIndex: MutableState<Any?>,
    private val editingContact: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // The form edits names, company, title, emails, phones, note, photo and custom fields: the
        // contact keeps its id, role and addresses.
        val edited = arg as Contact
        val updated = Contact(contact.id, edited.givenName, edited.familyName, contact.role, edited.email, edited.emails, edited.phones,
            contact.addresses, edited.company, edited.jobTitle, edited.note, edited.photo, edited.customFields, null)
        saving.value = true
        error.value = null
        scope.launch {
            val failure = actions.updateContact(contact.id, updated)
            saving.value = false
            if (failure != null) {
                error.value = failed
                return@launch
            }
            // As for a new contact, the written card reaches the list through the database; an
            // overlay by id would hide later changes from other devices.
            editingContact.value = null
        }
    }
}

/** kind 0: the contact form's delete: the contact leaves every list and the pane. */
class ContactDeleteLambda(
    private val contact: Contact,
    private val scope: CoroutineScope,
    private val deleting: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val actions: DavSyncClient,
    private val failed: String,
    private val deletedIds: MutableState<Any?>,
    private val recentContacts: MutableState<Any?>,
    private val contactIndex: MutableState<Any?>,
    private val editingContact: MutableState<Any?>,
    private val selectedContactId: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        deleting.value = true
        error.value = null
        scope.launch {
            val failure = actions.deleteContact(contact.id)
            deleting.value = false
            if (failure != null) {
                error.value = failed
                return@launch
            }
            deletedIds.value = (deletedIds.value as Set<*>) + contact.id
            recentContacts.value = (recentContacts.value as List<*>).filter { (it as Contact).id != contact.id }
            contactIndex.value = (contactIndex.value as Map<*, *>) - contact.id
            editingContact.value = null
            if (selectedContactId.value == contact.id) selectedContactId.value = null
        }
    }
}
