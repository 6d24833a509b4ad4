/*
 * Manages UnifiedPush registration and JMAP push subscription state per account. Each account's
 * status moves through NONE, REGISTERING, VERIFYING, ACTIVE and FAILED in the AccountStateStore,
 * and each change records a since timestamp. register picks a distributor, saves REGISTERING and
 * launches the UnifiedPush registration. Failures become FAILED, which register retries after
 * fifteen minutes. renewSubscription extends ACTIVE subscriptions near expiry and falls back to a
 * fresh registration if that fails.
 */
package app.symevik

import account.AccountCredentials
import account.AccountStore
import account.MailProtocol
import android.content.Context
import android.util.Log
import app.lansalin.core.data.account.StoredAccount
import app.mail.sync.AccountStateStore
import app.mail.sync.MailRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.unifiedpush.android.connector.UnifiedPush
import java.time.Instant

class SymeVikManager(
    @JvmField val context: Context,
    private val accountRepository: AccountStore,
    val jmapClient: MailRepository,
    val subscriptionStore: AccountStateStore
) {
    /**
     * Invoked at the end of every markFailed call; when null, nothing runs.
     */
    var settingsIntentTask: (() -> Any?)? = null

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope's other coroutines.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // set when several distributors are installed and none has been chosen yet
    @JvmField val registeringState = MutableStateFlow(false)
    val registeringFlow: StateFlow<Boolean> = registeringState.asStateFlow()

    /** Hides the distributor choice (PushScreenKt's dialog) until a registration raises it again. */
    fun dismissPushBar() {
        registeringState.value = false
    }

    /** The distributor app in use (acknowledged, else saved); null while none is chosen. */
    val distributorPackage: String?
        get() = UnifiedPush.getAckDistributor(context) ?: UnifiedPush.getSavedDistributor(context)

    /**
     * Linear search over every stored account; returns null when no id matches.
     */
    fun findAccount(accountId: String): AccountCredentials? =
        allAccounts().firstOrNull { it.id == accountId }

    /**
     * Only currentInstance is considered. It is scheduled, with false, only when no account
     * returned for that login has an id equal to it.
     */
    fun unregisterStaleEndpoints(currentInstance: String) {
        val allEndpoints = listOf(currentInstance)
        val ownedEndpoints = (accountRepository.getAccountsByLogin(currentInstance) as List<StoredAccount>).map { it.id }
        val staleEndpoints = allEndpoints - ownedEndpoints
        for (endpoint in staleEndpoints.distinct()) {
            PushFetchScheduler.schedulePushFetch(context, endpoint, false)
        }
    }

    /**
     * Serialises the read, check and save of the account state, so two concurrent calls cannot
     * both see NONE and launch two registrations.
     */
    @Synchronized
    fun register(credentials: AccountCredentials) {
        // Only JMAP accounts register, and sub-accounts are skipped because isActive reads their
        // parent's state.
        if (credentials.protocol != MailProtocol.JMAP) return
        val storedAccount: StoredAccount? = accountRepository.findAccount(credentials.id)
        if (storedAccount != null && storedAccount.isSubAccount()) return
        val context = this.context
        if (UnifiedPush.getAckDistributor(context) == null &&
            UnifiedPush.getSavedDistributor(context) == null
        ) {
            // No installed distributor means a silent return. Several raise registeringState for
            // the user to choose. Exactly one is saved and used.
            val distributors = UnifiedPush.getDistributors(context)
            if (distributors.isEmpty()) return
            if (distributors.size != 1) {
                registeringState.value = true
                return
            }
            val preferredDistributor = distributors.single()
            UnifiedPush.saveDistributor(context, preferredDistributor)
        }
        val accountState = subscriptionStore.getOrCreateAccountState(credentials.id)
        val currentTime = java.lang.System.currentTimeMillis()
        // REGISTERING or VERIFYING for 120000 ms (two minutes) counts as stuck. FAILED is retried
        // after 900000 ms (fifteen minutes), so an account that failed ten minutes ago is left
        // alone. ACTIVE is never re-registered here.
        val isStuck = (accountState.status == SubscriptionStatus.REGISTERING || accountState.status == SubscriptionStatus.VERIFYING) &&
            currentTime - accountState.since >= 120000L
        val isRetryDue = accountState.status == SubscriptionStatus.FAILED &&
            currentTime - accountState.since >= 900000L
        if (accountState.status == SubscriptionStatus.NONE || isRetryDue || isStuck) {
            // The state is saved before launching, so a repeat call within two minutes sees
            // REGISTERING and does not launch again.
            subscriptionStore.saveAccountState(
                credentials.id,
                accountState.copy(
                    status = SubscriptionStatus.REGISTERING,
                    since = java.lang.System.currentTimeMillis()
                )
            )
            // The account id serves as the UnifiedPush instance, matching the unregister call in
            // onUnknownAccount.
            scope.launch { UnifiedPush.register(context, credentials.id, null, null) }
        }
    }

    /**
     * A sub-account is answered from its parent's stored state.
     */
    fun isActive(accountId: String): Boolean {
        val account = accountRepository.findAccount(accountId)
        var storageKey = accountId
        if (account != null) {
            val primaryId = account.parentId
            if (primaryId != null) storageKey = primaryId
        }
        return subscriptionStore.loadAccountState(storageKey)?.status == SubscriptionStatus.ACTIVE
    }

    /**
     * With no stored state, nothing is written, but settingsIntentTask still runs.
     */
    fun markFailed(accountId: String) {
        val accountState = subscriptionStore.loadAccountState(accountId)
        if (accountState != null) {
            subscriptionStore.saveAccountState(
                accountId,
                accountState.copy(
                    status = SubscriptionStatus.FAILED,
                    since = java.lang.System.currentTimeMillis()
                )
            )
        }
        settingsIntentTask?.invoke()
    }

    fun markAccountsFailed() {
        val context = this.context
        var bestDistributionSetting = UnifiedPush.getAckDistributor(context)
            ?: UnifiedPush.getSavedDistributor(context)
        // This applies only when no distributor is chosen or the chosen one is no longer
        // installed. NONE and FAILED entries keep their since, so register's fifteen-minute retry
        // clock is not reset.
        if (bestDistributionSetting == null || !UnifiedPush.getDistributors(context).contains(bestDistributionSetting)) {
            for (account in allAccounts()) {
                val accountState = subscriptionStore.loadAccountState(account.id) ?: continue
                if (accountState.status == SubscriptionStatus.NONE || accountState.status == SubscriptionStatus.FAILED) continue
                subscriptionStore.saveAccountState(
                    account.id,
                    accountState.copy(
                        status = SubscriptionStatus.FAILED,
                        since = java.lang.System.currentTimeMillis()
                    )
                )
            }
        }
    }

    suspend fun renewSubscription(account: AccountCredentials) {
        val accountState = subscriptionStore.loadAccountState(account.id) ?: return
        val subscriptionId = accountState.subscription
        // Renewal happens only for an ACTIVE subscription with an id that expires within 3600000
        // ms (one hour). Expiring in 30 minutes renews; expiring in two hours returns.
        if (accountState.status != SubscriptionStatus.ACTIVE || subscriptionId == null ||
            accountState.expires - java.lang.System.currentTimeMillis() > 3600000L
        ) return
        try {
            // ask for seven more days
            val newExpires = Instant.ofEpochMilli(java.lang.System.currentTimeMillis() + 604800000L).toString()
            val expiresAt = jmapClient.updatePushSubscriptionExpiry(account, subscriptionId, newExpires)
            // A null or unparseable reply from the server falls back to seven days from now.
            val nextExpiry = parseEpochMillis(expiresAt) ?: (604800000L + java.lang.System.currentTimeMillis())
            subscriptionStore.saveAccountState(account.id, accountState.copy(expires = nextExpiry))
        } catch (th: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine is not turned into a
            // re-registration.
            if (th is CancellationException) throw th
            Log.w("SymeVik", "PushSubscription renew failed for ${account.id} \u2014 re-registering", th)
            // Status NONE makes register start at once. The old subscription id is kept, so
            // createPushSubscription destroys it before creating the new one.
            subscriptionStore.saveAccountState(
                account.id,
                accountState.copy(status = SubscriptionStatus.NONE)
            )
            register(account)
        }
    }

    /**
     * Drops the stored state and unregisters the UnifiedPush instance named by this id.
     */
    fun onUnknownAccount(accountId: String) {
        Log.w("SymeVik", "SymeVik event for unknown account $accountId \u2014 unregistering")
        subscriptionStore.clearAccount(accountId)
        UnifiedPush.unregister(context, accountId)
    }

    // the store hands out untyped lists
    @Suppress("UNCHECKED_CAST")
    private fun allAccounts() = accountRepository.getAllAccountInfos() as List<AccountCredentials>

    companion object {
        @JvmStatic
        fun parseEpochMillis(raw: String?): Long? {
            if (raw == null) return null
            // Invalid ISO-8601 text yields null instead of throwing, and callers substitute their
            // seven-day default.
            return runCatching { Instant.parse(raw).toEpochMilli() }.getOrNull()
        }
    }
}
