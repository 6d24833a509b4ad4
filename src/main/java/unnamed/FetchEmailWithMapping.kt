/*
 * Loads a stored email record through a database operation and decodes its email JSON and
 * mailbox-map JSON into a MessageBody, returning null when the operation finds no record.
 */
package unnamed

import app.lansalin.core.jmap.model.Email

class FetchEmailWithMapping(
    private val repository: MailRepository,
    private val accountId: String,
    private val emailId: String,
) {
    suspend operator fun invoke(): MessageBody? {
        val json = repository.json
        val stored = runOperation(
            repository.database.db,
            true,
            false,
            SyncDatabaseOperation(accountId, emailId, 14.toByte()),
        ) ?: return null
        // Decoding throws if either stored JSON string does not match its serializer.
        val email = json.decodeFromString(stored.emailJson, Email.serializer())
        val mailboxByEmailId = json.decodeFromString(stored.mailboxByEmailIdJson, repository.mailboxMapSerializer)
        return MessageBody(
            email = email,
            mailboxByEmailId = mailboxByEmailId,
            null,
        )
    }
}
