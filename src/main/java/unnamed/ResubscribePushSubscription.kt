/*
 * Wraps three JMAP requests that share one client, session, account and the two strings given at
 * construction. fetchChanges sends a single Email/changes call and maps its reply into an
 * EmailChangesResponse. renewSubscription and verifySubscription each send a push subscription
 * update, writing sinceState into expires or verificationCode, and throw JmapException unless the
 * reply lists subscriptionId as updated. The class holds no mutable state, so the methods can run
 * in any order or repeatedly.
 */
package unnamed

import app.lansalin.core.jmap.model.JmapSession
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class ResubscribePushSubscription(
    private val client: FirstCheckFreeJmapClient,
    private val session: JmapSession?,
    private val account: JmapAccount?,
    private val subscriptionId: String,
    private val sinceState: String
) {


    suspend fun fetchChanges(): EmailChangesResponse {
        val response = client.sendRequest(
            session = session,
            account = account,
            request = buildJsonObject {
                put(
                    "using", buildJsonArray {
                        add("urn:ietf:params:jmap:core")
                        add("urn:ietf:params:jmap:mail")
                    }
                )

                put(
                    "methodCalls", buildJsonArray {
                        // accountId is filled from subscriptionId, and c0 is the only call id in
                        // this request.
                        val methodCall = JmapRequestFactory.methodCall("Email/changes")
                        methodCall.addArguments {
                            put("accountId", subscriptionId)
                            put("sinceState", sinceState)
                        }
                        methodCall.addCallId("c0")
                        add(methodCall.build())
                    }
                )
            }
        )
        val emailChanges = client.responseFor(response, "Email/changes")
        // A missing result yields an empty response with foundChanges false, so callers can tell
        // it apart from a real reply that lists no changes.
        if (emailChanges == null) {
            return EmailChangesResponse(
                newState = null,
                created = emptyList(),
                updated = emptyList(),
                destroyed = emptyList(),
                hasMoreChanges = false,
                foundChanges = false
            )
        }

        // A missing or JSON null newState gives null; hasMoreChanges falls back to false when
        // absent or not a boolean, so the string "yes" gives false.
        return EmailChangesResponse(
            newState = emailChanges["newState"]?.jsonPrimitive?.takeIf { it !is JsonNull }?.content,
            created = emailChanges.stringList("created"),
            updated = emailChanges.stringList("updated"),
            destroyed = emailChanges.stringList("destroyed"),
            hasMoreChanges = emailChanges["hasMoreChanges"]?.jsonPrimitive?.booleanOrNull ?: false,
            foundChanges = true
        )


    }

    suspend fun renewSubscription(): String {
        val response = client.updatePushSubscription(
            session = session,
            account = account,
            subscriptionId = subscriptionId,
            updateBuilder = {
                put("expires", sinceState)
            }
        )

        val updated = response["updated"] as? JsonObject
        // The update counts only when the reply's updated object has an entry keyed by
        // subscriptionId.
        if (updated == null || !updated.containsKey(subscriptionId)) {
            throw JmapException("Couldn't renew the push subscription")
        }

        // The entry may be JSON null, so the safe cast yields null and the fallback below applies.
        val expires: JsonObject? = updated[subscriptionId] as? JsonObject
        val updatedExpires = expires?.get("expires")

        // Falls back to sinceState when the server reports no expiry.
        return updatedExpires?.jsonPrimitive?.takeIf { it !is JsonNull }?.content ?: return sinceState
    }

    suspend fun verifySubscription() {

        val response = client.updatePushSubscription(
            session = session,
            account = account,
            subscriptionId = subscriptionId,
            updateBuilder = {
                put("verificationCode", sinceState)
            })

        // Only the key's presence is checked; the entry's contents are ignored.
        val updated = response["updated"] as? JsonObject
        if (updated == null || !updated.containsKey(subscriptionId)) {
            throw JmapException("Couldn't verify the push subscription")
        }
    }

    /**
     * A missing key gives an empty list; numbers become their text form, while a non-array value
     * or nested element throws.
     */
    private fun JsonObject.stringList(key: String): List<String> {
        return this[key]?.jsonArray?.map { it.jsonPrimitive.content } ?: emptyList()
    }

}
