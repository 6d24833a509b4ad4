/*
 * Either deletes a contact card or looks up a contact's id over JMAP, depending on category. Both
 * paths build one request that uses core and contacts, send it through JmapClient with the session
 * and credentials, and read a single method response: ContactCard/set when deleting and
 * ContactCard/query when looking up.
 */
package app.jmap.calls

import app.lansalin.core.jmap.model.JmapSession
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.putJsonArray

class DeleteContactCall(
    val service: JmapClient,
    val session: JmapSession,
    val principal: JmapCredentials,
    val contactId: String,
    val contactUid: String,
    val category: Int,
) {
    // Category 0 deletes the contact, any other category looks up its id.
    suspend operator fun invoke(): Any? {
        if (this.category == 0) {
            return deleteContact()
        }
        return findContactId()
    }

    /**
     * Succeeds only if contactId is listed in the response's destroyed array. Otherwise it throws
     * RequestException, adding the server's notDestroyed reason for that id when errorDescription
     * finds one.
     */
    private suspend fun deleteContact() {
        val request = buildJsonObject {
            putJsonArray("using") {
                add("urn:ietf:params:jmap:core")
                add("urn:ietf:params:jmap:contacts")
            }
            putJsonArray("methodCalls", MethodCallWriter(11, contactUid, contactId))
        }
        val responseText = service.sendRequest(session, principal, request)
        val response = service.parseResponse(responseText, "ContactCard/set")
        val destroyedArray = response["destroyed"] as? JsonArray
        if (destroyedArray != null && destroyedArray.any { it.jsonPrimitive.contentOrNull == contactId }) {
            return
        }
        val messageReason = JmapClient.errorDescription(response, "notDestroyed", contactId)
        // With a reason r the message reads "Couldn't delete the contact (r)"; with no reason it
        // ends right after "contact".
        val reasonSuffix = if (messageReason != null) " ($messageReason)" else ""
        throw RequestException("Couldn't delete the contact$reasonSuffix")
    }

    private suspend fun findContactId(): String? {
        val request = buildJsonObject {
            putJsonArray("using") {
                add("urn:ietf:params:jmap:core")
                add("urn:ietf:params:jmap:contacts")
            }
            putJsonArray("methodCalls", MethodCallWriter(22, contactId, contactUid))
        }
        val responseText = service.sendRequest(session, principal, request)
        // Returns null when the ids key is missing or the ids array is empty. Only the first id is
        // returned, so any further matches are dropped.
        val ids = service.parseResponse(responseText, "ContactCard/query")["ids"] ?: return null
        val firstId = ids.jsonArray.firstOrNull() ?: return null
        return firstId.jsonPrimitive.contentOrNull
    }
}
