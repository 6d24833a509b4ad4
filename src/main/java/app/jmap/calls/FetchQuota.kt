/*
 * Reads the account's quotas with one request, but only when the session advertises the quota
 * capability; otherwise it returns an empty list without contacting the server. The methodCalls
 * array comes from JmapGetRequestBuilder. The reply from client.sendToUrl is parsed as Quota/get
 * results with the Quota serializer, which is cast to KSerializer<Quota>.
 */
package app.jmap.calls

import app.lansalin.core.jmap.model.JmapSession
import app.lansalin.core.jmap.model.Quota
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray

suspend fun fetchQuota(
    session: JmapSession,
    accountId: String,
    credentials: JmapCredentials,
    client: JmapClient,
): List<Quota> {
    if (!session.capabilities.containsKey("urn:ietf:params:jmap:quota")) return emptyList()
    val request = buildJsonObject {
        put("using", buildJsonArray {
            add(JsonPrimitive("urn:ietf:params:jmap:core"))
            add(JsonPrimitive("urn:ietf:params:jmap:quota"))
        })
        putJsonArray("methodCalls", JmapGetRequestBuilder(accountId, 9))
    }
    // Sent via sendToUrl to session.apiUrl, with the credentials' Authorization header value.
    val responseJson = client.sendToUrl(session.apiUrl, credentials.authorizationHeader(), request)
    return client.parseResponse(responseJson, "Quota/get", Quota.Companion.serializer() as KSerializer<Quota>)
}
