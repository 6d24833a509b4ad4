/*
 * Background coroutine job that syncs calendars for the current account and then refreshes the
 * widgets. Each return reports success.
 */
package app.lansalin.widget

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import shared.AppContainerProvider
import app.lansalin.util.BaseDataDecoder

// Syncs calendars for the active account, then refreshes the widgets whether or
// not the sync succeeded.
class CalendarSyncWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val container = AppContainerProvider.from(applicationContext as Application)
        // With no current account, or one without an id, the job ends at once and the widgets are
        // not refreshed.
        val active = container.settingsStore.getCurrentAccount() ?: return Result.success()
        val accountId = active.id ?: return Result.success()

        // runCatching keeps a failed sync from skipping the widget refresh below.
        runCatching { container.calendarClient.syncCalendars(accountId) }
            .onFailure { Log.w("LansalinWidget", "widget calendar sync failed for $accountId", it) }

        BaseDataDecoder.refreshAllWidgets(applicationContext)
        return Result.success()
    }

    companion object
}
