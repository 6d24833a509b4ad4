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

/** The bytes one account's cached mail takes in the database. */
class AccountUsage(@JvmField val accountId: String, @JvmField val bytes: Long)

/** The on-device figures of the storage screen. */
class StorageStats(@JvmField val databaseBytes: Long, @JvmField val attachmentBytes: Long, @JvmField val accounts: List<AccountUsage>)

/** One row of the storage screen's per-account list. */
data class AccountStorage(@JvmField val name: String, @JvmField val bytes: Long)

/** Clear cache: the downloaded messages (rows, bodies, search index) and attachments leave the device. */
suspend fun SyncAdapter.prepare() {
    performSuspending(attachmentDao.database, false, true) { connection ->
        for (sql in listOf("DELETE FROM emails", "DELETE FROM email_bodies", "DELETE FROM email_fts")) connection.prepare(sql).use { it.step() }
    }
    // The database file gives the freed pages back (VACUUM runs outside a transaction).
    performSuspending(attachmentDao.database, false, false) { connection -> connection.prepare("VACUUM").use { it.step() } }
    withContext(Dispatchers.IO) { attachmentDir().deleteRecursively() }
}

/** The database file, the attachments directory and each account's cached mail, in bytes. */
suspend fun SyncAdapter.loadStats(): StorageStats {
    val accounts = performSuspending(attachmentDao.database, true, false) { connection ->
        connection.prepare(
            "SELECT accountId, SUM(bytes) FROM (SELECT accountId, LENGTH(COALESCE(subject, '')) + LENGTH(COALESCE(preview, '')) + " +
                "LENGTH(COALESCE(recipientsJson, '')) AS bytes FROM emails UNION ALL SELECT accountId, LENGTH(bodyJson) + " +
                "LENGTH(inlineImagesJson) FROM email_bodies) GROUP BY accountId",
        ).use { statement -> buildList { while (statement.step()) add(AccountUsage(statement.getText(0), statement.getLong(1))) } }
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
