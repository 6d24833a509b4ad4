package app.mail.db

import androidx.room.util.performSuspending

/** The scheduled-send row ui.MessageSender stores: no cc, bcc, sender identity or thread headers. */
fun ScheduledSendEntity(
    accountId: String, recipients: String, subject: String, plainText: String, htmlContent: String?, sendAtMillis: Long,
    serverDraftId: String?,
) = ScheduledSendEntity(0L, accountId, recipients, null, null, subject, plainText, htmlContent, null, null, null, null, sendAtMillis,
    serverDraftId)

/** Inserts a scheduled send (the scheduled-send DAO) and returns its row id. */
suspend fun MailRepository.insert(entity: ScheduledSendEntity): Long =
    performSuspending(database, false, true) { entityAdapter.insertAndReturnId(it, entity) }
