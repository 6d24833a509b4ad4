/*
 * Downloads one body part of a message and writes its bytes to a Uri the user picked, then reports
 * the outcome as a short text through the view model under the message key. The coroutine class
 * carries the arguments and hands them to saveAttachment when invoked.
 */
package app.lansalin.ui

import account.AccountCredentials
import android.app.Application
import android.net.Uri
import android.util.Log
import app.agenda.MailViewModel
import app.jmap.calls.LimitExceededException
import app.lansalin.core.jmap.model.EmailBodyPart
import files.UriWriteTask
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The save of an open message's attachment to a document the user chose (homeHost's attachment launcher,
 * HomeHostDispatch 24): MailActionCoroutine2's saveAttachment, moved here so it builds without that group.
 */
class AttachmentSaveCoroutine(
    private val viewModel: MailViewModel,
    private val account: AccountCredentials,
    private val part: EmailBodyPart,
    private val fileName: String,
    private val messageKey: String,
    private val attachment: LansalinAttachment,
    private val application: Application,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveAttachment(viewModel, account, part, fileName, messageKey, attachment, application, uri)
}

internal suspend fun saveAttachment(
    viewModel: MailViewModel,
    account: AccountCredentials,
    part: EmailBodyPart,
    fileName: String,
    messageKey: String,
    attachment: LansalinAttachment,
    application: Application,
    uri: Uri
) {
    val name = attachment.name
    try {
        // 52428800 is 50 × 1024 × 1024, the 50 MB named in the too-big message; fileName goes to
        // the download while the attachment's name is used in every message.
        val bytes = viewModel.mailRepository.downloadPart(account, part, fileName, 52428800L)
        // Success is reported only after the write on Dispatchers.IO returns.
        withContext(Dispatchers.IO, UriWriteTask(application, uri, bytes, null, 9) as suspend CoroutineScope.() -> Unit)
        viewModel.setSelectedFolder(messageKey, "Saved $name.")
    } catch (e: CancellationException) {
        throw e
    } catch (e: LimitExceededException) {
        viewModel.setSelectedFolder(messageKey, "$name is too big to save here (over 50 MB).")
    } catch (e: Throwable) {
        Log.w("LansalinMail", "attachment save failed: $name (account ${account.id})", e)
        viewModel.setSelectedFolder(messageKey, "Couldn't save $name.")
    }
}
