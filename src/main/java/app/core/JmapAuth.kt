package app.core

import app.mail.db.EmailBodyDao
import app.mail.db.MailboxStoreHolder
import app.mail.db.PurgeSnapshotDao

/**
 * The stores the IMAP side of the mail repository keeps its own state in (mailbox UID validity,
 * attachments, purge snapshots), shared through the connection pool. The container sets
 * [listener] once it is built.
 */
class JmapAuth(
    @JvmField val uidValidityDao: MailboxStoreHolder,
    @JvmField val attachmentDao: EmailBodyDao,
    @JvmField val purgeSnapshotDao: PurgeSnapshotDao,
) {
    @JvmField var listener: Any? = null
}
