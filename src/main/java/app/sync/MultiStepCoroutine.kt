package app.sync

import android.content.Context
import android.util.Log
import app.contacts.sync.AccountSyncHelper
import app.lansalin.launch.AppContainer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Several suspending steps sharing one type; [kind] selects the step that runs
 * when the block is invoked with its argument.
 *
 * Kind 13 is the app's step: the container's start-up reconcile of the Android system accounts.
 * The group's other kinds were library lambda bodies (Room's invalidation tracker and transaction
 * block, DataStore's update actor and data flow, Compose press/drag/scroll gestures, a flow
 * context switch, a deferred completion, the push connector's registration); the libraries run
 * their own, and nothing in the app builds them, so they are not repeated here.
 */
class MultiStepCoroutine private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val extra: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, kind: Int) : this(kind, first, second, null)

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(kind, first, second, null)

    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            13 -> {
                val context = first as Context
                val request = second as AppContainer
                val failure = runCatching {
                    AccountSyncHelper.reconcileAccounts(context, request.settingsStore, request.accountStore)
                }.exceptionOrNull()
                // Reconcile failures are logged here and never rethrown.
                if (failure != null) {
                    Log.w("ExampleSync", "system-account reconcile failed", failure)
                }
            }
        }
    }
}
