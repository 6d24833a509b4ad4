/*
 * Runs one mail action on a batch of message ids for an account through the view model's mail
 * repository. For a fixed set of actions it then clears the matching notifications. Cancellation
 * is rethrown so coroutine cancellation still propagates, while any other failure is logged and
 * swallowed.
 */
package app.agenda

import android.util.Log
import app.lansalin.core.jmap.model.Email
import app.lansalin.ui.MailAction
import account.AccountCredentials
import kotlinx.coroutines.CancellationException

internal suspend fun runMailAction(
    action: MailAction,
    viewModel: MailViewModel,
    account: AccountCredentials,
    messages: List<String>
) {
    val repo = viewModel.mailRepository
    try {
    when (action) {
        MailAction.ARCHIVE -> repo.archive(account, messages)
        MailAction.DELETE -> repo.delete(account, messages)
        MailAction.SPAM    -> {
            Log.w("LansalinMail", "$action is not wired yet: ${messages.size} message(s) left untouched")
            return
        }
        MailAction.REPORT_SPAM -> repo.reportSpam(account, messages)
        // Moves the messages into the account's inbox. A missing inbox makes checkNotNull throw
        // IllegalStateException, which the catch below logs.
        MailAction.RESTORE -> repo.moveEmails(account, messages.map { Email(it) },
            checkNotNull(repo.mailboxDao.findMailboxId(account.id, "inbox")) { "No inbox mailbox" })
        MailAction.MARK_READ -> repo.setRead(account, messages, read = true)
        MailAction.MARK_UNREAD -> repo.setRead(account, messages, read = false)
        MailAction.STAR, MailAction.FLAG -> {
            val flagged = action == MailAction.STAR
            // Each message is updated with its own repository call.
            messages.forEach { repo.setStarred(account, it, flagged) }
        }
    }
    // STAR, FLAG and MARK_UNREAD keep their notifications. SPAM returns before reaching this
    // point.
    if (action in listOf(
            MailAction.DELETE, MailAction.REPORT_SPAM, MailAction.RESTORE,
            MailAction.MARK_READ, MailAction.ARCHIVE)) {
        MailViewModel.cancelNotifications(viewModel, account, messages)
    }
    } catch (ce: CancellationException) {
        throw ce
    } catch (t: Throwable) {
        Log.w("LansalinMail", "$action failed", t)
    }
}
