/*
 * Fetches calendar events by id over JMAP, sending one CalendarEvent/get call per batch of at most
 * 100 ids through client.sendRequest. Each response goes to client.parseResponse with the event
 * serializer. Batches are sent one after another, so results keep batch order, and an exception
 * from any batch leaves the function and discards what was already collected.
 */
package app.jmap.calls

import kotlinx.serialization.KSerializer
import app.lansalin.core.jmap.model.JmapCalendarEvent
import app.lansalin.core.jmap.model.JmapSession
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.addJsonArray
import kotlinx.serialization.json.add
import kotlinx.serialization.json.putJsonArray

suspend fun fetchCalendarEvents(
    ids: List<String>,
    client: JmapClient,
    session: JmapSession,
    credentials: JmapCredentials,
    accountId: String,
): List<JmapCalendarEvent> {
    // An empty id list returns at once, before any request is built or sent.
    if (ids.isEmpty()) return emptyList()
    val result = mutableListOf<JmapCalendarEvent>()
    // One CalendarEvent/get request per batch of at most 100 ids
    ids.chunked(100).forEach { chunk ->
        val request = buildJsonObject {
            put("using", buildJsonArray {
                add(JsonPrimitive("urn:ietf:params:jmap:core"))
                add(JsonPrimitive("urn:ietf:params:jmap:calendars"))
            })
            putJsonArray("methodCalls") {
                addJsonArray {
                    add("CalendarEvent/get")
                    addJsonObject {
                        put("accountId", accountId)
                        putJsonArray("ids") { chunk.forEach { add(it) } }
                    }
                    // Third element of the method call triple is the call id, which the server
                    // echoes back in its response.
                    add("eg0")
                }
            }
        }
        val responseJson = client.sendRequest(session, credentials, request)
        // Appends each batch's parsed events in turn, so 250 ids become requests of 100, 100 and
        // 50 ids whose lists are joined in that order.
        result.addAll(client.parseResponse(responseJson, "CalendarEvent/get", JmapCalendarEvent.Companion.serializer() as KSerializer<JmapCalendarEvent>))
    }
    return result
}
