/*
 * Fetches mail for accounts that have notifications enabled and no recorded auth failure. Accounts
 * are taken from all stored accounts when push is on for all of them, otherwise from the current
 * account only. Stale subscriptions are failed first, then each account gets register and renew
 * checks whose errors are only logged. Accounts with active push get a safety poll; the others are
 * fetched only when a full fetch or pending IMAP folders call for it. Fetch errors go to
 * handleRejection, and the worker always returns success.
 */
package app.lansalin.push

import account.AccountCredentials
import account.AccountStore
import account.MailProtocol
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import shared.AppContainerProvider
import app.mail.sync.ErrorTag
import app.symevik.EmailNotifications

class MailFetchWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        private const val TAG = "MailFetchWorker"
    }

    override suspend fun doWork(): Result {
        val ctr = AppContainerProvider.appContainer(applicationContext as Application)
        val settingsStore = ctr.settingsStore
        val accounts = if (settingsStore.isPushForAllAccounts()) {
            @Suppress("UNCHECKED_CAST") (settingsStore.getAllAccountInfos() as List<AccountCredentials>)
        } else {
            listOfNotNull(settingsStore.getCurrentAccountInfo())
        }.filter { settingsStore.isNotificationsEnabled(it.id) }
            .filter { settingsStore.findAccount(it.id)?.authFailed != true }

        val symeVik = ctr.backgroundSync
        // Subscriptions whose distributor is gone are failed before any per-account registration
        // or renewal checks.
        symeVik.markAccountsFailed()

        for (account in accounts) {
            // Each step is wrapped on its own, so a failure for one account is logged and the loop
            // still checks and fetches the rest.
            runCatching { symeVik.register(account) }.exceptionOrNull()?.let {
                Log.w(TAG, "SymeVik register check failed for ${account.id}", it)
            }
            runCatching { symeVik.renewSubscription(account) }.exceptionOrNull()?.let {
                Log.w(TAG, "SymeVik renew check failed for ${account.id}", it)
            }

            val accountId = account.id
            // With active push, the account gets one safety fetch and then skips the fallback
            // decision below.
            if (symeVik.isActive(accountId)) {
                // Push is registered for this account: only run a safety poll.
                runCatching { fetchAccount(applicationContext, account) }.exceptionOrNull()?.let {
                    Log.w(TAG, "Safety poll failed for account ${account.id}", it)
                    handleRejection(settingsStore, account, it)
                }
                continue
            }

            val forcePoll = settingsStore.findAccount(accountId)?.requiresPolling() == true
            // Example: PushService is running for the account and it does not require polling, so
            // fullFetch is false; the account is then fetched only if it is IMAP with selected
            // folders.
            val fullFetch = !PushService.isRunningFor(accountId) || forcePoll
            val isImap = account.protocol == MailProtocol.IMAP
            val pending = settingsStore.findAccount(accountId)?.selectedFolderIds ?: emptySet()
            val hasPendingImap = isImap && pending.isNotEmpty()
            if (!fullFetch && !hasPendingImap) continue

            // fullFetch is passed on, so the pending-IMAP-only case runs with fullFetch false.
            runCatching { fetchAccount(applicationContext, account, fullFetch) }.exceptionOrNull()?.let {
                Log.w(TAG, "Fallback fetch failed for account ${account.id}", it)
                handleRejection(settingsStore, account, it)
            }
        }

        // Errors have already been logged per account, so the worker reports success and is not
        // retried.
        return Result.success()
    }

    fun handleRejection(settingsStore: AccountStore, account: AccountCredentials, t: Throwable) {
        val accountId = account.id
        // Because of `&&`, setEnabled is called only for REJECTED errors, and the notification is
        // shown only when setEnabled returns true.
        if (ErrorTag.classify(t) == ErrorTag.REJECTED && settingsStore.setEnabled(accountId, true)) {
            EmailNotifications.showAuthRejectedNotification(applicationContext, accountId, account.username)
        }
    }
}
