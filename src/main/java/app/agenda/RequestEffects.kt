package app.agenda

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.lansalin.ui.ConnectionState
import app.lansalin.ui.Destination
import app.lansalin.ui.LansalinFolder
import app.lansalin.ui.MailboxType
import app.lansalin.ui.SyncController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * renderListPane's effects on the menu's requests, held by the screen's SyncController (MailScreens'
 * SyncManager) as (value, counter) pairs so that the same pick twice is a new value (ui.ComposeEventHandler):
 * lastResultState = a smart folder picked (openRequests: ConnectionState SCHEDULED, SNOOZED or DRAFTS), errorState = a folder picked (folderRequests),
 * progressState = the counter of a toggle (tabRequests). Each one shows the list it asks for with the
 * one-pane detail shut.
 */

/**
 * A smart folder picked in the menu: the scheduled or the snoozed list opens, or the drafts folder
 * of the folder tree in the folders destination (ComposeEventHandler publishes no other entry).
 */
class OpenRequestEffect(
    private val sync: SyncController,
    private val folders: List<*>,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val destination: MutableState<Any?>,
    private val folderId: MutableState<Any?>,
    private val history: MutableState<Any?>,
    private val messageId: MutableState<Any?>,
    private val scheduledOpen: MutableState<Any?>,
    private val snoozedOpen: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val picked = (sync.lastResultState.value as Pair<*, *>?)?.first as ConnectionState? ?: return
        when (picked) {
            ConnectionState.SCHEDULED -> scheduledOpen.value = true
            ConnectionState.SNOOZED -> snoozedOpen.value = true
            ConnectionState.DRAFTS -> findRole(folders, MailboxType.DRAFTS)?.let { showList(Destination.FOLDERS, it.id) }
            else -> {}
        }
    }

    private suspend fun showList(to: Destination, id: String?) {
        destination.value = to
        folderId.value = id
        history.value = emptyList<String>()
        messageId.value = null
        offset.snapTo(0f)
    }

    private fun findRole(list: List<*>, role: MailboxType): LansalinFolder? {
        for (item in list) {
            val folder = item as LansalinFolder
            if (folder.role == role) return folder
            findRole(folder.children, role)?.let { return it }
        }
        return null
    }
}

/** A folder picked in the menu (or the folder list itself, with no id): it opens in the folders destination. */
class FolderRequestEffect(
    private val sync: SyncController,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val destination: MutableState<Any?>,
    private val folderId: MutableState<Any?>,
    private val history: MutableState<Any?>,
    private val messageId: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = sync.errorState.value as Pair<*, *>? ?: return
        destination.value = Destination.FOLDERS
        folderId.value = request.first
        history.value = emptyList<String>()
        messageId.value = null
        offset.snapTo(0f)
    }
}

/** kind 9: after the menu's toggle (the unified inbox) the inbox shows. */
class TabRequestEffect(
    private val sync: SyncController,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val destination: MutableState<Any?>,
    private val folderId: MutableState<Any?>,
    private val messageId: MutableState<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (sync.progressState.value == null) return
        destination.value = Destination.INBOX
        folderId.value = null
        messageId.value = null
        offset.snapTo(0f)
    }
}
