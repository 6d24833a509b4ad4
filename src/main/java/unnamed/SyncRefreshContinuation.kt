/*
 * Saves the force-refresh flag into the sync settings and then runs a locked account sync with
 * those same settings, in that order.
 */
package unnamed

internal class SyncRefreshContinuation(
    private val repo: AccountSettingsRepository,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke(){
        val settings = repo.syncSettings
        settings.saveForceRefresh(forceRefresh)

        LansalinAccountSync.runSyncLocked(
            application = repo.application,
            accountStore = repo.accountStore,
            settings,
        )
    }
}
