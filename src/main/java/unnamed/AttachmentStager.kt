/*
 * Stages compose attachments, taking content either from a content URI or from a saved draft's
 * attachments that have no content id. Each source is checked against a size limit and turned into
 * an EmailBodyPart, which is kept in an in-memory map under a generated id. For IMAP accounts the
 * bytes are written to a cache file and the part holds that file's path; other protocols use
 * mailRepository.buildBodyPart or the draft's own part. Callers keep the returned
 * ComposeAttachment and later pass its id back through resolveStagedParts to get the parts in
 * order.
 */
package unnamed

import android.app.Application
import android.net.Uri
import android.text.format.Formatter
import app.lansalin.R
import app.lansalin.core.jmap.model.EmailBodyPart
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttachmentStager(
    val context: Application,
    val mailRepository: MailRepository,
    val accountProvider: AccountStore,
) {

    /**
     * Supplies the numeric suffix of staged ids; incrementAndGet makes the first id "staged:1",
     * and no number repeats within one instance.
     */
    val stagingCounter = AtomicLong(0)

    /**
     * Maps each staged id to its part; stagePart adds entries, and no method of this class removes
     * them.
     */
    val stagedParts = mutableMapOf<String, EmailBodyPart>()

    /**
     * Works all-or-nothing and keeps the order of attachments. The first id missing from
     * stagedParts reports an error naming that attachment and returns null, dropping any parts
     * already gathered. An empty list gives an empty list, not null.
     */
    fun resolveStagedParts(
        attachments: List<ComposeAttachment>,
    ): ArrayList<EmailBodyPart>? {
        val out = ArrayList<EmailBodyPart>(attachments.size)
        for (attachment in attachments) {
            val part = stagedParts[attachment.id]
            if (part != null) {
                out += part
            } else {
                app.mail.sync.Errors.reportError(
                    context.getString(
                        R.string.gl_compose_attach_missing_file,
                        attachment.name,
                    ),
                )
                return null
            }
        }
        return out
    }

    /**
     * A missing account or an unreadable stream is reported and gives null, but content over the
     * limit throws AttachmentTooLargeException instead.
     */
    suspend fun stageFromUri(uri: Uri): ComposeAttachment? {
        val account = accountProvider.currentAccount() ?: run {
            app.mail.sync.Errors.reportError(
                context.getString(R.string.gl_compose_attach_no_account),
            )
            return null
        }

        val resolver = context.contentResolver
        val contentType = resolver.getType(uri)

        val projection = arrayOf(
            android.provider.OpenableColumns.DISPLAY_NAME,
            android.provider.OpenableColumns.SIZE,
        )

        // Columns are read by their position in the projection.
        val nameAndSize = resolver.query(uri, projection, null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val name = if (cursor.isNull(0)) null else cursor.getString(0)
                    // A null size column becomes -1, which the pre-check below treats as unknown.
                    val size = if (cursor.isNull(1)) -1L else cursor.getLong(1)
                    name to size
                } else {
                    null
                }
            }

        // A null, missing or blank display name falls back to the generic attachment name
        // resource.
        val fileName = nameAndSize?.first?.takeUnless { it.isBlank() }
            ?: context.getString(R.string.compose_attachment_fallback)
        val size = nameAndSize?.second ?: -1L

        // A size of -1 (unknown) or 0 skips this pre-check, so such content is checked against
        // the limit while it is read.
        if (size > 0 && size > MAX_ATTACHMENT_BYTES) {
            throw AttachmentTooLargeException(
                "Part is $size bytes, over the $MAX_ATTACHMENT_BYTES limit.",
            )
        }

        // Reads at most the limit plus one byte, so oversize content shows up without reading the
        // whole stream. A null stream and any exception while reading both become null and are
        // reported below.
        val bytes = withContext(Dispatchers.IO) {
            runCatching {
                resolver.openInputStream(uri)?.use { readUpTo(it, MAX_ATTACHMENT_BYTES + 1) }
            }.getOrNull()
        } ?: run {
            app.mail.sync.Errors.reportError(
                context.getString(
                    R.string.gl_compose_attach_read_failed,
                    fileName,
                ),
            )
            return null
        }

        // Catches content whose size was unknown or understated. A stream of 26214401 bytes gets
        // here with exactly one byte too many.
        if (bytes.size > MAX_ATTACHMENT_BYTES) {
            throw AttachmentTooLargeException(
                "Part is over the $MAX_ATTACHMENT_BYTES limit.",
            )
        }

        val part = if (account.protocol == ProtocolType.IMAP) {
            val file = writeToCache(fileName, bytes)
            EmailBodyPart(
                402,
                file.absolutePath,
                null,
                contentType,
                fileName,
                "attachment",
                bytes.size.toLong(),
                null,
                null,
            )
        } else {
            mailRepository.buildBodyPart(
                account = account,
                data = bytes,
                contentType = contentType,
                name = fileName,
                disposition = "attachment",
                contentId = null,
            )
        }

        return stagePart(part, fileName, bytes.size.toLong())
    }

    /**
     * Loads the draft without body parts. If any attachment is over the limit, the throw ends the
     * whole call, although parts staged before it stay in stagedParts.
     */
    suspend fun collectAttachments(draftId: String): List<ComposeAttachment>? {
        val account = accountProvider.currentAccount() ?: run {
            app.mail.sync.Errors.reportError(
                context.getString(R.string.gl_compose_attach_no_account_reopen),
            )
            return null
        }

        val draft = mailRepository.getEmail(
            account = account,
            emailAccountId = draftId,
            withBodyParts = false,
        )

        // Parts with a content id are left out, so only regular attachments are restaged.
        val regularParts = draft.email.attachments.filter { it.contentId.isNullOrBlank() }

        return regularParts.map { part ->
            val fileName = part.name
                ?.takeUnless { it.isBlank() }
                ?: context.getString(R.string.compose_attachment_fallback)
            val sizeBytes = part.size

            // Only a positive reported size is checked here; for IMAP the limit is also passed to
            // downloadAttachment as maxBytes.
            if (sizeBytes > 0 && sizeBytes > MAX_ATTACHMENT_BYTES) {
                throw AttachmentTooLargeException(
                    "Part is $sizeBytes bytes, over the $MAX_ATTACHMENT_BYTES limit.",
                )
            }

            val resolvedPart = if (account.protocol == ProtocolType.IMAP) {
                val bytes = mailRepository.downloadAttachment(
                    account = account,
                    part = part,
                    emailAccountId = draftId,
                    maxBytes = MAX_ATTACHMENT_BYTES,
                )
                val file = writeToCache(fileName, bytes)
                EmailBodyPart(
                    402,
                    file.absolutePath,
                    null,
                    part.contentType,
                    fileName,
                    "attachment",
                    bytes.size.toLong(),
                    null,
                    null,
                )
            } else {
                part
            }

            // The displayed size comes from the resolved part, which for IMAP is the number of
            // bytes downloaded.
            stagePart(
                part = resolvedPart,
                fileName = fileName,
                sizeBytes = resolvedPart.size,
            )
        }
    }

    fun stagePart(
        part: EmailBodyPart,
        fileName: String,
        sizeBytes: Long,
    ): ComposeAttachment {
        // For example, the third call on an instance produces "staged:3".
        val id = "staged:${stagingCounter.incrementAndGet()}"
        stagedParts[id] = part
        return ComposeAttachment(
            8,
            fileName,
            Formatter.formatShortFileSize(context, sizeBytes),
            id,
        )
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun writeToCache(fileName: String, bytes: ByteArray): File =
        withContext(Dispatchers.IO) {
            // Creates the cache subdirectory on first use.
            val cacheDir = File(context.cacheDir, "compose_outgoing_attachments")
            if (!cacheDir.exists()) cacheDir.mkdirs()
            // Every character outside ASCII letters, digits, dot, underscore and hyphen becomes
            // "_", so "my report.pdf" becomes "my_report.pdf".
            val sanitized = DISALLOWED_FILENAME_CHARS.matcher(fileName).replaceAll("_")
            // createTempFile inserts a unique middle part, so two attachments with the same name
            // get different files.
            File.createTempFile("gl_attach_", "_$sanitized", cacheDir)
                .apply { writeBytes(bytes) }
        }

    private fun readUpTo(input: InputStream, limit: Long): ByteArray {
        val out = ByteArrayOutputStream()
        val buf = ByteArray(8192)
        var total = 0L
        // Each read asks for at most limit minus total bytes, so total never goes past limit. A
        // return of -1 (end of stream) stops the loop early.
        while (total < limit) {
            val n = input.read(buf, 0, minOf(buf.size.toLong(), limit - total).toInt())
            if (n < 0) break
            out.write(buf, 0, n)
            total += n
        }
        return out.toByteArray()
    }

    companion object {
        /**
         * 25 × 1024 × 1024 bytes; this is used both for the reported-size pre-checks and as the
         * cap when reading.
         */
        private const val MAX_ATTACHMENT_BYTES = 26214400L
        private val DISALLOWED_FILENAME_CHARS = Pattern.compile("[^A-Za-z0-9._-]")
    }
}
