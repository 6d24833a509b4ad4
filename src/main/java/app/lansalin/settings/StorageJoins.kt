package app.lansalin.settings

import account.AccountCredentials
import account.AccountStore
import adapter.SyncAdapter
import app.jmap.calls.fetchQuota
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.core.jmap.model.Quota
import app.mail.sync.MailRepository
import androidx.room.util.performSuspending
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The members the storage screen's refresh (QuotaRefresher) calls that exist nowhere else.

/** How many messages of one account are cached on the device (the storage screen's per-account rows). */
class AccountUsage(@JvmField val accountId: String, @JvmField val messages: Int)

/** The on-device figures of the storage screen. */
class StorageStats(@JvmField val databaseBytes: Long, @JvmField val attachmentBytes: Long, @JvmField val accounts: List<AccountUsage>)

/** Clear cache: the downloaded messages (rows, bodies, search index) and attachments leave the device. */
suspend fun SyncAdapter.prepare() {
    performSuspending(attachmentDao.database, false, true) { connection ->
        for (sql in listOf("DELETE FROM emails", "DELETE FROM email_bodies", "DELETE FROM email_fts")) connection.prepare(sql).use { it.step() }
    }
    // The database file gives the freed pages back (VACUUM runs outside a transaction).
    performSuspending(attachmentDao.database, false, false) { connection -> connection.prepare("VACUUM").use { it.step() } }
    withContext(Dispatchers.IO) { attachmentDir().deleteRecursively() }
}

/** The database file and the attachments directory in bytes, and each account's cached message count. */
suspend fun SyncAdapter.loadStats(): StorageStats {
    val accounts = performSuspending(attachmentDao.database, true, false) { connection ->
        connection.prepare("SELECT accountId, COUNT(*) FROM emails GROUP BY accountId").use { statement ->
            buildList { while (statement.step()) add(AccountUsage(statement.getText(0), statement.getLong(1).toInt())) }
        }
    }
    return withContext(Dispatchers.IO) {
        StorageStats(SyncAdapter.sizeOf(application.getDatabasePath("lansalin.db")), SyncAdapter.sizeOf(attachmentDir()), accounts)
    }
}

/** After a cache clear every account syncs as a first sync again (no notifications for the mail fetched back). */
fun MailRepository.refresh() {
    for (account in accountStore.accounts()) accountStore.setSyncState(account.id, account.pushActive, 0L, false)
}

/** Syncs the account's newest mail, as the periodic fetch does. */
suspend fun MailRepository.sync(account: AccountCredentials) {
    val result = sync(account, null, 50, null)
    accountStore.setSyncState(account.id, accountStore.findAccount(account.id)?.pushActive ?: false, result.syncedAt, true)
}

/** The account's quotas (JMAP Quota/get; empty when the server has no quota capability). */
suspend fun MailRepository.quotas(account: AccountCredentials): List<Quota> {
    val credentials = credentialsFor(account)
    val session = jmapClient.openServiceSession(MailRepository.sessionUrl(account.server), credentials)
    return fetchQuota(session, account.jmapAccountId ?: session.getMailAccountId(), credentials, jmapClient)
}

fun AccountStore.currentAccount(): AccountCredentials? = currentAccountInfo

@Suppress("UNCHECKED_CAST")
fun AccountStore.accounts(): List<StoredAccount> = loadAccounts() as List<StoredAccount>

fun StorageUiState.copy(quotas: List<ResourceQuota>) = StorageUiState(loading, databaseBytes, attachmentBytes, totalBytes, perAccount, quotas)
