package app.lansalin.ui

import androidx.compose.runtime.mutableStateOf
import app.theme.ThemeMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SyncController(
    @JvmField val autoMode: ThemeMode,
    initialSync: SyncStatus,
    onSyncCallback: ThemeMode?,
    lastSync: Long?,
    @JvmField val isEnabled: Boolean,
    settings: MenuConfig?,
) {
    @JvmField val settingsState = mutableStateOf(settings)
    @JvmField val lastResultState = mutableStateOf<Any?>(null)
    @JvmField val themeState = mutableStateOf<List<Any>>(emptyList())
    @JvmField val errorState = mutableStateOf<Any?>(null)
    @JvmField val progressState = mutableStateOf<Any?>(null)
    @JvmField val syncStatusState = mutableStateOf(initialSync)
    @JvmField val lastSyncTimeState = mutableStateOf(lastSync)
    /** Counters of the menu's picks (ComposeEventHandler): the same pick twice publishes a new value. */
    @JvmField var retryCount = 0
    @JvmField var attemptCount = 0
    private var syncJob: Job? = null
    @JvmField var pendingCount = 0
    @JvmField val onSyncCallbackState = mutableStateOf(onSyncCallback)
    /** The list the mail screen shows (its EffectLambda 14 sets it). */
    @JvmField val listQuery = mutableStateOf<ListQuery?>(null)

    fun getSettings(): MenuConfig? = settingsState.value

    /**
     * The menu's appearance pick (the drawer's onSelectMode): a theme mode, or null for the automatic one. The frame
     * shows it at once; the menu config's onSecondary (homeHost: HomeHostDispatch 23) stores it.
     */
    fun selectMode(mode: ThemeMode?) {
        onSyncCallbackState.value = mode
        getSettings()?.onSecondary?.invoke(mode)
    }

    suspend fun sync() {
        val existingJob = syncJob
        if (existingJob != null) {
            // A sync is already running: wait for it and ignore its outcome.
            existingJob.join()
            return
        }
        // Read before the status is set to SYNCING below, otherwise this would never see OFFLINE.
        val shouldFail = syncStatusState.value == SyncStatus.OFFLINE
        // Settings must be non-null; a null throws here before any state or job is touched.
        val action = getSettings()!!.icon
        val job = Job()
        syncJob = job
        val previousStatus = syncStatusState.value
        syncStatusState.value = SyncStatus.SYNCING
        val success = try {
            if (action != null) {
                (action as suspend () -> Any?)() as Boolean
            } else {
                // Without a sync action, wait briefly and succeed unless offline.
                delay(1400L)
                !shouldFail
            }
        } catch (e: Throwable) {
            syncStatusState.value = previousStatus
            throw e
        } finally {
            // Runs even if the action throws or is cancelled, so later callers start a fresh sync
            // instead of joining a finished job, and waiters on the job are released.
            syncJob = null
            job.complete()
        }
        if (success) {
            syncStatusState.value = SyncStatus.SYNCED
            lastSyncTimeState.value = System.currentTimeMillis()
        } else {
            syncStatusState.value = SyncStatus.OFFLINE
        }
    }

    companion object {
    }
}
