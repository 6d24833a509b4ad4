package unnamed

import android.content.Context
import android.util.Log
import app.lansalin.push.PushFetchWorker
import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Coordinates the SymeVik subscription lifecycle: registration, renewal,
 * unregistering and failure handling.
 */
class SymeVikManager(
    private val context: Context,
    private val accountRepository: AccountStore,
    private val endpointClient: MailRepository,
    private val subscriptionStorage: SubscriptionStorage,
) {
    /**
     * Cancelled by markFailed on every call, whether or not a subscription was stored.
     */
    var cancelHandle: CancelHandle? = null
    /**
     * SupervisorJob keeps one failed registration launch from cancelling the scope for later
     * launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Only register sets this, and only to true; nothing in this class resets it.
     */
    private val registrationState = MutableStateFlow(false)

    /** Becomes true when several distributors are installed and none has been selected. */
    val registrationStateFlow: StateFlow<Boolean> = registrationState.asStateFlow()

    /** Whether the push subscription behind [accountId] is active. */
    fun isActive(accountId: String): Boolean {
        val acc = accountRepository.findAccount(accountId)
        // Falls back to the given id when the account is unknown or has no primary account id.
        val key = acc?.primaryAccountId() ?: accountId
        return subscriptionStorage.find(key)?.state == SubscriptionState.ACTIVE
    }

    /** Mark the subscription for [accountId] as failed and notify [cancelHandle]. */
    fun markFailed(accountId: String) {
        val existing = subscriptionStorage.find(accountId)
        if (existing != null) {
            subscriptionStorage.save(
                accountId,
                existing.copy(
                    state = SubscriptionState.FAILED,
                    stateChangedAt = System.currentTimeMillis(),
                ),
            )
        }
        // Runs even when no subscription is stored for the id.
        cancelHandle?.cancel()
    }

    /**
     * When no installed distributor is selected, mark every subscription that is
     * neither [SubscriptionState.NONE] nor already failed as [SubscriptionState.FAILED].
     */
    fun failMissingSubscriptions() {
        // A lookup with true is tried before false. The result counts only if that package is
        // still installed, so an uninstalled selection fails every subscription below.
        val distributorPackage = PushDistributors.findDistributor(context, DistributorStore.from(context), true)
            ?: PushDistributors.findDistributor(context, DistributorStore.from(context), false)
        if (distributorPackage != null && distributorPackage in PushDistributors.installedDistributors(context)) {
            return
        }
        accountRepository.getAllAccountSettings().forEach { acc ->
            val id = acc.id
            // Accounts with no stored subscription are skipped. stateChangedAt is refreshed, so
            // register's 15-minute retry window starts now.
            subscriptionStorage.find(id)?.let { sub ->
                if (sub.state != SubscriptionState.NONE && sub.state != SubscriptionState.FAILED) {
                    subscriptionStorage.save(
                        acc.id,
                        sub.copy(
                            state = SubscriptionState.FAILED,
                            stateChangedAt = System.currentTimeMillis(),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Find the account whose id is [accountId], or null if none exists.
     */
    fun findRecord(accountId: String): Account2? {
        // Returns the first match if several settings share the id.
        return accountRepository.getAllAccountSettings().firstOrNull {
            it.id == accountId
        }
    }

    /**
     * Hand [accountId] and every account linked to it via
     * [AccountStore.getLinkedAccounts] to [PushFetchWorker], each id once.
     */
    fun unregisterAll(accountId: String) {
        val linked = accountRepository.getLinkedAccounts(accountId)
            .map { it.id }
        // accountId comes first so it is enqueued even with no linked accounts. distinct drops it
        // if it is also listed as linked.
        val allIds = listOf(accountId) + linked
        for (id in allIds.distinct()) {
            PushFetchWorker.enqueue(context, id, false)
        }
    }

    /**
     * Start SymeVik registration for [q] unless its subscription is active
     * or a registration is still in progress.
     */
    @Synchronized
    fun register(q: Account2) {
        // Non-JMAP and streaming accounts never register. An account missing from the store still
        // does.
        if (q.type != DistributorType.JMAP) return
        val account = accountRepository.findAccount(q.id)
        if (account != null && account.isStreaming()) return

        // No distributor selected yet: none installed means no push, a single one
        // is selected automatically, several are left for the user to choose.
        if (PushDistributors.findDistributor(context, DistributorStore.from(context), true) == null &&
            PushDistributors.findDistributor(context, DistributorStore.from(context), false) == null
        ) {
            val distributors = PushDistributors.installedDistributors(context)
            if (distributors.isEmpty()) return
            // With several distributors, nothing is selected or saved; the flag lets the user
            // choose.
            if (distributors.size != 1) {
                registrationState.value = true
                return
            }
            // Persisting the single distributor makes later calls skip this branch.
            DistributorStore.from(context).distributor.set(distributors.first())
        }
        val existing = subscriptionStorage.getOrCreate(q.id)
        val now = System.currentTimeMillis()
        // A REGISTERING or VERIFYING state older than 2 minutes (120,000 ms) counts as stuck and
        // is retried. FAILED is retried only after 15 minutes (900,000 ms), so a failure 10
        // minutes ago does nothing.
        val staleRegistering = (existing.state == SubscriptionState.REGISTERING ||
                existing.state == SubscriptionState.VERIFYING) &&
                now - existing.stateChangedAt >= 2 * 60 * 1000L
        val staleFailed = existing.state == SubscriptionState.FAILED &&
                now - existing.stateChangedAt >= 15 * 60 * 1000L
        // ACTIVE and recent in-progress or failed states launch nothing.
        if (existing.state == SubscriptionState.NONE || staleFailed || staleRegistering) {
            // Saved before launching so the next synchronized call sees a fresh REGISTERING and
            // does not launch twice.
            subscriptionStorage.save(
                q.id,
                existing.copy(
                    state = SubscriptionState.REGISTERING,
                    stateChangedAt = System.currentTimeMillis(),
                ),
            )
            // @Synchronized covers only the check above; the distributor call runs later on IO.
            scope.launch {
                PushDistributors.register(context, q.id)
            }
        }
    }

    /**
     * Renew [q]'s server-side subscription when it is active and expires within
     * the hour; on failure the subscription is reset and registered again.
     */
    suspend fun renew(q: Account2) {
        val storageId = q.id
        val storedSub = subscriptionStorage.find(storageId) ?: return
        val subscriptionId = storedSub.subscriptionId
        // Proceeds only when active, with an id, and expiring within one hour (3,600,000 ms).
        // Already-expired subscriptions qualify.
        if (storedSub.state != SubscriptionState.ACTIVE || subscriptionId == null ||
            storedSub.expiresAt - System.currentTimeMillis() > 3_600_000L
        ) return
        runCatching {
            // Requests a new expiry 7 days ahead (604,800,000 ms).
            val newExpires = Instant.ofEpochMilli(System.currentTimeMillis() + 604_800_000L)
                .toString()
            val result = endpointClient.renewPushSubscription(q, subscriptionId, newExpires)
            val parsed = parseExpiry(result)
            subscriptionStorage.save(
                storageId,
                storedSub.copy(
                    expiresAt = parsed ?: (System.currentTimeMillis() + 604_800_000L),
                ),
            )
        }.onFailure { error ->
            if (error is CancellationException) throw error
            Log.w("SymeVik", "PushSubscription renew failed for ${q.id} — re-registering", error)
            // NONE lets register start a new registration immediately instead of waiting out a
            // retry window.
            subscriptionStorage.save(
                storageId,
                storedSub.copy(state = SubscriptionState.NONE),
            )
            // register can still return early, e.g. for a non-JMAP account or with no distributor
            // installed.
            register(q)
        }
    }

    /** Called by the SymeVik receiver when a message arrives for an unknown instance. */
    fun onUnknownAccount(accountId: String) {
        Log.w("SymeVik", "SymeVik event for unknown account $accountId — unregistering")
        // The local record is removed before the distributor is asked to unregister.
        subscriptionStorage.remove(accountId)
        PushDistributors.unregister(context, accountId, PushKeyStore(context))
    }


    companion object {
        /**
         * Parse a PushSubscription expiry string (ISO-8601 instant) to epoch
         * milliseconds. Returns null when absent or unparsable.
         */
        fun parseExpiry(s: String?): Long? {
            val raw= s
            if (raw == null) return null
            // A parse failure yields null instead of throwing.
            return runCatching { Instant.parse(raw).toEpochMilli() }.getOrNull()
        }
    }
}
