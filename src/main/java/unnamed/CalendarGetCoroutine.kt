/*
 * Fetches one JMAP account's calendars by sending a single Calendar/get call that declares the
 * core and calendars capabilities, then parses the matching response into JmapCalendar objects.
 * When the client reports that the session lacks calendar support, it returns an empty list and
 * builds or sends no request.
 */
package unnamed

import app.lansalin.core.jmap.model.JmapCalendar
import app.lansalin.core.jmap.model.JmapSession
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

class CalendarGetCoroutine(
    private val credentials: JmapCredentials,
    private val client: JmapClient,
    private val session: JmapSession,
    private val accountId: String
) {
    suspend operator fun invoke(): List<JmapCalendar> {
        if (!client.supportsCalendars(session)) {
            return emptyList()
        }

        val requestBody = buildJsonObject {
            putJsonArray("using") {
                add("urn:ietf:params:jmap:core")
                add("urn:ietf:params:jmap:calendars")
            }
            putJsonArray("methodCalls") {
                val call = jmapMethodCall("Calendar/get")
                call.arguments { put("accountId", accountId) }
                call.callId("cal0")
                add(call.build())
            }
        }

        // The request goes to the session's API URL, and the parse step below looks up the
        // response by the same method name used in the call.
        val responseBody = client.send(session.apiUrl, credentials.authHeader(), requestBody)
        val serializer: KSerializer<JmapCalendar> = JmapCalendar.serializer()
        return client.parse(
            responseBody,
            "Calendar/get",
            serializer
        )
    }
}
