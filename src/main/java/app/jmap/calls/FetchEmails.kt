package app.jmap.calls

import app.lansalin.core.jmap.model.Email
import app.lansalin.core.jmap.model.JmapSession
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray

suspend fun fetchEmails(
    ids: List<String>,
    client: JmapClient,
    session: JmapSession,
    accountIdSource: AccountIdSource,
    accountId: String,
): List<Email> {
    // No ids means no request and an empty result.
    if (ids.isEmpty()) return emptyList()
    // All ids go into one Email/get call; unlike the card and event fetches there is no batching,
    // so request size grows with the id list.
    val request = buildJsonObject {
        put("using", buildJsonArray {
            add(JsonPrimitive("urn:ietf:params:jmap:core"))
            add(JsonPrimitive("urn:ietf:params:jmap:mail"))
        })
        putJsonArray("methodCalls") {
            add(
                EmailGetMetaByIds(
                    MethodCalls.EMAIL_GET,
                    accountId,
                    ids
                ),
            )
        }
    }

    val responseJson = client.send(session, accountIdSource, request)
    return client.parseResponse(responseJson, "Email/get", Email.serializer())
}
