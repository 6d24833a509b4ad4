package app.lansalin.push

import account.AccountInfo
import account.AccountOption
import account.AccountStore
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.lansalin.containerOf
import app.mail.sync.ErrorTag

class MailFetchWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        private const val TAG = "MailFetchWorker"
    }

    override suspend fun doWork(): Result {
        val ctr = (applicationContext as Application).containerOf()
        val settingsStore = ctr.accountStore
        // Only accounts with notifications enabled and push not denied are checked.
        val accounts = if (settingsStore.isPushForAllAccounts()) {
            settingsStore.getAllAccountInfos()
        } else {
            listOfNotNull(settingsStore.getCurrentAccountInfo())
        }.filter { settingsStore.isNotificationsEnabled(it.id) }
            .filter { settingsStore.findAccount(it.id)?.isPushDenied != true }

        val symeVik = ctr.symeVik
        // The push service is started before any per-account registration or renewal checks.
        symeVik.ensureStarted()

        for (account in accounts) {
            // Each step has its own runCatching, so one account's failure is logged and the loop
            // goes on.
            runCatching { symeVik.checkRegistration(account) }.exceptionOrNull()?.let {
                Log.w(TAG, "SymeVik register check failed for ${account.id}", it)
            }
            runCatching { symeVik.renewIfNeeded(account) }.exceptionOrNull()?.let {
                Log.w(TAG, "SymeVik renew check failed for ${account.id}", it)
            }

            val accountId = account.id
            // A registered account gets one fetch per run and skips the fallback logic below.
            if (symeVik.isRegistered(accountId)) {
                // Push is registered for this account: only run a safety poll.
                runCatching { fetchAccount(applicationContext, account) }.exceptionOrNull()?.let {
                    Log.w(TAG, "Safety poll failed for account ${account.id}", it)
                    handleRejection(settingsStore, account, it)
                }
                continue
            }

            val forcePoll = settingsStore.findAccount(accountId)?.requiresPolling() == true
            // A full fetch is needed when the push service is not running for the account, or when
            // the account requires polling.
            val fullFetch = !PushService.isRunningFor(accountId) || forcePoll
            val isImap = account.type == AccountOption.IMAP
            val pending = settingsStore.findAccount(accountId)?.pendingActions ?: emptySet()
            val hasPendingImap = isImap && pending.isNotEmpty()
            // The fetch is skipped only when neither applies. An IMAP account with pending actions
            // is still fetched, with fullFetch false.
            if (!fullFetch && !hasPendingImap) continue

            runCatching { fetchAccount(applicationContext, account, fullFetch) }.exceptionOrNull()?.let {
                Log.w(TAG, "Fallback fetch failed for account ${account.id}", it)
                handleRejection(settingsStore, account, it)
            }
        }

        // Always success. Per-account failures are only logged.
        return Result.success()
    }

    fun handleRejection(settingsStore: AccountStore, account: AccountInfo, t: Throwable) {
        val accountId = account.id
        // The notification is shown only for a REJECTED tag and a true return from setEnabled.
        if (PushErrors.tagOf(t) == ErrorTag.REJECTED && settingsStore.setEnabled(accountId, true)) {
            EmailNotifications.showAuthRejectedNotification(applicationContext, accountId, account.name)
        }
    }
}
