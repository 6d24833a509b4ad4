/*
 * Fetches the account's vacation response, but only when the session lists the vacationresponse
 * capability. It posts one VacationResponse/get call straight to the session's apiUrl, using the
 * credentials' authorization header.
 */
package app.jmap.calls

import app.lansalin.core.jmap.model.JmapSession
import app.lansalin.core.jmap.model.VacationResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray

class VacationResponseCoroutine(
    private val session: JmapSession,
    private val accountId: String,
    private val engine: JmapCredentials,
    private val client: JmapClient
) {
    suspend fun run(): VacationResponse? {
        if (session.capabilities.containsKey("urn:ietf:params:jmap:vacationresponse")) {
            val methodCalls = JmapGetRequestBuilder(accountId, 13)
            val jsonRequest = buildJsonObject {
                put(
                    "using", buildJsonArray {
                        add("urn:ietf:params:jmap:core")
                        add("urn:ietf:params:jmap:vacationresponse")
                    }
                )
                putJsonArray("methodCalls", methodCalls)
            }
            val bodyText = client.sendToUrl(session.apiUrl, engine.authorizationHeader(), jsonRequest)
            // The response named VacationResponse/get is decoded with the given serializer, and
            // only the first decoded item is kept.
            val result = client.parseResponse(
                bodyText, "VacationResponse/get",
                VacationResponse.Companion.serializer() as KSerializer<VacationResponse>
            ).firstOrNull()
            // An empty result still yields an object, built with false first and nulls after it,
            // so a null return from run means only that the capability is missing.
            if (result == null) return VacationResponse(false, null, null, null, null, 62) else return result
        } else return null
    }
}
