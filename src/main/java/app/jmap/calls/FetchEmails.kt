/*
 * Loads Email objects by id with Email/get, requesting only JmapClient.QUERY_PROPERTIES, and
 * parses the response with the Email serializer. Batching follows the server's maxObjectsInGet
 * from the session's core capability. An id list longer than that is split into chunks, each
 * fetched by a recursive call, and the resulting lists are concatenated in chunk order.
 */
package app.jmap.calls

import app.lansalin.core.jmap.model.Email
import app.lansalin.core.jmap.model.JmapSession
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.addJsonArray
import kotlinx.serialization.json.add
import kotlinx.serialization.json.putJsonArray

suspend fun fetchEmails(
    ids: List<String>,
    client: JmapClient,
    session: JmapSession,
    credentials: JmapCredentials,
    accountId: String,
): List<Email> {
    // An empty list returns immediately, so no request is built or sent.
    if (ids.isEmpty()) return emptyList()
    // Like the card and event fetches, more ids than the session's maxObjectsInGet go in batches,
    // one Email/get call each, the lists joined in order.
    val limit = (session.capabilities["urn:ietf:params:jmap:core"] as? JsonObject)?.get("maxObjectsInGet")?.jsonPrimitive?.intOrNull
    // For example, a limit of 50 and 120 ids give three recursive calls of 50, 50 and 20 ids, each
    // sending one request. If the capability has no integer maxObjectsInGet, limit is null and
    // every id goes in one call. A limit of 0 or below makes chunked throw
    // IllegalArgumentException.
    if (limit != null && ids.size > limit) return ids.chunked(limit).flatMap { fetchEmails(it, client, session, credentials, accountId) }
    val request = buildJsonObject {
        put("using", buildJsonArray {
            add(JsonPrimitive("urn:ietf:params:jmap:core"))
            add(JsonPrimitive("urn:ietf:params:jmap:mail"))
        })
        putJsonArray("methodCalls") {
            addJsonArray {
                add("Email/get")
                addJsonObject {
                    put("accountId", accountId)
                    putJsonArray("ids") { ids.forEach { add(it) } }
                    putJsonArray("properties") { JmapClient.QUERY_PROPERTIES.forEach { add(it) } }
                }
                // Call id of the single method call, echoed back in the response.
                add("g0")
            }
        }
    }

    val responseJson = client.sendRequest(session, credentials, request)
    return client.parseResponse(responseJson, "Email/get", Email.serializer())
}
