package app.lansalin.connect

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import app.lansalin.launch.MailtoDraft
import app.lansalin.ui.AttachmentStager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import shared.AppContainerProvider

/**
 * homeHost's mailto effect (no body in either build): the files of a share (MainActivity.parseSendIntent
 * leaves their content URIs in the container's `state`) are staged through the AttachmentStager and handed
 * to the draft through [attachmentsState]; a request without files gets an empty list, so its draft is made.
 * A file that can't be staged is left out (logged). Without a request nothing happens.
 */
internal class MailtoAttachmentLoad(
    private val mailto: MailtoDraft?,
    private val application: Application,
    private val attachmentsState: MutableState<Any?>,
    private val attachmentStore: AttachmentStager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mailto == null) return
        val uris = (AppContainerProvider.from(application).state as? List<*>).orEmpty().filterIsInstance<Uri>()
        attachmentsState.value = uris.mapNotNull { uri ->
            try {
                attachmentStore.attachFromUri(uri)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("MailHomeHost", "mailto: attachment not staged", e)
                null
            }
        }
    }
}
