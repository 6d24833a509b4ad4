/*
 * Runs as a four-argument suspend lambda that starts a SessionCallBlock on Dispatchers.IO with the
 * given client, session, ref, account id and the stored json. invoke makes a fresh instance per
 * call. The first run clears the stored arguments, sets done and returns the block's result, or
 * COROUTINE_SUSPENDED. On a later run, done is set and the resumed result is passed through
 * unchanged.
 */
package unnamed

import app.lansalin.core.jmap.model.JmapSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class JmapSessionLambda(
    val json: kotlinx.serialization.json.JsonObject,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(5, completion), Function5<JmapClient, JmapSession, String, ResourceRef, Continuation<Any?>, Any?> {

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
        val lambda = JmapSessionLambda(json, continuation)
        lambda.client = client
        lambda.session = session
        lambda.accountId = accountId
        lambda.ref = params
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val client = this.client
        val session = this.session
        val accountId = this.accountId
        val ref = this.ref
        if (done) {
            // On resumption this is the value produced by the IO block.
            return result
        }
        // Clearing happens only after the values are copied into locals, which the block then
        // uses.
        this.client = null
        this.session = null
        this.accountId = null
        this.ref = null
        done = true

        @Suppress("UNCHECKED_CAST")
        val block = SessionCallBlock(client!!, session, ref, accountId, json, null, 7)
            as suspend CoroutineScope.() -> Any?
        return suspend { withContext(Dispatchers.IO, block) }.startCoroutineUninterceptedOrReturn(this)
    }
}
