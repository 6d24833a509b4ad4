/*
 * Splits the contact IDs into chunks of at most 100 and builds one JMAP request per chunk. Each
 * request holds a single ContactCard/get call. The requests are sent one after another, and the
 * parsed cards are joined in chunk order. If sending or parsing throws, the exception leaves fetch
 * and the cards already collected are dropped.
 */
package unnamed

import app.lansalin.core.jmap.model.JmapContactCard
import app.lansalin.core.jmap.model.JmapSession
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Calls JMAP `ContactCard/get` for the given contact IDs in batches and collects the resolved cards.
 */
class ContactCardBatchFetcher(
    private val contactIds: List<String>,
    private val client: JmapClient,
    private val session: JmapSession,
    private val auth: JmapAccount2,
    private val accountId: String
) {

    suspend fun fetch(): List<Any?> {
        // Skips building any request when there are no IDs.
        if (contactIds.isEmpty()) return emptyList()

        val allCards = mutableListOf<JmapContactCard>()

        // Batch in groups of 100
        for (chunk in contactIds.chunked(100)) {
            // Each chunk gets fresh request maps. For example, 250 IDs give chunks of 100, 100 and
            // 50, so three requests are sent.
            val fields = LinkedHashMap<String, JsonElement>()
            val capabilities = ArrayList<JsonElement>()
            fields["using"] = JmapRequestFactory.usingArray(
                "urn:ietf:params:jmap:core", capabilities, "urn:ietf:params:jmap:contacts", capabilities
            )
            val methodCalls = ArrayList<JsonElement>()
            val call = JmapRequestFactory.methodCall("ContactCard/get")
            call.arguments {
                account(accountId)
                ids(chunk)
            }
            // Every request reuses the id "cg1", which is possible because each request carries
            // exactly one call. parseResponse picks the result by method name.
            call.callId("cg1")
            methodCalls.add(call.build())
            fields["methodCalls"] = JsonArray(methodCalls)
            val req = JsonObject(fields)
            val responseJson = client.sendRequest(session, auth, req)
            allCards += client.parseResponse<JmapContactCard>(
                responseJson, "ContactCard/get", JmapContactCard.serializer()
            )
        }

        return allCards
    }

}
