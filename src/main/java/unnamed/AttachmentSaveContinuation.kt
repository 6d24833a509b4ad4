/*
 * Downloads one attachment part, writes its bytes to the target Uri on the IO dispatcher and posts
 * a formatted outcome message keyed by fileName through the view model. Download, write and
 * success message run in order inside one try, so any failure skips the success message and is
 * turned into either a size message or a generic failure message.
 */
package unnamed

import android.app.Application
import android.net.Uri
import android.util.Log
import app.lansalin.R
import app.lansalin.core.jmap.model.EmailBodyPart
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttachmentSaveContinuation(
    var viewModel: AttachmentViewModel,
    var account: Account2,
    var part: EmailBodyPart,
    var label: String,
    var fileName: String,
    var attachment: LansalinAttachment,
    private val application: Application,
    private val uri: Uri,
) {
    suspend operator fun invoke() {
        try {
            val bytes = viewModel.storage.downloadAttachment(
                account = account,
                part = part,
                label = label,
                // 50 MiB download limit
                maxBytes = 52428800L,
            )
            withContext(Dispatchers.IO) {
                GridStorageWriter(application, uri, bytes).write()
            }
            viewModel.updateFieldForAccount(fileName, viewModel.formatString(R.string.gl_vm_attachment_saved, attachment.name))
        } catch (error: CancellationException) {
            throw error
        } catch (error: AttachmentTooLargeException) {
            viewModel.updateFieldForAccount(
                fileName,
                viewModel.formatString(R.string.gl_vm_attachment_too_big_save, attachment.name, 50L),
            )
        } catch (error: Throwable) {
            Log.w("LansalinMail", "attachment save failed: ${attachment.name} (account ${account.id})", error)
            viewModel.updateFieldForAccount(fileName, viewModel.formatString(R.string.gl_vm_attachment_save_failed, attachment.name))
        }
    }
}
