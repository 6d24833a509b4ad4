/*
 * Runs as a four-argument suspend lambda that receives a JMAP client, session, account id and
 * ResourceRef, and starts a contact fetch on Dispatchers.IO. invoke copies the arguments into a
 * fresh instance and runs it, so each call has its own state. On the first run the repository is
 * converted with toContactInfo(accountKey), the stored arguments are cleared, and
 * ContactFetchCoroutine is started with this instance as its continuation. The result is always
 * name, both when the fetch finishes at once and when it resumes later.
 */
package unnamed

import app.lansalin.core.jmap.model.JmapSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class JmapFetchLambda(
    val name: String,
    val repository: ContactEdit,
    val accountKey: String,
    val callback: FetchCallback,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(5, completion), Function5<JmapClient, JmapSession, String, ResourceRef, Continuation<Any?>, Any?> {

    /**
     * Set after the fetch has been started, so a resumed run skips straight to returning name.
     */
    var done = false
    var client: JmapClient? = null
    var session: JmapSession? = null
    var accountId: String? = null
    var ref: ResourceRef? = null

    override fun invoke(
        client: JmapClient,
        session: JmapSession,
        accountId: String,
        params: ResourceRef,
        continuation: Continuation<Any?>,
    ): Any? {
        val lambda = JmapFetchLambda(name, repository, accountKey, callback, continuation)
        lambda.client = client
        lambda.session = session
        lambda.accountId = accountId
        lambda.ref = params
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // A failed Result from the resumed fetch is rethrown here instead of being ignored.
        if (result is Result<*>) result.getOrThrow()
        val client = this.client
        val session = this.session
        val accountId = this.accountId
        val ref = this.ref
        if (!done) {
            // Must run before the fields are cleared, because the locals above hold the only
            // remaining references to the arguments.
            val contactInfo = repository.toContactInfo(accountKey)
            this.client = null
            this.session = null
            this.accountId = null
            this.ref = null
            done = true

            @Suppress("UNCHECKED_CAST")
            val block = ContactFetchCoroutine(callback, client!!, session, ref, name, accountId, contactInfo, null)
                as suspend CoroutineScope.() -> Any?
            val blockResult = suspend { withContext(Dispatchers.IO, block) }.startCoroutineUninterceptedOrReturn(this)

            // When the fetch suspends, this instance is resumed later, and done makes that run
            // return name.
            if (blockResult === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        return name
    }
}
