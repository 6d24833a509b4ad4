/*
 * Downloads one attachment, then either opens it in another app or saves it, depending on which
 * secondary constructor built the object. Opening writes the bytes to a temp file from the
 * attachment cache and starts a chooser on a FileProvider URI. Saving hands the bytes to
 * saveToDownloads. Every outcome except cancellation ends in one controller.setSelectedFolder call
 * keyed by messageId.
 */
package app.agenda

import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.core.content.FileProvider
import app.jmap.calls.LimitExceededException
import app.lansalin.core.jmap.model.EmailBodyPart
import app.lansalin.ui.LansalinAttachment
import account.AccountCredentials
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Downloads an attachment of at most 50 MB, then either opens it in a chosen viewer or saves it to
 *  Downloads; the outcome is reported under [messageId]. */
class AttachmentOpener private constructor(
    private val mode: Int,
    private val part: EmailBodyPart,
    private val messageId: String,
    private val filename: String,
    private val controller: MailViewModel,
    private val attachment: LansalinAttachment,
    private val account: AccountCredentials,
    private val application: Application
) {
    /**
     * Both secondary constructors take the same parameter types; only the order of application and
     * messageId differs. Passing application before messageId selects OPEN.
     */
    constructor(controller: MailViewModel, account: AccountCredentials, part: EmailBodyPart, filename: String, application: Application, messageId: String, attachment: LansalinAttachment) :
        this(OPEN, part, messageId, filename, controller, attachment, account, application)

    /**
     * Passing messageId before application selects SAVE.
     */
    constructor(controller: MailViewModel, account: AccountCredentials, part: EmailBodyPart, filename: String, messageId: String, attachment: LansalinAttachment, application: Application) :
        this(SAVE, part, messageId, filename, controller, attachment, account, application)

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // The cap is 50 × 1024 × 1024 = 52428800 bytes, the "50 MB" named in the messages
            // below.
            val data = controller.mailRepository.downloadAttachment(account, part, filename, 52428800L)
            when (mode) {
                SAVE -> {
                    // File writing runs on the IO dispatcher, and the returned name goes into the
                    // status text.
                    val name = withContext(Dispatchers.IO) { controller.saveToDownloads(application, attachment, part, data) }
                    controller.setSelectedFolder(messageId, "Saved $name to Downloads.")
                }

                OPEN -> {
                    val file = withContext(Dispatchers.IO) { controller.attachmentCache.writeTempFile(part.name, data) }
                    // The authority must match a provider declared as packageName plus
                    // ".fileprovider". A failure here falls into the generic Throwable branch.
                    val uri = FileProvider.getUriForFile(application, "${application.packageName}.fileprovider", file)
                    val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, part.type ?: "*/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // NEW_TASK is needed because the activity is started from an Application
                    // context, not from an Activity.
                    application.startActivity(Intent.createChooser(view, "Open with").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    // A successful open reports null rather than a text.
                    controller.setSelectedFolder(messageId, null)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it propagates and is not reported as a failure.
            throw e
        } catch (e: LimitExceededException) {
            if (mode == OPEN) {
                controller.setSelectedFolder(messageId, "${attachment.name} is too big to open here (over 50 MB).")
            } else {
                controller.setSelectedFolder(messageId, "${attachment.name} is too big to save here (over 50 MB).")
            }
        } catch (e: Throwable) {
            if (mode == OPEN) {
                // The log records the account id, which the user-facing message leaves out.
                Log.w("LansalinMail", "attachment open failed: ${attachment.name} (account ${account.id})", e)
                controller.setSelectedFolder(messageId, "Couldn't open ${attachment.name}.")
            } else {
                Log.w("LansalinMail", "attachment save failed: ${attachment.name} (account ${account.id})", e)
                controller.setSelectedFolder(messageId, "Couldn't save ${attachment.name}.")
            }
        } finally {
            // Only opening clears the busy flag.
            if (mode == OPEN) controller.isSyncing = false
        }
    }

    /**
     * These are the only two modes, and only the private constructor receives them.
     */
    private companion object {
        const val OPEN = 0
        const val SAVE = 1
    }
}
