package app.mail.sync

import account.AccountStore
import app.mail.db.EmailDao
import app.mail.db.MailboxStore
import mail.InboxWidgetState

/**
 * Builds an inbox snapshot for the active account from the local cache.
 */
class EmailFetcher(
    private val emailDao: EmailDao,
    private val mailboxDao: MailboxStore,
    private val accountDao: AccountStore
) {
    /**
     * Reads the active account's inbox from the cache and returns a snapshot.
     * @param rowCap  maximum number of messages to load (raised to at least 1).
     */
    suspend fun fetchMessages(rowCap: Int): InboxWidgetState {
        val account = accountDao.getCurrentAccount()
            ?: return InboxWidgetState.EMPTY
        // Resolve the inbox mailbox id from cache (role "inbox"); fall back to the account's stored id.
        val mailboxId = mailboxDao.findMailboxId(account.id, "inbox") ?: account.mailboxId
        // Neither the cache nor the account has an inbox id: still report the account as signed
        // in, with no unread count and no messages.
        if (mailboxId == null) {
            return InboxWidgetState(
                signedIn = true,
                accountName = account.name,
                subtitle = account.mailboxName,
                unreadCount = null,
                events = emptyList()
            )
        }
        val mailbox = mailboxDao.mailboxWidgetSummary(account.id, mailboxId)
        // A cap below 1, such as 0 or -5, becomes 1, so at least one row is always requested.
        val cap = if (rowCap < 1) 1 else rowCap
        val rows = emailDao.inboxRows(account.id, mailboxId, cap)
        // The sender shows a non-blank display name, else the address, else an empty string;
        // unread is the inverse of seen.
        val emitted = rows.map { entity ->
            WidgetMessage(
                emailId = entity.id,
                accountId = entity.accountId,
                mailboxId = entity.mailboxId,
                sender = entity.fromName?.takeIf { it.isNotBlank() }
                    ?: entity.fromEmail.orEmpty(),
                subject = entity.subject.orEmpty(),
                preview = entity.preview.orEmpty(),
                receivedAtMillis = entity.sortKey,
                unread = !entity.seen,
                flagged = entity.flagged,
                hasAttachment = entity.hasAttachment
            )
        }
        // A missing or blank mailbox name falls back to the account's inbox name; the unread count
        // stays null without a summary.
        return InboxWidgetState(
            signedIn = true,
            accountName = account.name,
            subtitle = mailbox?.name?.takeIf { it.isNotBlank() } ?: account.mailboxName,
            unreadCount = mailbox?.unreadEmails,
            events = emitted
        )
    }
}
