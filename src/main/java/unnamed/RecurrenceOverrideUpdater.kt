/*
 * Sends event patches through the client's updateEvent with the captured session, key, caseId and
 * path. Each method returns caseId after the update call returns.
 */
package unnamed

import app.lansalin.core.jmap.model.JmapSession
import java.time.LocalDateTime
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Patches an event's `recurrenceOverrides`. The patch key is a JSON Pointer, so `~` and `/`
 * in the recurrence id are escaped as `~0` and `~1`.
 */
class RecurrenceOverrideUpdater(
    private val client: JmapClient,
    private val session: JmapSession,
    private val caseId: String,
    private val key: String,
    private val path: ResourceRef,
) {
    suspend fun updateLocal(time: LocalDateTime): String {
        // The replace order matters. A formatted time containing "a/b~c" becomes the segment
        // "a~1b~0c", and replacing "~" first keeps the "~" added by "~1" from being escaped again.
        client.updateEvent(session, key, caseId, mapOf(
            "recurrenceOverrides/${ParamUtils.format(time).replace("~", "~0").replace("/", "~1")}" to
                JsonObject(mapOf("excluded" to JsonPrimitive(true))),
        ), path)
        return caseId
    }

    suspend fun updateMap(map: Map<String, JsonElement>): String {
        client.updateEvent(session, key, caseId, map, path)
        return caseId
    }

    suspend fun updateLinked(map: LinkedHashMap<String, JsonElement>): String {
        client.updateEvent(session, key, caseId, map, path)
        return caseId
    }
}
