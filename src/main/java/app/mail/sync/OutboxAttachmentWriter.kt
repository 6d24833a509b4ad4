/*
 * Stores an outbox message's outgoing content on disk and records it on the OutboxEntity whose id
 * is sql. When content is null or the PGP mode is null or OFF, it turns the body parts into
 * OutboxAttachment entries, copying local files into the message's outbox folder, and saves them
 * as JSON. Otherwise it writes content as a MIME file and saves that file's path. Both paths
 * return null when no entity exists for sql, and Unit after the update.
 */
package app.mail.sync

import app.lansalin.core.data.db.OutboxAttachment
import app.lansalin.core.jmap.model.EmailBodyPart
import app.mail.db.MailDelegateAction
import app.mail.db.MailStoreQuery
import app.mail.db.OutboxConverters
import app.mail.db.OutboxEntity
import androidx.room.util.performSuspending
import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import pgp.PgpMode

class OutboxAttachmentWriter(
    private val content: String?,
    private val owner: PgpMode?,
    private val context: MailRepository,
    private val sql: Long,
    private val parts: List<EmailBodyPart>,
) {
    suspend fun invoke(): Any? {
        if (content == null || owner == null || owner == PgpMode.OFF) {
            // With no parts the list is empty and no folder is created.
            val items: List<OutboxAttachment> = if (parts.isEmpty()) {
                emptyList()
            } else {
                val hP = File(context.outboxDir, sql.toString())
                hP.mkdirs()
                val list = ArrayList<OutboxAttachment>()
                for (part in parts) {
                    val blobId = part.blobId
                    val name = part.name
                    // A blobId takes precedence over filePath, and blob entries keep the part's
                    // declared size.
                    val attachment = if (blobId != null) {
                        OutboxAttachment("jmapBlob", null, blobId, part.type, name, part.size, part.cid, part.disposition, 0)
                    } else {
                        val path = part.filePath
                        if (path != null) {
                            val bytes = runCatching { File(path).readBytes() }.getOrNull()
                                ?: throw IllegalStateException("Couldn't read the attachment ${name ?: path} to queue it.")
                            // Copies the local file into the message's outbox folder under a sanitized name.
                            val safeName = Regex("[^A-Za-z0-9._-]").replace(name ?: "attachment", "_")
                            // The nanoTime prefix keeps two parts with the same sanitized name
                            // apart; "report (1).pdf" becomes "report__1_.pdf".
                            val copy = File(hP, "${System.nanoTime()}-$safeName")
                            copy.writeBytes(bytes)
                            OutboxAttachment("imapFile", copy.absolutePath, null, part.type, part.name, bytes.size.toLong(), part.cid, part.disposition, 0)
                        } else {
                            // Parts with neither a blobId nor a filePath are dropped from the
                            // list.
                            null
                        }
                    }
                    if (attachment != null) {
                        list.add(attachment)
                    }
                }
                list
            }
            val dao = context.outboxDao
            val entity = performSuspending(dao.client, true, false, MailStoreQuery(sql, dao)) as OutboxEntity?
                ?: return null
            val updated = entity.copy(
                attachmentsJson = Json.encodeToString(ListSerializer(OutboxAttachment.Companion.serializer() as KSerializer<OutboxAttachment>), items),
            )
            performSuspending(dao.client, false, true, MailDelegateAction(dao, updated, 1))
            return Unit
        }
        val hP = File(context.outboxDir, sql.toString())
        hP.mkdirs()
        val file = File(hP, "pgp-entity.mime")
        // Each call overwrites the same pgp-entity.mime in the folder.
        file.writeText(content, Charsets.UTF_8)
        val dao = context.outboxDao
        val entity = performSuspending(dao.client, true, false, MailStoreQuery(sql, dao)) as OutboxEntity?
            ?: return null
        // Only pgpEntityPath changes here, and attachmentsJson is left as stored.
        performSuspending(dao.client, false, true, MailDelegateAction(dao, entity.copy(pgpEntityPath = file.absolutePath), 1))
        return Unit
    }
}
