package app.mail.sync

import app.lansalin.core.jmap.model.Email

/**
 * Reads the cached body of a message and decodes its stored email and inline-image
 * JSON. Returns null when nothing is cached.
 */
class EmailLoadCoroutine(
    private val service: MailClient,
    private val messageId: String,
    private val mailboxId: String
) {
    suspend operator fun invoke(): MessageBody? {
        val cached = service.bodyDao.cachedBody(messageId, mailboxId)
        cached?.let {
            // Both JSON columns are decoded on every call, and malformed JSON throws instead of
            // returning null. sanitizedHtml is left null.
            return MessageBody(
                email = service.json.decodeFromString(Email.serializer(), cached.bodyJson),
                inlineImages = service.json.decodeFromString(service.inlineImagesSerializer, cached.inlineImagesJson),
                sanitizedHtml = null
            )
        }
        return null
    }
}
