/*
 * Builds suspend lambdas that the UI runs as coroutines or pointer-input blocks, and each one
 * reports progress and results by writing into the Compose MutableState holders it is given.
 * Attaching files, reopening a draft and deleting a contact each call a repository and turn a
 * failure into a message in a status or error state. Cancellation is thrown again rather than
 * shown as a message in the attach and delete paths. Row gestures pass each pointer gesture to
 * trackRowGesture.
 */
package app.lansalin.ui

import android.net.Uri
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputScope
import app.model.ContactRepository
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

internal fun attachFiles(
    uris: List<Uri>,
    attaching: MutableState<Boolean>,
    status: MutableState<String?>,
    repository: AttachmentRepository,
    attachments: MutableState<List<Attachment>>,
): suspend CoroutineScope.() -> Unit = {
    attaching.value = true
    status.value = if (uris.size == 1) "Attaching\u2026" else "Attaching ${uris.size} files\u2026"
    try {
        for (uri in uris) {
            // Each result is appended as soon as it arrives, so if the second of three uris fails,
            // the first stays attached and the third is never tried.
            attachments.value = attachments.value + repository.attach(uri)
        }
        status.value = null
    } catch (e: Throwable) {
        // Cancellation is thrown again so the coroutine stops without showing an error, while
        // finally still clears the attaching flag.
        if (e is CancellationException) throw e
        status.value = e.message ?: "Couldn't attach that file."
    } finally {
        attaching.value = false
    }
}

internal fun rowGestures(
    interactionSource: MutableInteractionSource,
    scope: CoroutineScope,
    onTap: () -> Unit,
    onLongPress: () -> Unit,
    onDrag: (Float) -> Unit,
    onDragEnd: (Float) -> Unit,
    onDragStart: () -> Unit,
    onCancel: () -> Unit,
    haptics: HapticFeedback,
): suspend PointerInputScope.() -> Unit = {
    val performHaptic = { haptics.performHapticFeedback(HapticFeedbackType.LongPress) }
    awaitEachGesture {
        // awaitEachGesture runs this once per gesture, and the haptic is handed over as a
        // ready-made LongPress lambda.
        trackRowGesture(
            scope,
            onTap,
            onLongPress,
            onDrag,
            performHaptic,
            onCancel,
            onDragStart,
            interactionSource,
            onDragEnd,
        )
    }
}

internal fun reopenDraft(
    args: ComposeArgs?,
    repository: AttachmentRepository?,
    onConsumed: (ComposeArgs?) -> Unit,
    errorMessage: MutableState<String?>,
    composer: MutableState<ComposerState?>,
): suspend CoroutineScope.() -> Unit = {
    val source = args?.draft
    if (source != null) {
        var draft = source
        val draftId = draft.draftId
        // Attachments are reloaded only when the draft has an id and a repository exists;
        // otherwise the draft opens as it was passed in.
        if (draftId != null && repository != null) {
            val result = runCatching { repository.loadAttachments(draftId) }
            val error = result.exceptionOrNull()
            draft = if (error == null) {
                draft.copy(attachments = result.getOrThrow())
            } else {
                errorMessage.value = error.message
                    ?: "Couldn't reopen that draft's attachments, so this will save as a new draft."
                // Without its attachments the draft is saved as a new one.
                draft.copy(draftId = null)
            }
        }
        // The composer is set only when args holds a draft, so onConsumed is not called when there
        // is nothing to reopen.
        composer.value = ComposerState(draft)
        onConsumed(null)
    }
}

internal fun deleteContact(
    repository: ContactRepository,
    contact: Contact,
    deleting: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    selectedIds: MutableState<Set<String>>,
    contacts: MutableState<List<Contact>>,
    detailsById: MutableState<Map<String, *>>,
    pendingDelete: MutableState<Contact?>,
    openContactId: MutableState<String?>,
): suspend CoroutineScope.() -> Unit = {
    val contactId = contact.id
    val result = runCatching { repository.delete(contactId) }
    val error = result.exceptionOrNull()
    // The repository returns an error message, or null on success.
    val message: String? = if (error == null) {
        // On success the repository's own result is used, and a non-null value is still treated as
        // a failure message.
        result.getOrNull()
    } else {
        // Cancellation is thrown again here, before any message is built.
        if (error is CancellationException) throw error
        error.message ?: "Couldn't delete that contact."
    }
    deleting.value = false
    if (message != null) {
        errorMessage.value = message
    } else {
        // Drop the contact locally unless the repository reports the change itself.
        if (!repository.observesChanges()) {
            // The contact's id is removed from the selection, the list and the details map, so no
            // stale entry remains.
            selectedIds.value = selectedIds.value - contactId
            contacts.value = contacts.value.filter { it.id != contactId }
            detailsById.value = detailsById.value - contactId
        }
        pendingDelete.value = null
        // The open detail view is cleared only when it shows the deleted contact.
        if (openContactId.value == contactId) {
            openContactId.value = null
        }
    }
}
