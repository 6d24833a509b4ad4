/*
 * Builds a single-call JMAP request, posts it through JmapApi for the given session and account,
 * and reads the matching response, all as a state machine with one suspension. Kinds 0 and 1 send
 * a get for the given id and return the response's state string, or null when it is missing,
 * JsonNull or blank. Kind 2 sends a set that destroys the id and throws JmapException unless the
 * server confirms the removal or reports notFound. resumed takes the place of a label, and
 * savedClient keeps the client across the post.
 */
package unnamed

import app.lansalin.core.jmap.model.JmapSession
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

// kind 0 and 1 read the current calendar or contact state, kind 2 destroys a push subscription.
class JmapStateRequest(
    @JvmField val client: JmapApi,
    @JvmField val session: JmapSession,
    @JvmField val account: JmapAccount,
    @JvmField val id: String,
    completion: SuspendContinuation?,
    @JvmField val kind: Byte
) : SuspendBlock(2, completion), BinaryFunction {
    @JvmField
    var savedClient: JmapApi? = null

    @JvmField
    var resumed: Boolean = false

    /**
     * Each call gets a fresh instance from create, so resumed and savedClient start unset and the
     * request is built anew.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = p1 as TaskScope
        val completion = p2 as SuspendContinuation
        return when (kind.toInt()) {
            0 -> (create(completion, scope) as JmapStateRequest).invokeSuspend(unit)
            1 -> (create(completion, scope) as JmapStateRequest).invokeSuspend(unit)
            else -> (create(completion, scope) as JmapStateRequest).invokeSuspend(unit)
        }
    }

    /**
     * Copies client, session, account and id into a new instance with the same kind.
     */
    override fun create(completion: SuspendContinuation, value: Any?): SuspendContinuation {
        return when (kind.toInt()) {
            0 -> JmapStateRequest(client, session, account, id, completion, 0)
            1 -> JmapStateRequest(client, session, account, id, completion, 1)
            else -> JmapStateRequest(client, session, account, id, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        var client = this.client
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val id = this.id
        var failureType: String? = null
        when (kind.toInt()) {
            0 -> {
                if (resumed) {
                    client = savedClient as JmapApi
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val map = LinkedHashMap<String, JsonElement>()
                    val list = ArrayList<JsonElement>()
                    // The using list names the core capability together with the calendars
                    // capability that this method call needs.
                    map.put("using", JmapJson.capabilities("urn:ietf:params:jmap:core", list, "urn:ietf:params:jmap:calendars", list))
                    val calls = ArrayList<JsonElement>()
                    // A JMAP invocation is an array of name, arguments and call id; here the
                    // arguments come from IdArgumentsBlock and cs0 is the call id.
                    val call = JmapJson.methodCall("CalendarEvent/get")
                    ArrayBuilders.addObject(call, IdArgumentsBlock(id, 12))
                    ArrayBuilders.add(call, "cs0")
                    calls.add(call.build())
                    map.put("methodCalls", JsonArray(calls))
                    val request = JsonObject(map)
                    savedClient = client
                    resumed = true
                    outcome = client.post(session, account, request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The response is looked up by method name; without one, or without a state entry,
                // the result is null.
                val response = client.findResponse(outcome as String, "CalendarEvent/get")
                if (response != null) {
                    val element = response.get("state")
                    if (element != null) {
                        val primitive = JsonCasts.asPrimitive(element)
                        // Example: a state of JsonNull, an empty string or only spaces gives null;
                        // any other text is returned.
                        val state = if (primitive is JsonNull) null else primitive.content
                        if (state != null && !TextChecks.isBlank(state)) {
                            return state
                        }
                    }
                }
                return null
            }

            1 -> {
                if (resumed) {
                    client = savedClient as JmapApi
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val map = LinkedHashMap<String, JsonElement>()
                    val list = ArrayList<JsonElement>()
                    // Same flow as kind 0, but with the contacts capability, ContactCard/get and
                    // call id cs1.
                    map.put("using", JmapJson.capabilities("urn:ietf:params:jmap:core", list, "urn:ietf:params:jmap:contacts", list))
                    val calls = ArrayList<JsonElement>()
                    val call = JmapJson.methodCall("ContactCard/get")
                    ArrayBuilders.addObject(call, IdArgumentsBlock(id, 13))
                    ArrayBuilders.add(call, "cs1")
                    calls.add(call.build())
                    map.put("methodCalls", JsonArray(calls))
                    val request = JsonObject(map)
                    savedClient = client
                    resumed = true
                    outcome = client.post(session, account, request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val response = client.findResponse(outcome as String, "ContactCard/get")
                if (response != null) {
                    val element = response.get("state")
                    if (element != null) {
                        val primitive = JsonCasts.asPrimitive(element)
                        val state = if (primitive is JsonNull) null else primitive.content
                        if (state != null && !TextChecks.isBlank(state)) {
                            return state
                        }
                    }
                }
                return null
            }

            else -> {
                if (resumed) {
                    client = savedClient as JmapApi
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val map = LinkedHashMap<String, JsonElement>()
                    val list = ArrayList<JsonElement>()
                    // Kind 2 declares only the core capability.
                    val core = JsonCasts.primitiveOf("urn:ietf:params:jmap:core")
                    list.add(core)
                    map.put("using", JsonArray(list))
                    val calls = ArrayList<JsonElement>()
                    val call = JmapJson.methodCall("PushSubscription/set")
                    val arguments = LinkedHashMap<String, JsonElement>()
                    val idsBlock = IdArgumentsBlock(id, 20)
                    val ids = ArrayBuilder()
                    // The ids block fills the destroy array, so the set call asks for the given id
                    // to be destroyed.
                    idsBlock.invoke(ids)
                    arguments.put("destroy", ids.build())
                    call.items.add(JsonObject(arguments))
                    ArrayBuilders.add(call, "c0")
                    calls.add(call.build())
                    map.put("methodCalls", JsonArray(calls))
                    val request = JsonObject(map)
                    savedClient = client
                    resumed = true
                    outcome = client.post(session, account, request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val response = client.requireResponse(outcome as String, "PushSubscription/set")
                // Unlike the get kinds, success depends on the id appearing in destroyed or on a
                // notFound failure in notDestroyed.
                val destroyedElement = response.get("destroyed")
                var destroyed = false
                if (destroyedElement != null) {
                    // destroyed becomes true as soon as one entry's content equals id; an empty or
                    // absent array leaves it false.
                    val destroyedIds = JsonCasts.asArray(destroyedElement).g
                    if (!destroyedIds.isEmpty()) {
                        for (entry in destroyedIds) {
                            if (Equality.areEqual(JsonCasts.asPrimitive(entry as JsonElement).content, id)) {
                                destroyed = true
                                break
                            }
                        }
                    }
                }
                val notDestroyed = response.get("notDestroyed")
                if (notDestroyed != null) {
                    // Only the failure entry keyed by this id is read. Its type text, if present
                    // and not JsonNull, is kept in failureType.
                    val failure = JsonCasts.asObject(notDestroyed).get(id)
                    if (failure != null) {
                        val type = JsonCasts.asObject(failure).get("type")
                        if (type != null) {
                            val primitive = JsonCasts.asPrimitive(type)
                            if (primitive !is JsonNull) {
                                failureType = primitive.content
                            }
                        }
                    }
                }
                // A subscription the server no longer knows counts as deleted.
                val notFound = Equality.areEqual(failureType, "notFound")
                // Example: destroyed lists another id and notDestroyed reports this id with type
                // forbidden, so neither check passes and the exception is thrown.
                if (!destroyed && !notFound) {
                    throw JmapException("Couldn't delete the push subscription", null, null, null, 14)
                }
                // Reached when the id was destroyed or reported as notFound.
                return UnitValue.INSTANCE
            }
        }
    }
}
