package app.agenda

import account.AccountCredentials
import android.util.Log
import android.widget.Toast
import app.lansalin.core.jmap.model.Email
import app.lansalin.core.jmap.model.Mailbox
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.lansalin.ui.toMailbox

/** Moves each account's messages to [targetFolder]. Messages of the [sourceFolder] account use that id
 *  directly; every other account looks up its own counterpart mailbox, and messages of accounts
 *  without one are counted and reported in a single Toast. */
class MailboxMoveJob(
    private val sourceFolder: String?,
    private val messages: ArrayList<Pair<AccountCredentials, List<Email>>>,
    private val controller: MailViewModel,
    private val targetFolder: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // sourceFolder is matched against account ids below. This takes the first emission of that
        // account's mailboxes and picks the one whose id is targetFolder; a failed lookup or no
        // match leaves it null.
        val sourceMailbox: Mailbox? = sourceFolder?.let { folder -> runCatching { controller.mailRepository.observeMailboxes(folder).first() }.getOrNull()?.firstOrNull { it.id == targetFolder }?.toMailbox() }
        var skipped = 0
        for ((account, emails) in messages) {
            try {
                // Only the sourceFolder account reuses targetFolder as is. Other accounts need a
                // counterpart, and a null result skips their messages.
                val dest = if (account.id == sourceFolder) targetFolder else controller.findMailboxId(account.id, sourceMailbox)
                if (dest == null) {
                    skipped += emails.size
                    Log.w("LansalinMail", "no counterpart for ${sourceMailbox?.mailboxName} in ${account.id}")
                } else {
                    controller.mailRepository.moveEmails(account, emails, dest)
                    controller.clearNotifications(account, emails.map { it.id })
                }
            } catch (e: CancellationException) {
                // Cancellation must escape, or the Throwable branch below would swallow it and the
                // loop would carry on.
                throw e
            } catch (e: Throwable) {
                // A failing account does not stop the rest, and its messages are not added to
                // skipped.
                Log.w("LansalinMail", "move failed", e)
            }
        }
        if (skipped > 0) Toast.makeText(controller.getApplication(), "$skipped message(s) stayed put: no matching folder in their account.", Toast.LENGTH_LONG).show()
    }
}
