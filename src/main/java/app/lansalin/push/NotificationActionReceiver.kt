/*
 * Handles taps on mail notification actions. It reads the action, email id, account id,
 * notification id and any inline reply text from the intent. It then passes them to
 * handleNotificationAction on an IO coroutine, along with this receiver and the goAsync result.
 * sendReply fetches the original email and sends the reply text to its first sender.
 */
package app.lansalin.push

import account.AccountCredentials
import app.symevik.handleNotificationAction
import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.lansalin.LansalinApplication
import app.mail.sync.MailRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class NotificationActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // If the action, email_id or account_id is missing, the broadcast is dropped without doing
        // any work.
        val action = intent.action ?: return
        val emailId = intent.getStringExtra("email_id") ?: return
        val accountId = intent.getStringExtra("account_id") ?: return
        // notif_id falls back to 0 when the extra is absent.
        val notifId = intent.getIntExtra("notif_id", 0)

        // replyText is null unless the intent carries RemoteInput results under key_reply.
        val replyText = RemoteInput.getResultsFromIntent(intent)
            ?.getCharSequence("key_reply")?.toString()

        val ctr = (context.applicationContext as LansalinApplication).container
        // goAsync keeps the broadcast alive past onReceive; handleNotificationAction finishes it on
        // every path.
        val pendingResult = goAsync()
        // Each broadcast gets a new scope, and SupervisorJob keeps that scope from being cancelled
        // by a failing child.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            handleNotificationAction(ctr, accountId, action, emailId, replyText, this@NotificationActionReceiver,
                context, notifId, pendingResult)
        }
    }

    internal suspend fun sendReply(
        repository: MailRepository,
        account: AccountCredentials,
        emailId: String,
        replyText: String
    ) {
        val email = repository.fetchEmail(account, emailId)
        // With no sender address there is no one to reply to, so nothing is sent.
        val to = email.from?.firstOrNull()?.email ?: return
        val subject = email.subject ?: ""
        // Example: "Hello" becomes "Re: Hello", "RE: Hello" stays as it is, and a null subject
        // gives "Re: ".
        val replySubject = if (!subject.startsWith("Re:", ignoreCase = true)) "Re: $subject" else subject
        repository.send(
            account = account,
            to = listOf(to),
            subject = replySubject,
            body = replyText,
            inReplyTo = email.messageId,
            references = email.references.orEmpty() + email.messageId.orEmpty()
        )
    }
}
