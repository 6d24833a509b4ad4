package app.lansalin.connect

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * R8-merged suspend lambdas (the app's own coroutine bodies), chosen by kind; the areas that launch
 * them add their kinds here. Kind 13 is SettingsViewModel.processUri(uri, block, callback): reading
 * an account import from the uri (settings UriContentReader, which waits on x1.SettingsUtils.readImport)
 * and handing block (ok, count) is not written yet.
 */
class LansalinCoroutine private constructor(
    private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Int) :
        this(kind, first, second, third, fourth)

    constructor(first: Any?, second: Any?, third: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Int) :
        this(kind, first, second, third, null)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 4) return forwardWithAttachments()
        throw IllegalStateException("LansalinCoroutine: no body for kind $kind")
    }

    /**
     * Kind 4 (ui2.MessageActionHandler's forward of a message with files): the message's files are staged again
     * (the key's email id is after the account id) and the forward draft opens with them; when they can't be had,
     * the status says so and the draft opens without them.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun forwardWithAttachments() {
        val stager = first as app.lansalin.ui2.AttachmentStager
        val message = second as app.lansalin.ui2.LansalinMessage
        val attachments = try {
            stager.collectDraftParts(message.id.substringAfter('\u0000'))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            (third as androidx.compose.runtime.MutableState<Any?>).value = stager.application.getString(app.lansalin.R.string.gl_list_error_forward_attach_failed)
            emptyList()
        }
        (fourth as androidx.compose.runtime.MutableState<Any?>).value =
            unnamed.MailScreens.createForwardDraft(stager.application, message, emptyList<Any>(), attachments)
    }
}
