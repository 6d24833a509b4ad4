/*
 * Suspends until a connection to an OpenPGP provider app is reported through Callback. The first
 * entry creates a cancellable continuation, records the connection and package on serviceHolder,
 * starts binding and suspends. The resume hands back whatever value Callback delivered, or
 * rethrows its failure.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.openintents.openpgp.util.OpenPgpServiceConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Binds to the OpenPGP provider [packageName] and suspends until [Callback] resumes the continuation.
class OpenPgpBindCoroutine(
    val serviceHolder: app.mail.sync.OpenPgpManager,
    val packageName: String,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion),
    Function2<CoroutineScope, Continuation<Any?>?, Any?> {
    /**
     * Marks that binding has started, so a resume returns the delivered value instead of binding
     * again.
     */
    var started: Boolean = false

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> = OpenPgpBindCoroutine(
        serviceHolder,
        packageName,
        completion as Continuation<Any?>?
    )

    override fun invoke(value: CoroutineScope, completion: Continuation<Any?>?): Any? = (create(
        completion,
        value
    ) as OpenPgpBindCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        val location = value
        if (started) {
            ResultKt.throwOnFailure(location)
            return location
        } else {
            ResultKt.throwOnFailure(location)
            started = true
            val continuation = CancellableCall(1, Continuations.intercepted(this))
            continuation.initCancellability()
            val context: Context = serviceHolder.appContext
            val lifecycleCallbacks = Callback(continuation)
            val connection =
                OpenPgpServiceConnection(
                    context,
                    packageName,
                    lifecycleCallbacks
                )
            // Stored before bindToService, so serviceHolder already owns the connection when
            // Callback fires.
            serviceHolder.serviceConnection = connection
            serviceHolder.boundPackage = packageName
            connection.bindToService()
            // getResult returns the value directly when Callback resumed during binding; otherwise
            // the coroutine suspends.
            val bound = continuation.getResult()
            if (bound === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            return bound
        }
    }
}
