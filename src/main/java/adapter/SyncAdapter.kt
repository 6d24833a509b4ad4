package adapter

import android.content.Context
import app.mail.db.EmailBodyDao
import app.mail.db.EmailDao
import app.mail.db.EmailFtsIndex
import app.mail.db.MailboxStore
import app.mail.db.MailboxStoreHolder
import app.mail.db.OutboxConverters
import app.mail.db.PurgeSnapshotDao
import java.io.File

/**
 * The local side of the mail cache the container builds (the other build's CacheCalculator):
 * the app context, the mail DAOs, and the directory downloaded attachments are kept in.
 * connect/SuspendActionLambda kind 16 writes an attachment there and trims it by [sizeOf].
 */
class SyncAdapter(
    @JvmField val application: Context,
    @JvmField val emailDao: EmailDao,
    @JvmField val ftsIndex: EmailFtsIndex,
    @JvmField val attachmentDao: EmailBodyDao,
    @JvmField val mailboxDao: MailboxStore,
    @JvmField val snoozeDao: OutboxConverters,
    @JvmField val purgeSnapshotDao: PurgeSnapshotDao,
    @JvmField val scheduledSendDao: MailboxStoreHolder,
) {
    /** Cached attachments, under the app's cache directory ("attachments" is this file's choice). */
    fun attachmentDir(): File = File(application.cacheDir, "attachments")

    companion object {
        /** Bytes a file takes, or all files under a directory. */
        @JvmStatic
        fun sizeOf(file: File): Long = file.walkBottomUp().filter { it.isFile }.sumOf { it.length() }
    }
}
