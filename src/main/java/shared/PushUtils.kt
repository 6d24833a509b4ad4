/*
 * Decides how each account receives new mail and reports that choice per account.
 * refreshPushService registers the accounts with notifications enabled and asks chooseSyncStrategy
 * about each one. It then either starts the foreground PushService for accounts that need a live
 * connection or schedules fetches through PushFetchScheduler. getPushStatus and refreshPushService
 * both read battery saver through isBatterySaver and use the settings store and background sync
 * registry from the app container. formatUidRanges and parseUidRanges convert between id lists and
 * comma-separated range strings, so a sorted list without duplicates survives formatting and then
 * parsing unchanged.
 */
package shared

import account.AccountCredentials
import account.MailProtocol
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import app.symevik.PushFetchScheduler
import app.lansalin.push.PushService
import java.util.TreeSet
import kotlin.jvm.internal.Ref
import app.lansalin.sync.DeliveryMode
import app.symevik.Direct
import app.symevik.Connecting
import app.symevik.Periodic
import app.symevik.NotWatched
import app.symevik.PushStatus
import app.symevik.Distributed
import app.symevik.SubscriptionStatus
import push.SyncStrategy
import kotlinx.coroutines.flow.first
import org.unifiedpush.android.connector.UnifiedPush

abstract class PushUtils {

    companion object {

        /**
         * Read by refreshPushService as the unified-view flag: when true, a user-initiated refresh
         * makes the fetch immediate for every enabled account, not only the primary one. Volatile
         * so a write from one thread is seen by later refreshes on other threads.
         */
        @Volatile
        @JvmField
        var pushEnabled: Boolean = false

        // Rebuilds push state: subscriptions of a removed distributor fail, then only accounts with sync
        // enabled are registered. Without multi-account support only the primary account is
        // considered.
        @JvmStatic
        fun refreshPushService(context: Context, userInitiated: Boolean) {
            val application = context.applicationContext as Application
            val container = AppContainerProvider.from(application)
            val accountStore = container.settingsStore
            val registry = container.backgroundSync
            // Called before any register call, so an account left out of the list below is not
            // registered again in this refresh.
            registry.markAccountsFailed()
            // With push for all accounts, every stored account is a candidate; otherwise the list
            // holds the current account, or is empty when there is none.
            val accounts: Iterable<AccountCredentials> =
                if (accountStore.isPushForAllAccounts()) accountStore.getAllAccountInfos() as List<AccountCredentials> else listOfNotNull(accountStore.getCurrentAccountInfo())
            val list = ArrayList<AccountCredentials>()
            for (account in accounts) {
                if (accountStore.isNotificationsEnabled(account.id)) {
                    list.add(account)
                }
            }
            for (account in list) {
                registry.register(account)
            }
            // Read once and passed to every chooseSyncStrategy call, so all accounts in one
            // refresh see the same battery saver state.
            val batterySaver = isBatterySaver(application)
            // Accounts that need the long-running push service
            val streamingAccounts = ArrayList<AccountCredentials>()
            for (account in list) {
                val strategy = chooseSyncStrategy(application, account, batterySaver)
                // PERIODIC and UNIFIED_PUSH accounts do not count, so a refresh where every
                // account is poll-only or under battery saver ends in the stop branch.
                if (strategy == SyncStrategy.EVENT_SOURCE || strategy == SyncStrategy.IMAP_IDLE) {
                    streamingAccounts.add(account)
                }
            }
            val primaryUserId = accountStore.getCurrentId()
            if (streamingAccounts.isEmpty()) {
                // No account needs a live connection, so the service is stopped and each enabled
                // account gets a scheduled fetch; immediate is true only where showsInbox holds.
                application.stopService(Intent(application, PushService::class.java))
                for (account in list) {
                    val immediate = showsInbox(account.id, primaryUserId, userInitiated, pushEnabled)
                    PushFetchScheduler.schedulePushFetch(application, account.id, immediate)
                }
            } else {
                // When the start succeeds, no fetch is scheduled here for any account, including
                // those whose strategy is PERIODIC or UNIFIED_PUSH. A RuntimeException falls back
                // to the same per-account scheduling as the stop branch.
                try {
                    val intent = Intent(application, PushService::class.java).putExtra("userInitiated", userInitiated)
                    application.startForegroundService(intent)
                } catch (e: RuntimeException) {
                    Log.w("PushController", "foreground push start refused at caller; periodic poll takes over", e)
                    for (account in list) {
                        val immediate = showsInbox(account.id, primaryUserId, userInitiated, pushEnabled)
                        PushFetchScheduler.schedulePushFetch(application, account.id, immediate)
                    }
                }
            }
        }

        // R8 outlined this test into a library class (r7.d0_2.C): a refresh the user asked for fetches
        // the inbox of the account on screen again, the current one or each one in the unified view.
        private fun showsInbox(userId: String, primaryUserId: String?, userInitiated: Boolean, unified: Boolean): Boolean =
            userInitiated && (unified || userId == primaryUserId)

        // Checks run in order. Poll-only accounts are inactive. Non-primary ids without
        // multi-account support are not applicable. SymeVik accounts report their distributor.
        // Battery saver makes the rest inactive.
        @JvmStatic
        fun getPushStatus(context: Context, s: String): PushStatus {
            val application = context.applicationContext as Application
            val container = AppContainerProvider.from(application)
            val accountStore = container.settingsStore
            val registry = container.backgroundSync
            // An id with no stored account skips the poll-only test and goes through the checks
            // below; a stored poll-only account falls straight to the final Periodic.
            val account = accountStore.findAccount(s)
            if (account == null || !account.requiresPolling()) {
                val primaryUserId = accountStore.getCurrentId()
                if (!accountStore.isPushForAllAccounts() && s != primaryUserId) {
                    return NotWatched
                }
                // Registered accounts return before the battery saver check, so battery saver
                // never changes a Distributed result.
                if (registry.isActive(s)) {
                    val registryContext = application.applicationContext
                    val settings = UnifiedPush
                    val distributor = settings.getAckDistributor(registryContext)
                    // If no distributor has acknowledged the registration, the saved one is
                    // reported.
                    return Distributed(distributor ?: settings.getSavedDistributor(registryContext))
                }
                // With battery saver on, every id that reaches this point returns Periodic at the
                // end.
                if (!isBatterySaver(context)) {
                    // A failure recorded by PushService takes precedence over a fresh registration
                    // and over the running check.
                    if (PushService.hasFailed(s)) return Connecting
                    val registration = registry.subscriptionStore.loadAccountState(s)
                    // Example: a VERIFYING registration started 90000 ms ago returns Direct, while
                    // one started 150000 ms ago falls through to the running check, as does a
                    // missing registration.
                    if (registration != null) {
                        val state = registration.status
                        // A registration still in progress for less than two minutes counts as active
                        if ((state == SubscriptionStatus.REGISTERING || state == SubscriptionStatus.VERIFYING) &&
                            System.currentTimeMillis() - registration.since < 120000L
                        ) {
                            return Direct
                        }
                    }
                    // Reached with no recent registration in progress, so the answer depends only
                    // on whether PushService is running.
                    if (!PushService.isRunning) return Periodic
                    return Direct
                }
            }
            return Periodic
        }

        // The order sets precedence. A stored poll-only account is always PERIODIC. A JMAP account
        // on SymeVik keeps UNIFIED_PUSH even under battery saver. Battery saver turns every
        // other account into PERIODIC. Otherwise JMAP uses EVENT_SOURCE and every other protocol
        // uses IMAP_IDLE.
        @JvmStatic
        fun chooseSyncStrategy(application: Application, account: AccountCredentials, batterySaver: Boolean): SyncStrategy {
            val container = AppContainerProvider.from(application.applicationContext as Application)
            val registry = container.backgroundSync
            val accountStore = container.settingsStore
            val userId = account.id
            val protocol = account.protocol
            // The poll-only test compares with true, so an account missing from the store counts
            // as not poll-only. Example: an IMAP account under battery saver gives PERIODIC, while
            // a JMAP account active in the registry gives UNIFIED_PUSH either way.
            return if (accountStore.findAccount(userId)?.requiresPolling() == true) SyncStrategy.PERIODIC
            else if (protocol == MailProtocol.JMAP && registry.isActive(account.id)) SyncStrategy.UNIFIED_PUSH
            else if (batterySaver) SyncStrategy.PERIODIC
            else if (protocol == MailProtocol.JMAP) SyncStrategy.EVENT_SOURCE
            else SyncStrategy.IMAP_IDLE
        }

        // Joins the ids as comma-separated entries, consecutive runs written as "first:last"
        @JvmStatic
        fun formatUidRanges(uids: List<Long>): String {
            val treeSet = TreeSet<Long>()
            uids.toCollection(treeSet) // Remove duplicates and sort ids
            val longs = treeSet.toList()
            // Empty input gives an empty string.
            if (longs.isEmpty()) {
                return ""
            }
            val sb = StringBuilder()
            // ref0 holds the first id of the current run and ref1 its last id; both start at the
            // smallest id.
            val ref0 = Ref.ObjectRef<Long>()
            ref0.element = longs[0]

            val ref1 = Ref.ObjectRef<Long>()
            ref1.element = longs[0]

            for (i in 1 until longs.size) {
                val uid = longs[i]
                // A gap closes the run. Example: [5,1,2,3,3,7] sorts to 1,2,3,5,7; the gap before
                // 5 writes "1:3", the gap before 7 writes "5", and the final append writes "7",
                // giving "1:3,5,7".
                if (uid != ref1.element + 1L) {
                    appendRange(sb, ref0, ref1)
                    ref0.element = uid
                }
                ref1.element = uid
            }
            // Writes the last run, which the loop never closes itself.
            appendRange(sb, ref0, ref1)
            return sb.toString()
        }

        /**
         * Adds one run to sb, preceded by a comma unless sb is still empty; a run of a single id
         * is written without a colon.
         */
        @JvmStatic
        fun appendRange(sb: StringBuilder, ref0: Ref.ObjectRef<Long>, ref1: Ref.ObjectRef<Long>) {
            if (sb.isNotEmpty()) sb.append(',')
            if (ref0.element == ref1.element) {
                sb.append(ref0.element.toLong())
            } else {
                sb.append(ref0.element.toLong()).append(':').append(ref1.element.toLong())
            }
        }

        /**
         * True only when the delivery mode is BATTERY_SAVER; any other mode gives false.
         */
        @JvmStatic
        fun isBatterySaver(context: Context): Boolean {
            val application = context.applicationContext as Application
            // runBlocking holds the calling thread until deliveryMode emits its first value.
            val monitor = AppContainerProvider.from(application).accountStore

            // Falls back to a blocking read while no state has been published yet
            val state = monitor.deliveryModeState.value as DeliveryMode?
                ?: kotlinx.coroutines.runBlocking(kotlin.coroutines.EmptyCoroutineContext) { monitor.deliveryMode.first() } as DeliveryMode?

            return state == DeliveryMode.BATTERY_SAVER
        }

        // Expands entries like "5" and "1:3"; a range may also run downwards
        @JvmStatic
        fun parseUidRanges(str: String): ArrayList<Long> {
            // Output keeps entry order and duplicates; nothing is sorted.
            val arrayList = ArrayList<Long>()
            val splits = str.split(',')

            for (str2 in splits) {
                val obj = str2.trim()
                // Blank entries, such as those from "1,,2" or a trailing comma, are skipped.
                if (obj.isEmpty()) continue

                val i = obj.indexOf(':')
                if (i < 0) {
                    // An entry that is not a valid long is dropped without error.
                    val number = obj.toLongOrNull()
                    if (number != null) {
                        arrayList.add(number)
                    }
                } else {
                    val substring = obj.substring(0, i)
                    val c = substring.toLongOrNull()
                    // An entry with either side missing or not a number, such as "7:" or "x:3", is
                    // dropped.
                    if (c == null) continue

                    val substring2 = obj.substring(i + 1)
                    val c2 = substring2.toLongOrNull()
                    if (c2 == null) continue

                    val j = c.toLong()
                    val j2 = c2.toLong()

                    // Bounds are inclusive, and the equality test runs before each step, so a
                    // range ending at Long.MAX_VALUE stops without overflowing. Example: "5, 1:3,
                    // 4:2" yields 5, 1, 2, 3, 4, 3, 2.
                    if (j <= j2) {
                        var j3 = j
                        while (true) {
                            arrayList.add(j3)
                            if (j3 == j2) break
                            j3++
                        }
                    } else if (j2 <= j) {
                        var j4 = j
                        while (true) {
                            arrayList.add(j4)
                            if (j4 == j2) break
                            j4--
                        }
                    }
                }
            }
            return arrayList
        }

    }
}
