/*
 * Finds account ids that still have rows in any of four stored tables but are not among the active
 * accounts, deletes their rows from each table and returns those ids. Ids from all four tables are
 * gathered, deduplicated and then filtered against the active set.
 */
package unnamed

internal class OrphanAccountCleanup(
    private val store: AccountDataStore,
    private val activeAccounts: ActiveAccountsProvider,
) {
    suspend operator fun invoke(): List<String> {
        val storedIds = store.recordDao.records().map { it.id } +
            store.indexDao.accountIds() +
            store.cacheDao.accountIds() +
            store.stateDao.accountIds()
        var orphans: List<String> = emptyList()
        val active = activeAccounts.activeAccountIds()
        // With no known active accounts nothing is purged
        if (active.isNotEmpty()) {
            val activeSet = active.toSet()
            // distinct() is needed because an id can appear once per table; for example, stored
            // ids [a, a, b] with active {b} give [a].
            orphans = storedIds.distinct().filter { it !in activeSet }
        }
        for (id in orphans) {
            // A failure in one table must not stop the purge of the others
            try {
                store.recordDao.deleteByAccount(id)
            } catch (e: Throwable) {
            }
            try {
                store.cacheDao.deleteByAccount(id)
            } catch (e: Throwable) {
            }
            try {
                store.stateDao.deleteByAccount(id)
            } catch (e: Throwable) {
            }
            try {
                store.indexDao.deleteByAccount(id)
            } catch (e: Throwable) {
            }
        }
        return orphans
    }
}
