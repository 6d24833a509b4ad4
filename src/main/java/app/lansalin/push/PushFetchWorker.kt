package app.lansalin.push

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.lansalin.LansalinApplication

/**
 * One account's fetch after a push (PushFetchScheduler enqueues it, unique per account): the
 * account is synced and what is new is notified.
 */
class PushFetchWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val accountId = inputData.getString("accountId") ?: return Result.failure()
        val accountStore = (applicationContext as LansalinApplication).container.settingsStore
        // An account removed since the push leaves nothing to fetch.
        val accountState = accountStore.getAccountInfo(accountId) ?: return Result.success()
        fetchAccount(applicationContext, accountState, inputData.getBoolean("resetInbox", false))
        return Result.success()
    }
}
