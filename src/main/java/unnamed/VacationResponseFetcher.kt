/*
 * Builds a JMAP request with a single VacationResponse/get call, posts it to the session's API URL
 * with the account token, and parses the VacationResponse results from the reply.
 */
package unnamed

import app.lansalin.core.jmap.model.JmapSession
import app.lansalin.core.jmap.model.VacationResponse
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Fetches the account's vacation response. Returns null when the session lacks the
 * vacation-response capability, and an empty response when the server sends none.
 */
class VacationResponseFetcher(
    private val session: JmapSession,
    private val accountId: AccountScope,
    private val client: JmapClient,
    private val accountKey: String,
) {
    suspend fun fetch(): VacationResponse? {
        // The capability check runs before any request is built, so sessions without it make no
        // network call.
        if (!session.capabilities.containsKey("urn:ietf:params:jmap:vacationresponse")) return null
        val capabilities = ArrayList<JsonElement>()
        val request = JsonObject(
            linkedMapOf(
                "using" to capabilityArray(
                    "urn:ietf:params:jmap:core",
                    capabilities,
                    "urn:ietf:params:jmap:vacationresponse",
                    capabilities,
                ),
                "methodCalls" to JsonArray(
                    listOf(
                        methodCall("VacationResponse/get").also {
                            setArguments(
                                it,
                                FetchCallArgs(accountKey, 0),
                            )
                            // "v0" is the call id of the only method call in the request.
                            setCallId(it, "v0")
                        }.build(),
                    ),
                ),
            ),
        )
        val response = client.post(session.apiUrl, accountId.token(), request)
        // Only the first parsed result is kept. An empty result list yields a default
        // VacationResponse() rather than null.
        return client.parseResponses(
            response,
            "VacationResponse/get",
            VacationResponse.serializer(),
        ).firstOrNull() ?: VacationResponse()
    }
}
