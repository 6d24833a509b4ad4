/*
 * Reads the account's Sieve scripts with one request, but only if the session's capabilities
 * contain the sieve key; otherwise it returns an empty list and sends nothing. The methodCalls
 * array comes from JmapGetRequestBuilder. The response from client.sendToUrl is parsed as
 * SieveScript/get results using the SieveScript serializer, cast to KSerializer<SieveScript>.
 */
package app.jmap.calls

import app.lansalin.core.jmap.model.JmapSession
import app.lansalin.core.jmap.model.SieveScript
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray

suspend fun fetchSieveScripts(
    session: JmapSession,
    accountId: String,
    credentials: JmapCredentials,
    client: JmapClient,
): List<SieveScript> {
    if (!session.capabilities.containsKey("urn:ietf:params:jmap:sieve")) return emptyList()
    val request = buildJsonObject {
        put("using", buildJsonArray {
            add(JsonPrimitive("urn:ietf:params:jmap:core"))
            add(JsonPrimitive("urn:ietf:params:jmap:sieve"))
        })
        putJsonArray("methodCalls", JmapGetRequestBuilder(accountId, 11))
    }
    // Sent via sendToUrl to session.apiUrl, with the credentials' Authorization header value.
    val responseJson = client.sendToUrl(session.apiUrl, credentials.authorizationHeader(), request)
    return client.parseResponse(responseJson, "SieveScript/get", SieveScript.Companion.serializer() as KSerializer<SieveScript>)
}
