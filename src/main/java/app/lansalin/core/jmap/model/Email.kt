/*
 * Holds one JMAP Email as the server returns it. Each property is optional, with a null, empty or
 * zero default, so a response that asks for only some properties still decodes. isSeen is derived
 * from the keywords map.
 */
package app.lansalin.core.jmap.model

import kotlinx.serialization.Serializable

/** An Email object as Email/get returns it (RFC 8621 section 4); absent properties take defaults. */
@Serializable
data class Email(
    @JvmField val id: String,
    @JvmField val blobId: String? = null,
    @JvmField val threadId: String? = null,
    @JvmField val mailboxIds: Map<String, Boolean> = emptyMap(),
    @JvmField val keywords: Map<String, Boolean> = emptyMap(),
    @JvmField val size: Long = 0,
    @JvmField val receivedAt: String? = null,
    @JvmField val sentAt: String? = null,
    @JvmField val messageId: List<String>? = null,
    @JvmField val inReplyTo: List<String>? = null,
    @JvmField val references: List<String>? = null,
    @JvmField val from: List<EmailAddress>? = null,
    @JvmField val to: List<EmailAddress>? = null,
    @JvmField val cc: List<EmailAddress>? = null,
    @JvmField val bcc: List<EmailAddress>? = null,
    @JvmField val replyTo: List<EmailAddress>? = null,
    @JvmField val subject: String? = null,
    @JvmField val preview: String? = null,
    @JvmField val hasAttachment: Boolean = false,
    @JvmField val headers: List<EmailHeader> = emptyList(),
    @JvmField val bodyValues: Map<String, EmailBodyValue> = emptyMap(),
    @JvmField val textBody: List<EmailBodyPart> = emptyList(),
    @JvmField val htmlBody: List<EmailBodyPart> = emptyList(),
    @JvmField val attachments: List<EmailBodyPart> = emptyList(),
) {
    /**
     * True only when "$seen" maps to true. An absent key or a false value counts as unread. The
     * backslash keeps "$seen" from being read as a string template.
     */
    val isSeen: Boolean get() = keywords["\$seen"] == true
}

