/*
 * Runs one of several suspend bodies chosen by variant, each casting the receiver and the three
 * stored values to the types its branch expects. Branch 0 runs a block under a transaction context
 * built from the caller's dispatcher and resumes a continuation with the result. Branch 1
 * registers table observers, syncs if needed, streams invalidations and releases its counts on
 * exit. Branch 2 drives a scroll animation and settles queued requests, and the rest renew push
 * registrations, delegate to an unsubscribe job or switch launcher aliases. Callers must fill the
 * slots in the order each branch casts them, or the cast fails.
 */
package app.lansalin.task

import account.AccountCredentials
import android.content.Context
import app.lansalin.settings.SettingsLoadCoroutines
import app.lansalin.MainActivity
import app.lansalin.push.PushService
import collectors.InvalidationCollector
import connect.ConnectRoute
import connect.IconAlias
import gestures.BringIntoViewNode
import gestures.ScrollAnimation
import gestures.ViewportSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import launcher.AliasSwitcher
import androidx.compose.foundation.MutatePriority
import storage.QueryContexts
import sync.SyncTask
import app.symevik.SymeVikManager
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Several coroutine bodies sharing one class; [variant] selects which one runs.
 */
class TaskContinuation(
    var first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Int,
) {

    /**
     * Leaves first null, so it fits branches that never read first, such as 3 and the else branch.
     */
    constructor(second: Any?, third: Any?, variant: Int) : this(null, second, third, variant)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?): Any? {
        when (variant) {

            0 -> { // runs the block in a transaction context and resumes the waiting continuation with its result
                val scope = receiver as CoroutineScope
                // The scope must carry an interceptor, since the non-null assertion throws
                // otherwise; reusing it keeps the block on the caller's dispatcher.
                val dispatcher = scope.coroutineContext[ContinuationInterceptor]!!
                val database = first as AppDatabase
                val context = dispatcher + TransactionElement(dispatcher)
                // While the block runs, the database's thread-local holds this context, so code on
                // that thread can find the active transaction.
                val transactionContext = context + database.transactionThreadLocal.asContextElement(context)
                val continuation = second as Continuation<Any?>
                // If the block throws, the exception leaves invoke and the continuation is not
                // resumed here.
                continuation.resume(withContext(transactionContext, third as suspend CoroutineScope.() -> Any?))
            }

            1 -> { // observes the given tables until cancelled
                val collector = receiver as FlowCollector<Any?>
                val table = first as TableDatabase
                val tableIds = second as IntArray
                val tracker = table.invalidationTracker
                val lock = tracker.lock
                lock.lock()
                val needsSync = try {
                    var added = false
                    for (tableId in tableIds) {
                        // The check reads the count before incrementing, so only a 0 to 1 step
                        // flags a refresh; with counts 0 and 2 for two ids, the first becomes 1
                        // and flags, the second becomes 3 and doesn't.
                        if (tracker.observerCounts[tableId]++ == 0L) {
                            tracker.pendingRefresh = true
                            added = true
                        }
                    }
                    // A sync is also needed when a refresh was already pending or the tracker is
                    // stopped.
                    added || tracker.pendingRefresh || tracker.stopped
                } finally {
                    lock.unlock()
                }
                // The sync runs after the lock is released.
                if (needsSync) {
                    withContext(
                        QueryContexts.forDatabase(table.database, false),
                        SyncTask(18, table, null) as suspend CoroutineScope.() -> Any?,
                    )
                }
                // The finally block returns the counts even when collection ends by cancellation.
                try {
                    table.invalidations.collect(
                        InvalidationCollector(Ref.ObjectRef<Any?>(), collector, third as Array<String>, tableIds)
                    )
                } finally {
                    // release the observer counts taken above
                    val releaseTracker = table.invalidationTracker
                    val releaseLock = releaseTracker.lock
                    releaseLock.lock()
                    try {
                        for (tableId in tableIds) {
                            // An old value of 1 means the last observer is leaving, so the count
                            // drops to 0 and a refresh is flagged.
                            if (releaseTracker.observerCounts[tableId]-- == 1L) {
                                releaseTracker.pendingRefresh = true
                            }
                        }
                    } finally {
                        releaseLock.unlock()
                    }
                }
            }

            2 -> { // animates the scroll and settles the pending requests
                val scope = receiver as CoroutineScope
                val node = first as BringIntoViewNode
                val requests = node.requests
                var cancellation: CancellationException? = null
                // The job is handed to the scroll body so it can follow this scope's cancellation.
                val job = scope.coroutineContext.job
                try {
                    node.animating = true
                    node.scrollState.scroll(
                        MutatePriority.Default,
                        SettingsLoadCoroutines(second as ScrollAnimation, node, third as ViewportSpec, job, null, 23),
                    )
                    // Reached only when the scroll returns normally.
                    requests.resumeAll()
                } catch (e: CancellationException) {
                    cancellation = e
                    throw e
                } finally {
                    node.animating = false
                    // Gets the cancellation cause, or null on normal completion or any other
                    // exception.
                    requests.cancelAll(cancellation)
                    node.trackingFocus = false
                }
            }

            3 -> { // renews the push registration of each account in turn
                val accounts = second as List<AccountCredentials>
                val pushService = third as PushService
                for (account in accounts) {
                    // Renewals run one after another; an exception stops the remaining accounts.
                    PushService.renewRegistration(pushService, account)
                }
            }

            // Returns the delegate's result rather than Unit.
            4 -> return app.lansalin.settings.PushUnsubscribeJob(first, second, third, null, 4).invoke(receiver)

            else -> { // enables the stored launcher alias and disables all others
                val context: Context = second as MainActivity
                // Suspends until the flow emits its first value.
                val stored = (third as ConnectRoute).caseId.first()
                val packageManager = context.packageManager
                val packageName = context.packageName
                // Enabling the stored alias first means every alias is never disabled at once.
                AliasSwitcher.setAliasEnabled(packageManager, packageName, stored, true)
                val others = IconAlias.entries.filter { it != stored }
                for (alias in others) {
                    AliasSwitcher.setAliasEnabled(packageManager, packageName, alias, false)
                }
            }
        }
        return Unit
    }
}
