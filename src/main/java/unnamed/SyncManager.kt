/*
 * Holds one account's sync state in MutableStateFlows and runs syncs through syncNow. syncNow uses
 * syncJob as a shared marker: the first caller sets it, drives status through SYNCING to SYNCED or
 * OFFLINE, and completes it, while later callers only wait on it.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The syncState parameter seeds status, while syncContext seeds the flow named syncState.
 */
class SyncManager(
    val account: Account,
    syncState: SyncState,
    activeAccount: Account?,
    lastSynced: Long?,
    val online: Boolean,
    filter: ColorTone,
    syncContext: SyncContext,
) {
    val syncState = MutableStateFlow<SyncContext>(syncContext)
    val lastError = MutableStateFlow<Any?>(null)
    val mailboxes = MutableStateFlow<Any?>(emptyList<Any?>())
    val progress = MutableStateFlow<Any?>(SyncProgress(null, null, 7))
    val pendingRequest = MutableStateFlow<Any?>(null)
    val pendingUpdate = MutableStateFlow<Any?>(null)
    val status = MutableStateFlow<SyncState>(syncState)
    val lastSynced = MutableStateFlow<Long?>(lastSynced)
    val activeAccount = MutableStateFlow<Account?>(activeAccount)
    val filter = MutableStateFlow<ColorTone>(filter)
    /**
     * Non-null only while a sync runs; it is cleared and completed in finally, so waiters wake on
     * success and failure alike.
     */
    var syncJob: CompletableDeferred<Unit>? = null

    var lastSyncAttempt: Int = 0
    var pendingCount: Int = 0
    var syncAttempts: Int = 0

    fun currentSyncContext(): SyncContext = syncState.value

    suspend fun syncNow(): Unit {
        // A second caller waits on the running sync and returns without touching status; errors
        // from that wait are ignored, but its own cancellation is rethrown.
        val running = syncJob
        if (running != null) {
            // A sync is already in progress: wait for it instead of starting another one.
            try {
                running.await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }
            return
        }
        // Read before status becomes SYNCING, because it decides the result when there is no
        // syncer.
        val wasOffline = status.value == SyncState.OFFLINE
        val syncer = currentSyncContext().syncer
        val job = CompletableDeferred<Unit>()
        syncJob = job
        val previousStatus = status.value
        status.value = SyncState.SYNCING
        val synced = try {
            if (syncer == null) {
                // Without a syncer the sync is simulated: after 1400 ms it succeeds unless status
                // was OFFLINE, so an offline manager stays OFFLINE.
                delay(1400L)
                !wasOffline
            } else {
                syncer.sync()
            }
        } catch (e: Throwable) {
            // A throwing sync restores the status from before SYNCING and leaves lastSynced
            // untouched.
            status.value = previousStatus
            throw e
        } finally {
            syncJob = null
            job.complete(Unit)
        }
        if (synced) {
            status.value = SyncState.SYNCED
            lastSynced.value = System.currentTimeMillis()
        } else {
            status.value = SyncState.OFFLINE
        }
    }

    companion object
}
