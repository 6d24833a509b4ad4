/*
 * Sends one JMAP request per execute call, chosen by variant: it either reads the current state
 * string for calendar events or contact cards, or destroys a single push subscription. The two
 * reads return the state as a String, or null when none is usable. The destroy branch returns Unit
 * or throws RequestException. entityId serves as the account id for the reads and as the
 * subscription id for the destroy, and execute's Any? return type covers both kinds of result.
 */
package app.jmap.calls

import app.lansalin.core.jmap.model.JmapSession
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonArray
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.putJsonArray

class StateQuery(
    private val client: JmapClient,
    private val session: JmapSession,
    private val callContext: JmapCredentials,
    private val entityId: String,
    private val variant: Int
) {
    // A /get with an empty ids list: only the state comes back. entityId is the account id here.
    private fun JsonArrayBuilder.getState(method: String, callId: String) {
        addJsonArray {
            add(method)
            addJsonObject {
                put("accountId", entityId)
                // An empty ids array asks for no records, whereas a null ids would ask for every
                // record, so the response carries only the state and an empty list.
                putJsonArray("ids") {}
            }
            add(callId)
        }
    }

    // Variant 0 reads the calendar state, 1 the contacts state, any other destroys a push subscription.
    suspend fun execute(): Any? {
        when (this.variant) {
            0 -> {
                val requestBody = buildJsonObject {
                    put("using", buildJsonArray { add("urn:ietf:params:jmap:core"); add("urn:ietf:params:jmap:calendars") })
                    putJsonArray("methodCalls") { getState("CalendarEvent/get", "cs0") }
                }
                val responseBody = client.sendRequest(this.session, this.callContext, requestBody)
                // A null from findMethodResponse, a missing or JSON-null state, or a blank one all
                // give null, for example "" or "  " become null while "s42" is returned unchanged.
                return client.findMethodResponse(responseBody, "CalendarEvent/get")?.get("state")?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }
            }
            1 -> {
                val requestBody = buildJsonObject {
                    put("using", buildJsonArray { add("urn:ietf:params:jmap:core"); add("urn:ietf:params:jmap:contacts") })
                    putJsonArray("methodCalls") { getState("ContactCard/get", "cs1") }
                }
                val responseBody = client.sendRequest(this.session, this.callContext, requestBody)
                // Same handling as the calendar read, applied to the ContactCard/get response.
                return client.findMethodResponse(responseBody, "ContactCard/get")?.get("state")?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }
            }
            else -> {
                val requestBody = buildJsonObject {
                    // PushSubscription is a core JMAP type, so only the core capability is
                    // declared and the call carries no accountId.
                    put("using", buildJsonArray { add("urn:ietf:params:jmap:core") })
                    putJsonArray("methodCalls") {
                        addJsonArray {
                            add("PushSubscription/set")
                            addJsonObject { putJsonArray("destroy") { add(entityId) } }
                            add("c0")
                        }
                    }
                }
                val responseBody = client.sendRequest(this.session, this.callContext, requestBody)
                val setResponse = client.getMethodResponse(responseBody, "PushSubscription/set")
                val destroyedArr = setResponse["destroyed"] as? JsonArray
                // A missing destroyed array leaves this false instead of failing.
                val wasDestroyed = destroyedArr?.any { element -> element.jsonPrimitive.content == this.entityId } == true
                val notDestroyedError = (setResponse["notDestroyed"] as? JsonObject)?.get(this.entityId)?.jsonObject?.get("type")?.jsonPrimitive?.contentOrNull
                // A notFound error counts as success because the subscription is already gone, for
                // example destroyed [] with notDestroyed {"p1": {"type": "notFound"}} and entityId
                // "p1" returns Unit; any other error type, or no entry at all, throws.
                val isNotFound = notDestroyedError == "notFound"
                if (wasDestroyed || isNotFound) return Unit
                else {
                    throw RequestException("Couldn't delete the push subscription")
                }
            }
        }
    }
}
