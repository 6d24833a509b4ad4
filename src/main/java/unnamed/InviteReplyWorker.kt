/*
 * Holds suspend helpers for replying to calendar invites, starting a timed job, and applying a
 * searched selection to a text field. InviteReplyWorker builds ICS text through InviteFormatter
 * and localizes the subject and body from the status. It sends the reply through the repository,
 * then reports success or failure through dismissNotifications. TimerLauncher stores a timeout
 * entry on the timer and then starts the timer with targets built from the same worker and timer.
 * SelectionSearch looks up a span on the source's dispatcher and pushes it into the controller
 * only if the field still matches the query.
 */
package unnamed

import android.app.Application
import android.util.Log
import app.lansalin.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class InviteReplyWorker(
    private val inviteRequest: InviteRequest,
    private val status: String,
    private val timestamp: Long,
    private val context: Application,
    private val mailApi: MailViewModel,
    private val attachment: AttachmentInfo,
) {
    suspend fun reply() {
        // The attachment's name is the id given to dismissNotifications on both the success path
        // and the failure path.
        val accountId = attachment.name
        val account = inviteRequest.account
        try {
            val event = inviteRequest.event
            val accountEmail = account.email
            val me = event.attendees.firstOrNull { it.email.equals(accountEmail, ignoreCase = true) }
            val name = me?.commonName
            val ics = InviteFormatter.build(event, accountEmail, name, status, timestamp)
            val title = event.title?.takeIf { it.isNotBlank() }
                ?: context.getString(R.string.calendar_event_untitled)
            // Any status other than "ACCEPTED" or "DECLINED", including an unknown string, selects
            // the tentative wording.
            val subjectRes = when (status) {
                "ACCEPTED" -> R.string.calendar_reply_subject_accepted
                "DECLINED" -> R.string.calendar_reply_subject_declined
                else -> R.string.calendar_reply_subject_tentative
            }
            val subject = context.getString(subjectRes, title)
            val bodyRes = when (status) {
                "ACCEPTED" -> R.string.calendar_reply_body_accepted
                "DECLINED" -> R.string.calendar_reply_body_declined
                else -> R.string.calendar_reply_body_tentative
            }
            // Uses the account email when commonName is null or blank.
            val attendeeName = name?.takeIf { it.isNotBlank() } ?: accountEmail
            val body = context.getString(bodyRes, attendeeName)
            val icsBytes = ics.toByteArray(Charsets.UTF_8)
            mailApi.repository.sendInviteReply(
                account,
                inviteRequest.recipient,
                subject,
                body,
                icsBytes,
            )
            mailApi.dismissNotifications(accountId, ReplyStatusUpdate(status, 2))
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Log.w("LansalinMail", "invite reply failed", t)
            // Any other failure, whether from formatting or sending, is logged and reported as an
            // error event instead of being thrown.
            mailApi.dismissNotifications(accountId, ErrorEvent(28))
        }
    }
}

class TimerLauncher(
    private val timer: Timer,
    private val worker: Worker,
    private val listener: Listener2,
    private val delay: Long,
    private val jobElement: JobElement,
) {
    suspend fun runOnce(params: WorkerParams) {
        val entry = worker.createTimeout(
            listener,
            delay,
        )
        // The timeout entry is assigned to the timer before start is called.
        this.timer.value = entry
        val target =
            InviteEntry(
                worker,
                timer,
                jobElement,
                params,
            )
        val proxy =
            ProxyFactory(
                worker,
                timer,
                listener,
                4,
            )
        this.timer.start(target, proxy)
    }
}

class SelectionSearch(
    private val source: SpanSource,
    private val query: String,
    private val range: TextSpan,
    private val previous: TextSpan?,
    private val state: TextFieldController,
    private val mapper: PositionMapper,
) {
    suspend fun run() {
        val impl = source as SpanSourceImpl
        // Runs the lookup only for a non-empty query and a non-collapsed range. Otherwise found is
        // null and the controller is left untouched.
        val found: TextSpan? = if (query.length != 0 && !range.collapsed) {
            withContext(impl.dispatcher, GuardedTask(impl, SpanLookup(range, null, impl, query), null, 8))
        } else {
            null
        }
        if (found != null) {
            // Both ends of the packed span go through the mapper.
            val packed = found.packedValue
            // The high 32 bits become the first position and the low 32 bits the second. For
            // example, packed 0x0000000300000007 yields 3 and 7 before mapping.
            val mapped = TextSpan(
                mapper.map((packed shr 32).toInt()),
                mapper.map((packed and 0xffffffffL).toInt()),
            )
            // Drops stale results: the selection applies only if it changed, the field text still
            // equals the searched query, and the controller still uses this same mapper instance.
            if (mapped != previous && state.snapshot().value.text == query && mapper === state.mapper) {
                state.listener.onValueChange(TextFieldController.withSelection(state.snapshot().value, mapped))
                state.pendingSelection = mapped
            }
        }
    }
}
