package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Connects [account] through [manager] and syncs it while holding the
 * account's cache-entry lock. A cached session that belongs to a different
 * connection is closed and dropped first.
 */
internal class ImapSyncCoroutine(
    private val manager: app.mail.sync.ImapClient,
    private val account: Account2,
    private val limit: Int,
    private val mailbox: Callback,
) : SuspendLambda(2) {
    override suspend operator fun invoke(scope: CoroutineScope) : Any {
        val s = manager

        val m = account

        val cache = s.cache

            // Throws IllegalStateException when the account has no IMAP server.
            val g = m.imapServer ?: error("Account has no IMAP server configured.")
            val client = s.connect(g, m)
            // Each account id gets one cache entry, created on first use.
            val entry = cache.getOrPut(m.id) { ImapCacheEntry() }
            // The lock keeps syncs of the same account from running at the same time.
            return entry.mutex.withLock {
                if (entry.client != null && entry.client != client) {
                    // Close failures are ignored, and the session is dropped anyway.
                    runCatching { entry.session?.close() }
                    entry.session = null
                }
                entry.client = client
                s.sync(entry, client, limit, mailbox)
            }
    }
}
