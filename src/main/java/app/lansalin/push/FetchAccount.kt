package app.lansalin.push

import account.AccountCredentials
import android.content.Context
import app.lansalin.LansalinApplication
import app.lansalin.core.jmap.model.Email
import app.lansalin.core.jmap.model.EmailAddress
import app.lansalin.sync.NotificationContentLevel
import app.lansalin.util.BaseDataDecoder
import app.symevik.EmailNotifications
import kotlinx.coroutines.flow.first

/**
 * The fetch of the periodic and the push workers: syncs the account's mail into the database and
 * posts a notification for each unseen inbox email the sync brought in, then the account's summary.
 * An account's first sync only stores its mail. Every sync reads the newest page of each mailbox,
 * so [fullFetch] changes nothing (an IMAP account's sync goes through the connection pool).
 */
suspend fun fetchAccount(context: Context, account: AccountCredentials, fullFetch: Boolean = true) {
    val container = (context.applicationContext as LansalinApplication).container
    val store = container.settingsStore
    val repository = container.mailService
    val stored = store.findAccount(account.id)
    val inboxBefore = repository.mailboxDao.findMailboxId(account.id, "inbox")
    val known = if (inboxBefore == null) emptySet() else repository.emailDao.getEmailIndex(account.id, inboxBefore).map { it.first }.toSet()
    val result = repository.sync(account, null, 50, null)
    store.setSyncState(account.id, stored?.pushActive ?: false, result.syncedAt, true)
    // The widgets read the synced inbox again (the inbox widget's refresh tap waits for this).
    BaseDataDecoder.refreshAllWidgets(context)
    if (stored?.initialSyncDone != true) return
    val inbox = repository.mailboxDao.findMailboxId(account.id, "inbox") ?: return
    val fresh = repository.emailDao.getEmailIndex(account.id, inbox).filter { !it.second && it.first !in known }.map { it.first }
    if (fresh.isEmpty()) return
    val level = container.accountStore.notificationContent.first()
    val label = stored.name.ifBlank { account.username }
    EmailNotifications.createNotificationChannels(context)
    for (row in repository.emailDao.getByIds(account.id, fresh)) {
        val email = Email(id = row.id, subject = row.subject, receivedAt = row.receivedAt, preview = row.preview,
            from = row.fromEmail?.let { listOf(EmailAddress(row.fromName, it)) })
        EmailNotifications.showNewEmailNotification(context, email, account.id, false, label, inbox, level,
            level == NotificationContentLevel.NONE)
    }
    EmailNotifications.showSummaryNotification(context, account.id, label, false)
}
