/*
 * Builds a JMAP request holding one Email/get call for emailId, sends it through api.execute and
 * parses the reply. The started flag splits the two entries: the first builds and sends the
 * request, while a resume after a suspended send only checks for failure, and both then parse the
 * response text.
 */
package unnamed

import app.lansalin.core.jmap.model.Email
import app.lansalin.core.jmap.model.JmapSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Sends a single Email/get request and returns the list from the first returned email.
class EmailFetchCoroutine(
    completion: Continuation<Any?>?,
    val accountScope: JmapAccount2,
    val api: JmapClient,
    val session: JmapSession,
    val accountId: String,
    val emailId: String,
) : SuspendLambdaBase(2, completion),
    Function2<CoroutineScope, Continuation<Any?>?, Any?> {
    /**
     * True once the request has gone out; it decides whether invokeSuspend sends or only reads the
     * resumed result.
     */
    var started: Boolean = false

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> = EmailFetchCoroutine(
        completion as Continuation<Any?>?,
        accountScope, api, session, accountId, emailId
    )

    override fun invoke(value: CoroutineScope, completion: Continuation<Any?>?): Any? = (create(
        completion,
        value
    ) as EmailFetchCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        var location = value
        if (!started) {
            ResultKt.throwOnFailure(location)
            val body = run {
                val builder = LinkedHashMap<String, JsonElement>()
                val capabilities = ArrayList<JsonElement>()
                // The using list declares the JMAP core and mail capabilities the server must
                // support for this call.
                builder["using"] =
                    JmapRequests.stringArray("urn:ietf:params:jmap:core", capabilities, "urn:ietf:params:jmap:mail", capabilities)
                val tail = ArrayList<JsonElement>()
                val call = JmapRequests.methodCall("Email/get")
                MethodCalls.arguments(
                    call,
                    MailDataOperation(accountId, emailId, 5),
                )
                // The call id g0 tags this call so its response can be matched to it.
                MethodCalls.callId(call, "g0")
                tail += call.build()
                builder["methodCalls"] = JsonArray(tail)
                JsonObject(builder)
            }
            // Set before execute so that a resume after suspension takes the else branch instead
            // of sending the request a second time.
            started = true
            location = api.execute(session, accountScope, body, this)
            if (location === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            ResultKt.throwOnFailure(location)
        }
        val text = location as String
        val serializer = Email.Companion.serializer()
        // Only Email/get responses are read, decoded with the Email serializer.
        val responses = api.parseResponses(text, "Email/get", serializer)
        // When no email came back, or the first one has null parts, an empty list is returned
        // instead of null.
        val result = responses.firstOrNull()
        if (result != null) {
            val payload = result.parts
            if (payload != null) {
                return payload
            }
        }
        return emptyList<Any?>()
    }
}
