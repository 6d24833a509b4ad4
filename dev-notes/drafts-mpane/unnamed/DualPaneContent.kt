package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.agenda.DavSyncClient
import app.lansalin.R
import app.lansalin.ui2.Contact
import app.lansalin.ui2.ContactEditorScreen
import app.lansalin.ui2.EventFormKt
import app.lansalin.ui2.LansalinEvent
import app.lansalin.ui2.UiMarker2
import kotlinx.coroutines.CoroutineScope

/**
 * renderListPane's side pane in two-pane mode (no body in either build; named twin ui2.ContactEventContent): the
 * editors renderMailScreen draws full-screen in one-pane mode (new event / new contact from the create request, then
 * the contact and event being edited) take the side pane here, each with the same save / dismiss / delete handlers
 * as there (shown inline: their last flag set); else the open item's detail pane, or the placeholder with nothing open.
 * Arguments are renderListPane's, in its order. Comes in with MailScreens (its save lambdas call it).
 */
@Suppress("UNCHECKED_CAST")
class DualPaneContent(
    private val scope: CoroutineScope,
    private val contactActions: DavSyncClient?,
    private val contactSaveFailed: String,
    private val contactDeleteFailed: String,
    private val selectedContactId: MutableState<Any?>,
    private val eventActions: DavSyncClient?,
    private val eventSaveFailed: String,
    private val selection: UiMarker2?,
    private val selectedEventId: MutableState<Any?>,
    private val placeholder: String,
    private val detailPane: ComposableLambda,
    private val destinationState: MutableState<Any?>,
    private val createRequest: MutableState<Any?>,
    private val editingContact: MutableState<Any?>,
    private val editingEvent: MutableState<Any?>,
    private val contactSaving: MutableState<Any?>,
    private val contactError: MutableState<Any?>,
    private val recentContacts: MutableState<Any?>,
    private val contactDeleting: MutableState<Any?>,
    private val contactIndex: MutableState<Any?>,
    private val deletedIds: MutableState<Any?>,
    private val eventSaving: MutableState<Any?>,
    private val eventError: MutableState<Any?>,
    private val recentEvents: MutableState<Any?>,
    private val eventToDelete: MutableState<Any?>,
    private val eventIndex: MutableState<Any?>,
    private val calendarDate: MutableState<Any?>,
    private val detailExpanded: MutableState<Any?>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Pane() }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Pane() {
        val create = createRequest.value
        val contact = editingContact.value as Contact?
        val event = editingEvent.value as LansalinEvent?
        when {
            create is CreateEventRequest -> {
                val onSave = remember(scope, eventActions, eventSaveFailed) {
                    EventCreateLambda(scope, eventSaving, eventError, eventActions, eventSaveFailed, recentEvents, createRequest, 0.toByte())
                }
                val onDismiss = remember { PairResetLambda(createRequest, eventError, 6.toByte()) }
                EventFormKt.EventFormScreen(stringResource(R.string.gl_list_new_event), create.date, null, onSave, onDismiss, null,
                    eventSaving.value as Boolean, eventError.value as String?, true, currentComposer, 0, 32)
            }
            create == CreateContactRequest.INSTANCE -> {
                val onSave = remember(scope, contactActions, contactSaveFailed) {
                    ContactCreateLambda(scope, contactSaving, contactError, contactActions, contactSaveFailed, recentContacts, createRequest, 0.toByte())
                }
                val onDismiss = remember { PairResetLambda(createRequest, contactError, 7.toByte()) }
                ContactEditorScreen.ContactEditDialog(stringResource(R.string.gl_list_new_contact), null, onSave, onDismiss, null,
                    contactSaving.value as Boolean, contactError.value as String?, true, null, false, currentComposer, 0, 784)
            }
            contact != null -> key(contact.id) {
                val onSave = remember(scope, contactActions, contactSaveFailed, contact) {
                    ContactUpdateLambda(contact, scope, contactSaving, contactError, contactActions, contactSaveFailed, contactIndex, editingContact, 0.toByte())
                }
                val onDismiss = remember { PairResetLambda(editingContact, contactError, 8.toByte()) }
                val onDelete = remember(scope, contactActions, contactDeleteFailed, selectedContactId, contact) {
                    ContactDeleteLambda(contact, scope, contactDeleting, contactError, contactActions, contactDeleteFailed, deletedIds,
                        recentContacts, contactIndex, editingContact, selectedContactId, 0.toByte())
                }
                ContactEditorScreen.ContactEditDialog(stringResource(R.string.gl_list_edit_contact), contact, onSave, onDismiss, null,
                    contactSaving.value as Boolean, contactError.value as String?, true, onDelete, contactDeleting.value as Boolean,
                    currentComposer, 0, 16)
            }
            event != null -> key(event.id) {
                val onSave = remember(scope, eventActions, eventSaveFailed) {
                    EventUpdateLambda(editingEvent, eventError, eventToDelete, scope, eventSaving, eventActions, eventSaveFailed, eventIndex, 0.toByte())
                }
                val onDismiss = remember { PairResetLambda(editingEvent, eventError, 9.toByte()) }
                EventFormKt.EventFormScreen(stringResource(R.string.gl_list_edit_event), event.date, event, onSave, onDismiss, null,
                    eventSaving.value as Boolean, eventError.value as String?, true, currentComposer, 0, 32)
            }
            selection != null -> detailPane.invoke(selection, true, currentComposer, 0)
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(placeholder, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}
