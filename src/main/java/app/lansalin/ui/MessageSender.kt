package app.lansalin.ui

import app.mail.db.RecentContactEntity
import account.AccountStore
import android.app.Application
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.lansalin.send.ScheduledSendWorker
import app.mail.db.ScheduledSendEntity
import app.mail.db.insert
import app.mail.sync.MailRepository
import app.lansalin.R
import app.mail.mime.OutgoingMessage
import pgp.PgpMode
import app.mail.sync.OpenPgpManager
import app.mail.sync.SigningKeyError
import app.mail.sync.SigningKeySuccess
import app.mail.sync.SigningKeyUnavailable
import java.util.concurrent.TimeUnit

/**
 * Turns a [ComposeRequest] into a sent message, a saved draft, or a scheduled send.
 */
class MessageSender(
    private val application: Application,
    private val repository: MailRepository,
    private val accounts: AccountStore,
    private val attachmentStore: AttachmentStager?,
) {
    /**
     * Checks that a compose can really go out: an account exists, there is a recipient,
     * no recipient is sample data and every attachment has a staged file.
     *
     * Returns the message to show, or null when the draft is good to send.
     */
    /** The account a compose goes from: its sender's (a reply's account, or the sheet's pick), else the current one. */
    private fun senderAccount(draft: MessageDraft) = draft.sender?.accountId?.let { accounts.getAccountInfo(it) } ?: accounts.getCurrentAccountInfo()

    fun validateDraft(request: ComposeRequest): String? {
        // The checks run in order and only the first failing one is reported, so a compose with no
        // account never gets as far as the recipient checks.
        val draft = request.draft
        if (accounts.getCurrentAccountInfo() == null) {
            return "No account yet. Set one up in the Lansalin app first, then send from here."
        }
        if (draft.recipients.isEmpty()) {
            return "Add someone to send this to."
        }

        // Recipients are matched to sample contacts by id, not by address.
        val sampleRecipients = draft.recipients.filter { contact ->
            SampleData.contacts.any { it.id == contact.id }
        }
        if (sampleRecipients.isNotEmpty()) {
            val names = sampleRecipients.joinToString(", ") { it.displayName() }
            val verb = if (sampleRecipients.size == 1) "is" else "are"
            return "$names $verb sample data, not a real address. Type an address to send for real."
        }

        // With no attachment store, no attachment counts as backed, so any attachment blocks the
        // send.
        val unbacked = draft.attachments.filterNot { attachmentStore?.stagedParts?.containsKey(it.id) == true }
        if (unbacked.isNotEmpty()) {
            val names = unbacked.joinToString(", ") { it.name }
            val verb = if (unbacked.size == 1) "has" else "have"
            val ref = if (unbacked.size == 1) "it" else "them"
            return "$names $verb no file behind $ref. Remove and attach again to send."
        }
        return null
    }

    /**
     * The send has already completed when this returns. The returned lambda only hands back the id
     * that was already obtained.
     */
    suspend fun sendNow(request: ComposeRequest): suspend () -> Long {
        val draft = request.draft
        val account = senderAccount(draft)
            ?: error("No account to send from.")
        val body = LansalinBody(draft.body, draft.bodySpans)
        val quotedCopy = draft.quoted
        val externalRecipients = draft.recipients.map { it.email }
        val combinedBody = MessageTextUtils.appendQuotePlain(BodyEditor.linksAsText(body), quotedCopy)
        val combinedBodyHtml = MessageTextUtils.appendQuote(BodyEditor.toHtml(body), quotedCopy)
        // Without an attachment store, the message goes out with no attachments.
        val attachments = attachmentStore?.resolveStagedParts(draft.attachments).orEmpty()
        val pgpEntity = if (draft.pgpMode == PgpMode.SIGN_AND_ENCRYPT) {
            // The entity holds the text only, so a file would go out in neither form: refused.
            if (attachments.isNotEmpty()) error("Sign and encrypt can't carry a file yet. Remove the attachment, or switch signing off.")
            signAndEncrypt(account.getEffectiveUsername(), externalRecipients, draft.subject, combinedBody, combinedBodyHtml)
        } else {
            null
        }
        val messageId = repository.sendEmail(
            account = account,
            recipients = externalRecipients,
            subject = draft.subject,
            body = combinedBody,
            bodyHtml = combinedBodyHtml,
            attachments = attachments,
            serverDraftId = draft.draftEmailId,
            pgpEntity = pgpEntity,
            pgpMode = draft.pgpMode,
        )
        // Failing to clear the queued rows for these recipients does not fail the send.
        runCatching { repository.removeFromQueue(draft.recipients.map { it.email }) }
        // The recipients come first among the compose sheet's suggestions from now on.
        draft.recipients.forEach { repository.recentContacts.upsert(RecentContactEntity(System.currentTimeMillis(), it.email, "${it.givenName} ${it.familyName}".trim().takeIf { name -> name.isNotEmpty() && name != it.email })) }
        return suspend { messageId }
    }

    /**
     * The message signed with the sender's key and encrypted to every recipient and the sender, as the PGP/MIME
     * entity the outbox sends (through the key app chosen in the settings). The key app's refusal stops the send.
     */
    private suspend fun signAndEncrypt(from: String, to: List<String>, subject: String, body: String, html: String?): String {
        val keys = OpenPgpManager(application, repository.settings)
        val key = keys.getSigningKeyId(from, null)
        val entity = if (key is SigningKeySuccess) {
            keys.signAndEncrypt(OutgoingMessage(from, to, emptyList<String>(), emptyList<String>(), subject, body, html, null, null, "", 0L, emptyList<Any>(), null), key.keyId)
        } else {
            key
        }
        return when (entity) {
            is String -> entity
            is SigningKeyError -> error(entity.message)
            SigningKeyUnavailable -> error(application.getString(R.string.settings_pgp_install))
            else -> error(application.getString(R.string.settings_pgp_error))
        }
    }

    /**
     * Saves the compose as a draft. A compose with nothing in it deletes its existing
     * draft instead.
     *
     * Unlike [sendNow], this does **not** clear the pending queue.
     */
    suspend fun saveDraft(request: ComposeRequest) {
        val draft = request.draft
        val account = senderAccount(draft) ?: error("No account to keep a draft on.")
        val recipients = draft.recipients
        // The quoted copy is not checked, so a compose holding only quoted text still counts as
        // empty. A subject or body of only whitespace also counts as empty.
        val empty = recipients.isEmpty() && draft.subject.isBlank()
            && draft.body.isBlank() && draft.attachments.isEmpty()

        if (empty) {
            // Nothing was ever typed; leave no empty draft behind.
            draft.draftEmailId?.let { repository.deleteDraft(account, it) }
            return
        }

        val body = LansalinBody(draft.body, draft.bodySpans)
        repository.saveDraft(
            account,
            recipients.map { it.email },
            draft.subject,
            MessageTextUtils.appendQuotePlain(BodyEditor.linksAsText(body), draft.quoted),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            draft.draftEmailId,
            // Only attachments with a staged file go with the draft.
            draft.attachments
                .filter { attachmentStore?.stagedParts?.containsKey(it.id) == true }
                .let { attachmentStore?.resolveStagedParts(it).orEmpty() },
            MessageTextUtils.appendQuote(BodyEditor.toHtml(body), draft.quoted),
        )
    }

    suspend fun scheduleSend(request: ComposeRequest, sendAtMillis: Long) {
        val draft = request.draft
        val subject = draft.subject
        val body = draft.body
        val bodySpans = draft.bodySpans
        val quotedCopy = draft.quoted
        val externalRecipients = draft.recipients

        // A scheduled send carries no attachments, so refuse rather than send without them.
        if (draft.attachments.isNotEmpty()) {
            error("Send Later can't carry a file yet. Send it now, or remove the attachment.")
        }
        // A scheduled send is kept and sent as plain text, so a signed and encrypted one is refused rather than sent in the clear.
        if (draft.pgpMode != PgpMode.OFF) {
            error("Send Later can't sign and encrypt yet. Send it now, or switch signing off.")
        }

        // The attachment check runs before the account lookup, so its error wins when both apply.
        val account = senderAccount(draft)
            ?: error("No account to send from.")

        val body2 = LansalinBody(body, bodySpans)
        val entity = ScheduledSendEntity(
            accountId = account.id,
            recipients = externalRecipients.joinToString(",") { it.email },
            subject = subject,
            plainText = MessageTextUtils.appendQuotePlain(BodyEditor.linksAsText(body2), quotedCopy),
            htmlContent = MessageTextUtils.appendQuote(BodyEditor.toHtml(body2), quotedCopy),
            sendAtMillis = sendAtMillis,
            serverDraftId = draft.draftEmailId,
        )
        // The inserted row's id is the only input the worker gets, and it also names the unique
        // work.
        val scheduledId = repository.scheduledSendDao.insert(entity)

        // A time already past is clamped to zero. For example, a send time 1000 ms ago gives
        // -1000, then 0, so the work runs as soon as the network constraint holds.
        val delay = (sendAtMillis - System.currentTimeMillis()).coerceAtLeast(0L)
        val work = OneTimeWorkRequestBuilder<ScheduledSendWorker>()
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .setInputData(workDataOf("scheduled_send_id" to scheduledId))
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            )
            .build()
        // One unique name per row: enqueueing the same id again cancels the earlier request and
        // restarts its delay.
        WorkManager.getInstance(application).enqueueUniqueWork(
            "scheduled-send-$scheduledId",
            ExistingWorkPolicy.REPLACE,
            work,
        )
    }
}
