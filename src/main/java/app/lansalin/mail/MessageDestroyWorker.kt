/*
 * Destroys messages for one account in the background: either a held-back purge selected by
 * purgeId or a list of emailIds. A missing accountId or an unknown account ends with success, so
 * WorkManager does not retry it. Any exception from the purge, destroy or flush is caught and
 * turned into a retry until the attempt limit, then into a flush and a failure.
 */
package app.lansalin.mail

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import account.AccountCredentials
import shared.AppContainerProvider

/**
 * Worker that performs held-back email destruction.
 */
class MessageDestroyWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        private const val TAG = "MessageDestroyWorker"
    }

    override suspend fun doWork(): Result {
        // Returning success rather than failure keeps a request with no account from being retried
        // forever.
        val accountId = inputData.getString("accountId") ?: return Result.success()
        val ctr = AppContainerProvider.appContainer(applicationContext as Application)
        // The account is looked up by id among all stored accounts; if none matches, the work ends
        // as success.
        val account = (ctr.settingsStore.getAllAccountInfos() as ArrayList<AccountCredentials>)
            .firstOrNull { it.id == accountId } ?: return Result.success()

        val repository = ctr.mailService
        // A purgeId selects a held-back purge; otherwise the listed emailIds are destroyed.
        val purgeId = inputData.getString("purgeId")
        val destroy = runCatching {
            if (purgeId != null) {
                repository.purge(account, purgeId)
            } else {
                // A missing or empty emailIds array leaves the runCatching block normally, so the
                // fold below reports success without calling destroy.
                val emailIds = (inputData.getStringArray("emailIds")?.toList()) ?: return@runCatching
                if (emailIds.isEmpty()) {
                    return@runCatching
                }
                val destroyScopes = repository.destroy(
                    account = account,
                    emailIds = emailIds,
                    permanent = null
                )
                // flush runs only when destroy returned at least one scope.
                if (destroyScopes.scopes.isNotEmpty()) {
                    repository.flush()
                }
            }
        }

        return destroy.fold(
            onSuccess = { Result.success() },
            onFailure = { error ->
                Log.w(TAG, "Held-back destroy failed", error)
                if (runAttemptCount >= 3) {
                    if (purgeId == null) {
                        repository.flush()
                        Result.failure()
                    } else {
                        // Errors here are ignored; the worker gives up either way.
                        runCatching { repository.purgeQueue.markFailed(purgeId) }
                        repository.flush()
                        Result.failure()
                    }
                } else {
                    Result.retry()
                }
            }
        )
    }
}
