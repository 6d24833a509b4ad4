package app.lansalin.ui

import account.AccountStore
import account.MailProtocol
import android.app.Application
import android.net.Uri
import android.provider.OpenableColumns
import android.text.format.Formatter
import app.lansalin.core.jmap.model.EmailBodyPart
import app.jmap.calls.LimitExceededException
import app.mail.sync.MailRepository
import app.agenda.uploadPart
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 26214400 is 25 × 1024 × 1024, so the limit is 25 MiB.
 */
private const val MAX_ATTACHMENT_BYTES = 26214400L

/** Stages attachment parts for the composer and hands out chip tokens for them.
 *
 *   - IMAP → a part is written to a local file, and that file's path becomes its `blobId`.
 *   - Other accounts → a part is a blob on the server; there is no local file.
 *
 *  The staged part for each chip is kept in [stagedParts] and read back by
 *  [resolveStagedParts]. */
class AttachmentStager(
    val application: Application,
    private val repository: MailRepository,
    private val accounts: AccountStore,
) {
    val stagedParts = LinkedHashMap<String, EmailBodyPart>()
    private val stagedIdCounter = AtomicLong()

    suspend fun collectDraftParts(draftId: String): List<LansalinAttachment> {
        val account = accounts.getCurrentAccountInfo()
            ?: error("No account to reopen that draft's files from.")
        val parts = repository.loadEmail(account, draftId, loadUnattachments = false)
            .email.attachments
            .filter { it.disposition.isNullOrBlank() || it.disposition.equals("attachment", ignoreCase = true) }
        return parts.map { part ->
            val name = part.name?.takeIf { it.isNotBlank() } ?: "attachment"
            val size = part.size
            // A size of zero or less counts as unknown and skips this check. The IMAP download
            // below is still capped by the same limit.
            if (size > 0 && size > MAX_ATTACHMENT_BYTES) {
                throw LimitExceededException("Part is $size bytes, over the $MAX_ATTACHMENT_BYTES limit.")
            }
            // IMAP sends a part only as a file, so the draft's part is downloaded and written to one.
            val staged =
                if (account.protocol == MailProtocol.IMAP) {
                    val bytes = repository.downloadPart(account, part, draftId, MAX_ATTACHMENT_BYTES)
                    val file = writeStagedFile(name, bytes)
                    EmailBodyPart(
                        partId = null,
                        blobId = file.absolutePath,
                        type = part.type,
                        name = name,
                        disposition = "attachment",
                        size = bytes.size.toLong(),
                    )
                } else {
                    // Non-IMAP parts are staged as they are, so the chip points at the blob
                    // already on the server.
                    part
                }
            // For IMAP this is the downloaded byte count, not the size the server declared.
            stagePart(staged, name, staged.size)
        }
    }

    fun stagePart(part: EmailBodyPart, name: String, size: Long): LansalinAttachment {
        // Tokens run "staged:1", "staged:2", and so on, and are never reused by this instance.
        val token = "staged:${stagedIdCounter.incrementAndGet()}"
        // Nothing here removes an entry, so a token stays resolvable for as long as this stager
        // lives.
        stagedParts[token] = part
        return LansalinAttachment(name, Formatter.formatShortFileSize(application, size), token, true)
    }

    /**
     * The result keeps the chips' order. Any token not staged here throws instead of being
     * dropped.
     */
    fun resolveStagedParts(attachments: List<LansalinAttachment>): ArrayList<EmailBodyPart> =
        attachments.map { chip ->
            stagedParts[chip.id] ?: error("${chip.name} has no file behind it.")
        }.let(::ArrayList)

    suspend fun writeStagedFile(name: String, bytes: ByteArray): File {
        // For example, "my report (1).pdf" becomes "my_report__1_.pdf".
        val safe = name.replace(Pattern.compile("[^A-Za-z0-9._-]").toRegex(), "_")

        return withContext(Dispatchers.IO) {
            val dir = File(application.cacheDir, "staged")
            dir.mkdirs()
            // The millisecond prefix and a unique generated middle keep files with the same name
            // apart, even when they are written within the same millisecond.
            val file = File.createTempFile("${System.currentTimeMillis()}.", ".$safe", dir)
            file.writeBytes(bytes)
            file
        }
    }

    /** Non-IMAP accounts upload the content as a blob; IMAP accounts get it written to a staged
     * file whose path is the part's `blobId`. */
    suspend fun attachFromUri(uri: Uri): LansalinAttachment {
        val account = accounts.getCurrentAccountInfo() ?: error("No account to attach a file to.")
        val resolver = application.contentResolver

        val contentType = resolver.getType(uri)
        val (name, declaredSize) =
            resolver.query(
                uri,
                arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
                null,
                null,
                null,
            ).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    val n = if (cursor.isNull(0)) null else cursor.getString(0)
                    // A missing size becomes -1, which skips the limit check before reading.
                    val s = if (cursor.isNull(1)) -1L else cursor.getLong(1)
                    n to s
                } else {
                    null to -1L
                }
            }
        val displayName = name?.takeIf { it.isNotBlank() } ?: "attachment"

        // This checks the size the provider declares. The read below is capped by the same limit.
        if (declaredSize > 0 && declaredSize > MAX_ATTACHMENT_BYTES) {
            throw LimitExceededException("Part is $declaredSize bytes, over the $MAX_ATTACHMENT_BYTES limit.")
        }
        val bytes = withContext(Dispatchers.IO) {
            // The whole content is held in memory. A null stream ends in the error below.
            resolver.openInputStream(uri)?.use { it.readCapped(MAX_ATTACHMENT_BYTES) }
        } ?: error("Couldn't read $displayName.")

        val part =
            if (account.protocol != MailProtocol.IMAP) {
                repository.uploadPart(
                    account = account,
                    bytes = bytes,
                    contentType = contentType,
                    fileName = displayName,
                    disposition = "attachment",
                    currentBlobId = null,
                )
            } else {
                val file = writeStagedFile(displayName, bytes)
                EmailBodyPart(
                    partId = null,
                    blobId = file.absolutePath,
                    type = contentType,
                    name = displayName,
                    disposition = "attachment",
                    size = bytes.size.toLong(),
                )
            }
        // The chip shows the number of bytes actually read, not the declared size.
        return stagePart(part, displayName, bytes.size.toLong())
    }
}

/** A part by its fields, as the stager builds one for a staged file (the model's constructor takes a mask of absent fields). */
private fun EmailBodyPart(partId: String?, blobId: String?, type: String?, name: String?, disposition: String?, size: Long) =
    app.lansalin.core.jmap.model.EmailBodyPart(0x180, partId, blobId, type, name, disposition, size, null, null)

/** Reads the whole stream, throwing once more than [limit] bytes have been read. */
private fun InputStream.readCapped(limit: Long): ByteArray {
    val out = ByteArrayOutputStream()
    val buf = ByteArray(8192)
    var total = 0L
    while (true) {
        val n = read(buf)
        if (n < 0) break
        total += n
        if (total > limit) throw LimitExceededException("Part is over the $limit limit.")
        out.write(buf, 0, n)
    }
    return out.toByteArray()
}
