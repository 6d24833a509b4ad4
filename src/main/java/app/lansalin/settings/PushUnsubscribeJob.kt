package app.lansalin.settings

import account.AccountCredentials
import app.symevik.SymeVikManager
import kotlin.coroutines.Continuation

/**
 * The remote half of a signed-out account's push cleanup (SignOutTask): app/lansalin/task/TaskContinuation's
 * kind 4, moved here so the sign-out builds without that group's other kinds. The server drops the account's
 * push subscription (PushSubscription/set destroy); failures are ignored, the local record is already gone.
 */
class PushUnsubscribeJob(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("unused") private val variant: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(receiver: Any?): Any? {
                val manager = first as SymeVikManager
                val account = second as AccountCredentials
                val token = third as String
                // runCatching discards every exception, a CancellationException included.
                return runCatching { manager.jmapClient.destroyPushSubscription(account, token) }
    }
}
