/*
 * Runs a notification action for an account in a coroutine: marking a message read, moving it to
 * trash, or sending a reply. Afterwards it cancels the notification and clears the stored
 * notification ids for that account. Any exception from these steps is caught and ignored, which
 * skips the cancel and clear that follow it. pendingResult.finish() runs last in every case, so
 * the broadcast is always completed.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.lansalin.push.NotificationActionReceiver

class NotificationActionCoroutine(
    private val deps: AppComponents,
    private val accountId: String,
    private val action: String,
    private val messageId: String?,
    private val replyText: String?,
    private val receiver: NotificationActionReceiver,
    private val context: Context,
    private val notificationId: Int,
    private val pendingResult: BroadcastReceiver.PendingResult,
) : SuspendLambda(2) {
    override suspend operator fun invoke():Any {
            try {
                val m = messageId
                val q = deps.accountStore.findAccount(accountId)
                if (q != null) {
                    // An action string that matches no branch does no mail work, but the
                    // notification is still cancelled below.
                    when (action) {
                        "app.lansalin.action.MARK_READ" ->
                            deps.mailRepository.markSeen(q, m, true)
                        "app.lansalin.action.DELETE" ->
                            deps.mailRepository.moveToTrash(q, m)
                        "app.lansalin.action.REPLY" -> {
                            val body = replyText
                            // A null or blank reply sends nothing, and the notification is still
                            // cancelled afterwards.
                            if (!body.isNullOrBlank()) {
                                // A second lookup, getAccount, runs alongside the findAccount
                                // result, and sendReplyEmail receives both.
                                val account = deps.accountStore.getAccount(accountId)
                                receiver.sendReplyEmail(deps.mailRepository, q, account, m, body)
                            }
                        }
                    }
                }
                // This also runs when the account was not found; the null tag targets the untagged
                // notification with this id.
                NotificationManagerCompat.from(context).cancel(null, notificationId)
                // Clearing the stored ids needs the account's email, so it is skipped when no
                // account was found.
                if (q != null) {
                    NotificationIdStore.clear(context, accountId, q.email, true)
                }
            } catch (e: Throwable) {
                // A failed action leaves the notification in place; the
                // broadcast is finished either way.
            }
            // This sits outside the try block so the broadcast is finished after a success and
            // after a swallowed failure alike.
            pendingResult.finish()
            return Unit
        }
}
