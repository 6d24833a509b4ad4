/*
 * Lists the account's calendars with a single request whose methodCalls array comes from
 * JmapGetRequestBuilder, sent through client.sendToUrl and parsed as Calendar/get results with the
 * calendar serializer. It takes no ids and does no batching. When JmapClient.supportsCalendars
 * reports false for the session, it returns an empty list without contacting the server.
 */
package app.jmap.calls

import app.lansalin.core.jmap.model.JmapCalendar
import app.lansalin.core.jmap.model.JmapSession
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray

suspend fun fetchCalendars(
    session: JmapSession,
    accountId: String,
    credentials: JmapCredentials,
    client: JmapClient,
): List<JmapCalendar> {
    if (!JmapClient.supportsCalendars(session)) return emptyList()
    val request = buildJsonObject {
        put("using", buildJsonArray {
            add(JsonPrimitive("urn:ietf:params:jmap:core"))
            add(JsonPrimitive("urn:ietf:params:jmap:calendars"))
        })
        putJsonArray("methodCalls", JmapGetRequestBuilder(accountId, 2))
    }
    // Sent via sendToUrl to session.apiUrl, with the credentials' Authorization header value.
    val responseJson = client.sendToUrl(session.apiUrl, credentials.authorizationHeader(), request)
    return client.parseResponse(responseJson, "Calendar/get", JmapCalendar.Companion.serializer() as KSerializer<JmapCalendar>)
}
