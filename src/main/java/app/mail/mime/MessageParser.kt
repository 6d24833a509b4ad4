package app.mail.mime

import app.lansalin.core.jmap.model.Email
import app.lansalin.core.jmap.model.EmailBodyPart
import app.lansalin.core.jmap.model.EmailBodyValue
import app.lansalin.core.jmap.model.EmailHeader

/**
 * The connection pool's MIME parser of fetched IMAP messages: a raw message as the [Email] the
 * message screen reads (parsing itself is [MimeParser]'s), and one part's bytes by its part id.
 */
class MessageParser {
    /** The raw message [raw] as email [id]: its headers, first plain and html text, and its attachments (by MIME part id). */
    fun parse(raw: String, id: String): Email {
        val attachments = ArrayList<AttachmentPart>()
        val (html, plain) = MimeParser.collectParts(raw, "", attachments, 0)
        val headers = MimeParser.parseHeaders(MimeParser.splitHeaderBody(raw).first)
        val text = plain?.let { listOf(EmailBodyPart(0x9, "text", null, 0, "text/plain", null, null, null, null, null)) } ?: emptyList()
        val rich = html?.let { listOf(EmailBodyPart(0x9, "html", null, 0, "text/html", null, null, null, null, null)) } ?: emptyList()
        return Email(id, subject = headers["subject"], messageId = headers["message-id"]?.let { listOf(it.trim('<', '>', ' ')) },
            headers = headers.map { EmailHeader(it.key, it.value) }, hasAttachment = attachments.isNotEmpty(),
            bodyValues = listOfNotNull(plain?.let { "text" to EmailBodyValue(it) }, html?.let { "html" to EmailBodyValue(it) }).toMap(),
            textBody = text, htmlBody = rich,
            attachments = attachments.map { EmailBodyPart(0x1ad, it.partId, null, it.size.toLong(), it.mimeType, null, it.name, null, it.cid, it.encoding) })
    }

    /** The decoded bytes of part [partId] ("2.1": the first child of the second part) of the raw message [raw]. */
    fun partBytes(raw: String, partId: String, encoding: String?): ByteArray {
        var part = raw
        for (number in partId.split('.')) {
            val (headers, body) = MimeParser.splitHeaderBody(part)
            val boundary = MimeParser.parseHeaders(headers)["content-type"]?.let { MimeParser.getParameter(it, "boundary") } ?: break
            part = MimeParser.splitParts(body, boundary)[number.toInt() - 1]
        }
        return MimeParser.decodeBytes(MimeParser.splitHeaderBody(part).second, encoding)
    }
}
