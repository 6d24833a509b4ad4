/*
 * Checks, sends, saves as a draft or schedules a composed message for an account taken from the
 * draft or from the current account. getSendBlockMessage gives a user-facing reason why the draft
 * is blocked, or null if it is not. sendNow, saveDraft and scheduleSend each start with
 * resolveSender. That method picks the account and identity, decides whether the earlier saved
 * draft can be reused, and sets aside a draft saved under another account. applyAlternateSender
 * trashes that set-aside draft afterwards. Scheduled sends are stored as database rows, and a
 * WorkManager job keyed by the row id picks each one up.
 */
package unnamed

import android.app.Application
import androidx.room.util.performSuspending
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.lansalin.R
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.core.data.account.StoredIdentity
import app.lansalin.send.ScheduledSendWorker
import java.util.concurrent.TimeUnit

class ThreadSender(
    val app: Application,
    val mailer: MailRepository,
    val accounts: AccountStore,
    val attachments: AttachmentStager?,
) {

    /**
     * Checks run in a fixed order and the first failure wins: chosen account signed out, no
     * current account, no recipients, sample recipients, then unstaged attachments.
     */
    fun getSendBlockMessage(request: ComposeRequest): String? {
        val draft = request.draft
        val selectedFrom = draft.from
        val recipients = draft.recipients
        if (selectedFrom != null && accounts.getAccountSettings(selectedFrom.accountId) == null) {
            return app.getString(R.string.gl_thread_send_account_signed_out)
        }
        // A missing current account still blocks sending when the draft has its own chosen sender.
        if (accounts.getCurrentAccountSettings() == null) {
            return app.getString(R.string.gl_thread_send_no_account_yet)
        }
        if (recipients.isEmpty()) {
            return app.getString(R.string.gl_thread_send_no_recipients)
        }
        // Recipients are matched to the sample list by address. For example, two matches select
        // the plural form for 2, and their emails are joined with ", " as the format argument.
        val samples = recipients.filter { c ->
            SampleRecipients.all.any { it.address == c.address }
        }
        if (samples.isNotEmpty()) {
            val sample = samples.joinToString(", ") { it.email }
            return app.resources.getQuantityString(R.plurals.gl_thread_send_sample_recipients, samples.size, sample)
        }
        // Attachments the stager has not prepared yet (all of them when there is no stager)
        val unstaged = draft.attachments.filter { att ->
            !(attachments != null && attachments.stagedParts.containsKey(att.id))
        }
        // When there is no stager, every attachment counts as unstaged, so any draft with
        // attachments is blocked.
        if (unstaged.isNotEmpty()) {
            val sample = unstaged.joinToString(", ") { it.name }
            return app.resources.getQuantityString(R.plurals.gl_thread_send_unstaged_attachments, unstaged.size, sample)
        }
        return null
    }

    /**
     * Returns an action that undoes the send, or shows a message and returns null when no account
     * resolves. Cleanup after the send swallows its own errors, so the undo action is still
     * returned.
     */
    suspend fun sendNow(request: ComposeRequest): (suspend () -> Unit)? {
        val draft = request.draft
        val resolved = resolveSender(draft)
        val quoted = draft.quoted
        if (resolved == null) {
            val message = app.getString(R.string.gl_thread_send_no_account_send)
            UserMessages.show(message)
            return null
        }
        val doc = Body(draft.body, draft.bodySpans)
        val recipients = draft.recipients.map { it.email }
        val cc = draft.cc.map { it.email }
        // Plain text and HTML are built from the same body and spans, and both have the quoted
        // part attached.
        val text = MessageTextUtils.formatReply(MarkdownUtils.toPlainText(doc), quoted)
        val bodyHtml = MessageTextUtils.appendQuote(MarkdownUtils.toHtml(doc), quoted)
        // Unlike saveDraft, this passes every draft attachment without filtering.
        // getSendBlockMessage is where unstaged ones are reported.
        val stagedParts2 = attachments?.resolveStagedParts(draft.attachments).orEmpty()
        val messageId = mailer.sendMessage(
            resolved.first,
            recipients,
            draft.subject,
            text,
            draft.inReplyTo,
            draft.replyThreadMessageId,
            stagedParts2,
            bodyHtml,
            resolved.displayName,
            resolved.email,
            cc,
            draftEmailId = resolved.draftEmailId,
        )
        // Runs only after sendMessage has returned, so a send that throws leaves the draft under
        // the other account in place.
        applyAlternateSender(resolved)
        try {
            mailer.deleteStale((draft.recipients + draft.cc).map { it.email })
        } catch (ignored: Throwable) {
        }
        // The lambda captures messageId, so calling it later undoes this particular send.
        return { mailer.undoSend(messageId) }
    }

    /**
     * Returns Unit when done, or null after showing a message when no account resolves.
     */
    suspend fun saveDraft(request: ComposeRequest): Unit? {
        val draft = request.draft
        val resolved = resolveSender(draft)
        if (resolved == null) {
            val message = app.getString(R.string.gl_thread_send_no_account_draft)
            UserMessages.show(message)
            return null
        }
        val account = resolved.first
        // A draft is empty only when all five parts are empty or blank. A subject or body made
        // only of whitespace counts as blank.
        val isEmpty = draft.recipients.isEmpty() &&
            draft.cc.isEmpty() &&
            draft.subject.isBlank() &&
            draft.body.isBlank() &&
            draft.attachments.isEmpty()
        if (isEmpty) {
            // Nothing left to keep: drop the previously saved draft
            resolved.draftEmailId?.let { id ->
                mailer.moveToTrash(account, id)
            }
        } else {
            val doc = Body(draft.body, draft.bodySpans)
            val recipients = draft.recipients.map { it.email }
            val cc = draft.cc.map { it.email }
            val text = MessageTextUtils.formatReply(MarkdownUtils.toPlainText(doc), draft.quoted)
            val bodyHtml = MessageTextUtils.appendQuote(MarkdownUtils.toHtml(doc), draft.quoted)
            // Only attachments that are already staged go into the draft
            val stagedParts = attachments?.let { stager ->
                stager.resolveStagedParts(draft.attachments.filter { stager.stagedParts.containsKey(it.id) })
            }.orEmpty()
            // The sixth argument is always an empty list. The draft id is null when there was no
            // earlier draft or when it belongs to another account.
            mailer.saveDraft(
                account,
                recipients,
                draft.subject,
                text,
                cc,
                emptyList(),
                draft.inReplyTo,
                draft.replyThreadMessageId,
                resolved.draftEmailId,
                stagedParts,
                resolved.displayName,
                resolved.email,
                bodyHtml,
            )
        }
        // Runs in both branches, so an emptied draft also clears a draft kept under another
        // account.
        applyAlternateSender(resolved)
        return Unit
    }

    /**
     * Uses the account of draft.from if one is set, otherwise the current account, and returns
     * null when that account has no settings. The identity is the first one whose email matches
     * the chosen sender, ignoring case, and falls back to the primary identity. Blank names and
     * emails become null.
     */
    fun resolveSender(draft: ComposeDraft): ContactStore? {
        val message = draft.from
        val account: Account2?
        if (message != null) {
            account = accounts.getAccountSettings(message.accountId)
        } else {
            account = accounts.getCurrentAccountSettings()
        }
        if (account == null) {
            return null
        }
        val accountId = account.id
        val stored: StoredAccount? = accounts.findAccount(accountId)
        val senderEmail = message?.email
        val identity: StoredIdentity? = stored?.let { accountRecord ->
            accountRecord.identities.firstOrNull { it.email.equals(senderEmail, true) }
                ?: accountRecord.primaryIdentity
        }
        val draftAccountId = draft.draftAccountId
        // A draft saved under another account is kept apart so it can be removed there
        val pair = when {
            draft.draftEmailId == null -> null to null
            draftAccountId != null && draftAccountId != accountId ->
                null to (draftAccountId to draft.draftEmailId)
            else -> draft.draftEmailId to null
        }
        val displayName = identity?.name?.takeIf { !it.isBlank() }
        val userEmail = identity?.email?.takeIf { !it.isBlank() }
        // If the other account has no settings any more, the pair is dropped and nothing is
        // trashed there.
        val alternateDraftPair = pair.second?.let { (altAccountId, altEmailId) ->
            accounts.getAccountSettings(altAccountId)?.let { altAccount ->
                altAccount to altEmailId
            }
        }
        val sender = ContactStore()
        sender.first = account
        sender.displayName = displayName
        sender.email = userEmail
        sender.draftEmailId = pair.first
        // The uri field carries the account and id pair that applyAlternateSender reads.
        sender.uri = alternateDraftPair
        return sender
    }

    suspend fun applyAlternateSender(vn: ContactStore) {
        // Returns straight away when there is no pair. Errors from trashing are swallowed, so
        // callers always go on.
        val (account, altParent) = vn.uri ?: return
        try {
            mailer.moveToTrash(account, altParent)
        } catch (ignored: Throwable) {
        }
    }

    suspend fun scheduleSend(request: ComposeRequest, time: Long): Unit? {
        val draft = request.draft
        // Drafts with attachments are refused before any account lookup.
        if (draft.attachments.isNotEmpty()) {
            val message = app.getString(R.string.gl_thread_send_later_no_attachments)
            UserMessages.show(message)
            return null
        }
        val resolved = resolveSender(draft)
        if (resolved == null) {
            val message = app.getString(R.string.gl_thread_send_no_account_send)
            UserMessages.show(message)
            return null
        }
        val scheduleTime = time
        val doc = Body(draft.body, draft.bodySpans)
        // Recipients are joined with commas. Cc, in-reply-to and reply thread ids become null when
        // their joined text is blank; the last two are joined with spaces.
        val recipients = draft.recipients.joinToString(",") { it.email }
        val cc = draft.cc.joinToString(",") { it.email }.takeIf { !it.isBlank() }
        val text = MessageTextUtils.formatReply(MarkdownUtils.toPlainText(doc), draft.quoted)
        val bodyHtml = MessageTextUtils.appendQuote(MarkdownUtils.toHtml(doc), draft.quoted)
        val inReplyTo = draft.inReplyTo.joinToString(" ").takeIf { !it.isBlank() }
        val replyThread = draft.replyThreadMessageId.joinToString(" ").takeIf { !it.isBlank() }
        val entry = ScheduledSend(
            0L,
            resolved.first.id,
            recipients,
            cc,
            null,
            draft.subject,
            text,
            bodyHtml,
            resolved.displayName,
            resolved.email,
            inReplyTo,
            replyThread,
            scheduleTime,
            resolved.draftEmailId,
        )
        val dao = mailer.scheduledSends
        // Runs the insert as a write inside a transaction. The returned row id becomes messageId.
        val messageId = performSuspending(dao.database, false, true) { connection ->
            dao.insertAdapter.insertAndReturnId(connection, entry)
        }
        applyAlternateSender(resolved)
        // A time already in the past is clamped to zero. For example, a time 5000 ms ago gives
        // -5000 and then 0, so the work runs as soon as the network constraint is met.
        var delayMs = scheduleTime - System.currentTimeMillis()
        if (delayMs < 0L) {
            delayMs = 0L
        }
        val mode = workDataOf("scheduled_send_id" to messageId)
        val request = OneTimeWorkRequestBuilder<ScheduledSendWorker>()
            .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
            .setInputData(mode)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            )
            .build()
        // The work name comes from the row id. With REPLACE, enqueueing the same id again cancels
        // the pending request and puts the new one in its place.
        WorkManager.getInstance(app)
            .enqueueUniqueWork(
                "scheduled-send-$messageId",
                ExistingWorkPolicy.REPLACE,
                request,
            )
        return Unit
    }
}
