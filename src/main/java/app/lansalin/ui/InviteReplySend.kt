/*
 * Sends a reply to a calendar invitation and records the result on the invite card. It builds an
 * iCalendar reply for the user's attendee entry and a localized subject and body chosen by status.
 * It sends them through the mail repository, then updates the compose state with Sent(status) or
 * an error note. Cancellation is rethrown so the calling coroutine stops; any other failure is
 * logged and shown on the card.
 */
package app.lansalin.ui

import android.app.Application
import app.agenda.InviteReply
import app.agenda.MailViewModel
import app.calendar.parse.IcsFormatter
import app.lansalin.R
import java.util.concurrent.CancellationException

internal suspend fun InviteReplyCoroutine(
	reply: InviteReply,
	status: String,
	timestamp: Long,
	context: Application,
	viewModel: MailViewModel,
	request: OpenMessage
) {
	val messageId = request.messageId
	try {
		val event = reply.event
		val creds = reply.credentials
		val organizer = reply.organizer
		val selfEmail = creds.username
		// The attendee is matched to the account username ignoring case; with no match the name is
		// null and the body falls back to the email.
		val selfName = event.attendees.firstOrNull { it.email.equals(selfEmail, ignoreCase = true) }?.commonName
		val icsReply = IcsFormatter.buildReply(event, selfEmail, selfName, status, timestamp)

		val title = event.title?.takeIf { it.isNotBlank() }
			?: context.getString(R.string.calendar_event_untitled)
		// Any status other than ACCEPTED or DECLINED gets the tentative subject and body.
		val subject = context.getString(when (status) {
			"ACCEPTED" -> R.string.calendar_reply_subject_accepted
			"DECLINED" -> R.string.calendar_reply_subject_declined
			else -> R.string.calendar_reply_subject_tentative
		}, title)
		val bodyRes = when (status) {
			"ACCEPTED" -> R.string.calendar_reply_body_accepted
			"DECLINED" -> R.string.calendar_reply_body_declined
			else -> R.string.calendar_reply_body_tentative
		}
		val body = context.getString(bodyRes, selfName?.takeIf { it.isNotBlank() } ?: selfEmail)
		viewModel.mailRepository.sendInviteReply(creds, organizer, subject, body, icsReply.toByteArray())
		viewModel.updateComposeState(messageId, AccountStoreAction(status))
	} catch (t: CancellationException) {
		throw t
	} catch (t: Throwable) {
		android.util.Log.w("LansalinMail", "invite reply failed", t)
		viewModel.updateComposeState(messageId, InviteErrorAction())
	}
}

/** The reply's answer on the invite card (the block app.calendar.parse.AccountStoreAction kind 26 holds: response = Sent(status)). */
internal fun AccountStoreAction(status: String): (LansalinInvite) -> LansalinInvite = { LansalinInvite.copy(it, null, Sent(status), null, 6143) }

/** A failed reply: the card keeps its answer buttons and says so in its note (the shape of AccountStoreAction kind 25). */
internal fun InviteErrorAction(): (LansalinInvite) -> LansalinInvite = { LansalinInvite.copy(it, null, null, "Couldn't send the reply.", 4095) }
