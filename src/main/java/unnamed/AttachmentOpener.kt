/*
 * Downloads one attachment through the view model's mail API, capped at 50 MiB, and then either
 * writes it to a file and offers it to external viewers, or saves it through NetworkTaskStep. Both
 * paths run the same steps in order: download, then file work on the IO dispatcher, then a status
 * update written under stateKey. Coroutine cancellation is rethrown, while an oversized attachment
 * or any other error becomes a localized message.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.core.content.FileProvider
import app.lansalin.R
import app.lansalin.core.jmap.model.EmailBodyPart
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads an attachment and either opens it in an external app or writes it
 * to Downloads. Failures are reported through the view model's state.
 */
class AttachmentOpener(
    private val viewModel: MailViewModel,
    private val account: Account2,
    private val bodyPart: EmailBodyPart,
    private val folder: String,
    private val application: Application,
    private val stateKey: String,
    private val attachment: LansalinAttachment
) {

    /** Downloads an attachment and launches an external viewer via FileProvider. */
    suspend fun open() {
        val name = attachment.name
        try {
            // 50 × 1024 × 1024 = 52,428,800 bytes; the error message below hard-codes 50, so
            // change both together.
            val attachmentMaxBytes: Long = 50L * 1024L * 1024L
            val bytes = viewModel.mailApi.downloadAttachment(account, bodyPart, folder, attachmentMaxBytes)
            // Writing to disk runs on the IO dispatcher so the caller's thread is never blocked by
            // file access.
            val file = withContext(Dispatchers.IO) {
                viewModel.settings.write(bodyPart.fileName, bytes)
            }
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws and the generic failure message is shown.
            val uri = FileProvider.getUriForFile(
                application, application.packageName + ".fileprovider", file
            )
            val openIntent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, bodyPart.contentType ?: "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // FLAG_ACTIVITY_NEW_TASK is required because this starts an activity from the
            // Application context, not an Activity.
            application.startActivity(
                Intent.createChooser(openIntent, viewModel.formatString(R.string.gl_vm_open_with))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            // Success clears any earlier error for this state key.
            viewModel.updateFieldForAccount(stateKey, null)
        } catch (e: CancellationException) {
            // Rethrown first so the catch-all Throwable branch never swallows cancellation.
            throw e
        } catch (e: AttachmentTooLargeException) {
            // The size limit is shown to the user in MB.
            viewModel.updateFieldForAccount(
                stateKey,
                viewModel.formatString(R.string.gl_vm_attachment_too_big_open, name, 50L)
            )
        } catch (e: Throwable) {
            Log.w("LansalinMail", "attachment open failed: $name (account ${account.id})", e)
            viewModel.updateFieldForAccount(stateKey, viewModel.formatString(R.string.gl_vm_attachment_open_failed, name))
        } finally {
            // Reset on every exit path, including cancellation.
            viewModel.isSyncing = false
        }
    }

    /** Downloads an attachment and saves it to Downloads. */
    suspend fun save() {
        val name = attachment.name
        try {
            val attachmentMaxBytes: Long = 50L * 1024L * 1024L
            val bytes = viewModel.mailApi.downloadAttachment(account, bodyPart, folder, attachmentMaxBytes)
            val savedName = withContext(Dispatchers.IO) {
                // Returns the name actually saved, which is shown in the success message.
                NetworkTaskStep(viewModel, application, attachment, bodyPart, bytes).execute()
            }
            viewModel.updateFieldForAccount(
                stateKey,
                viewModel.formatString(R.string.gl_vm_attachment_saved_downloads, savedName)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: AttachmentTooLargeException) {
            viewModel.updateFieldForAccount(
                stateKey,
                viewModel.formatString(R.string.gl_vm_attachment_too_big_save, name, 50L)
            )
        } catch (e: Throwable) {
            Log.w("LansalinMail", "attachment save failed: $name (account ${account.id})", e)
            viewModel.updateFieldForAccount(
                stateKey,
                viewModel.formatString(R.string.gl_vm_attachment_save_failed, name)
            )
        }
    }
}
