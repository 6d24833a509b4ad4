/*
 * Builds one CalendarEvent/set request and checks that the server lists the event as updated.
 */
package app.jmap.calls

import app.lansalin.core.jmap.model.JmapSession
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.putJsonArray

/**
 * CalendarEvent/set update of the event [id] with [patch] (property paths to JSON values); throws
 * when the server did not update it.
 */
suspend fun JmapClient.patch(
    session: JmapSession,
    credentials: JmapCredentials,
    id: String,
    accountId: String,
    patch: LinkedHashMap<String, Any?>,
) {
    val request = buildJsonObject {
        // Both capability URNs are declared so the server accepts a calendars method in this
        // request.
        put("using", buildJsonArray { add("urn:ietf:params:jmap:core"); add("urn:ietf:params:jmap:calendars") })
        putJsonArray("methodCalls") { CalendarUpdateWriter(accountId, id, patch, 0).invoke(this) }
    }
    val response = getMethodResponse(sendRequest(session, credentials, request), "CalendarEvent/set")
    // A missing updated map, or one that lacks id, counts as failure. For example, {"updated": {}}
    // throws.
    if ((response["updated"] as? JsonObject)?.containsKey(id) != true) {
        // The message is the notUpdated SetError's description, else its type, else the generic
        // text.
        throw RequestException(JmapClient.errorDescription(response, "notUpdated", id) ?: "Couldn't update the event")
    }
}
