/*
 * Sends one JMAP request per execute call, either to move a mailbox, rename a mailbox or save a
 * Sieve filter script, with the variant field choosing which. Each branch builds its body with the
 * kotlinx.serialization JSON builders and sends it through client.sendRequest with the session and
 * credentials. It then takes the matching method response with client.getMethodResponse and checks
 * that the expected id shows up in that response's updated or created map. When it does not, the
 * branch throws RequestException, adding the server's error type or description when one is
 * present. The fields are read-only, so repeated execute calls send the same request again.
 */
package app.jmap.calls

import app.lansalin.core.jmap.model.JmapSession
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonArray
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.putJsonArray

/**
 * All parameters are fixed at construction; entityId and newName go unchanged into
 * MethodCallWriter, and in the filter branch a null entityId is what switches from updating a
 * script to creating one.
 */
class FolderFilterUpdate(
    private val variant: Int,
    private val session: JmapSession,
    private val entityId: String?,
    private val parentId: String?,
    private val newName: String?,
    private val callContext: JmapCredentials,
    private val client: JmapClient
) {
    // One Mailbox/set call ("m0") with the update written by MethodCallWriter; parentId holds the
    // account id here.
    private fun JsonArrayBuilder.mailboxSet(update: MethodCallWriter) {
        // An invocation is a three-element array of method name, arguments object and call id; the
        // lookups below pass the method name to getMethodResponse, not the call id.
        addJsonArray {
            add("Mailbox/set")
            addJsonObject {
                put("accountId", parentId)
                putJsonObject("update", update)
            }
            add("m0")
        }
    }

    // Variant 0 moves a folder, 1 renames a folder, any other saves a filter script.
    suspend fun execute() {
        when (this.variant) {
            0 -> {
                val requestBody = buildJsonObject {
                    // JMAP servers reject methods whose capability is not listed in using, so the
                    // mail capability must accompany Mailbox/set.
                    put("using", buildJsonArray { add("urn:ietf:params:jmap:core"); add("urn:ietf:params:jmap:mail") })
                    putJsonArray("methodCalls") { mailboxSet(MethodCallWriter(21, entityId, newName)) }
                }
                val responseBody = client.sendRequest(this.session, this.callContext, requestBody)
                val setResponse = client.getMethodResponse(responseBody, "Mailbox/set")
                // A missing or non-object updated field makes the safe-call chain null, and null
                // == true is false, so the move counts as failed rather than throwing a cast
                // error.
                val isUpdated = (setResponse["updated"] as? JsonObject)?.containsKey(this.entityId) == true
                if (!isUpdated) {
                    // The error detail is the type of this id's SetError, for example notUpdated
                    // {"x": {"type": "notFound"}} with entityId "x" gives "Couldn't move the
                    // folder (notFound)"; if any step is missing the suffix is empty.
                    val notUpdatedError = (setResponse["notUpdated"] as? JsonObject)?.get(this.entityId)?.jsonObject?.get("type")?.jsonPrimitive?.content
                    val formattedError = if (notUpdatedError == null) "" else " ($notUpdatedError)"
                    throw RequestException("Couldn't move the folder" + formattedError)
                }
                return Unit
            }
            1 -> {
                val requestBody = buildJsonObject {
                    put("using", buildJsonArray { add("urn:ietf:params:jmap:core"); add("urn:ietf:params:jmap:mail") })
                    putJsonArray("methodCalls") { mailboxSet(MethodCallWriter(24, entityId, newName)) }
                }
                val responseBody = client.sendRequest(this.session, this.callContext, requestBody)
                val setResponse = client.getMethodResponse(responseBody, "Mailbox/set")
                val isUpdated = (setResponse["updated"] as? JsonObject)?.containsKey(this.entityId) == true
                // Unlike the move branch, a failed rename reports no server detail.
                if (!isUpdated) throw RequestException("Couldn't rename the folder")
                return Unit
            }
            else -> {
                val requestBody = buildJsonObject {
                    // SieveScript/set belongs to the sieve capability, so this request declares it
                    // in place of mail.
                    put("using", buildJsonArray { add("urn:ietf:params:jmap:core"); add("urn:ietf:params:jmap:sieve") })
                    putJsonArray("methodCalls") {
                        addJsonArray {
                            add("SieveScript/set")
                            addJsonObject {
                                put("accountId", parentId)
                                // An existing script gets the new blob and is activated; otherwise
                                // one is created under "new" and activated by reference.
                                if (entityId != null) {
                                    putJsonObject("update", MethodCallWriter(25, entityId, newName))
                                    put("onSuccessActivateScript", entityId)
                                } else {
                                    putJsonObject("create", JmapGetRequestBuilder(newName, 24))
                                    put("onSuccessActivateScript", "#new")
                                }
                            }
                            add("s0")
                        }
                    }
                }
                val responseBody = client.sendRequest(this.session, this.callContext, requestBody)
                val setResponse = client.getMethodResponse(responseBody, "SieveScript/set")
                // The check mirrors how the request was built: an update is confirmed in updated
                // under entityId, a creation in created under the creation id "new".
                if (this.entityId != null) {
                    val isUpdated = (setResponse["updated"] as? JsonObject)?.containsKey(this.entityId) == true
                    if (isUpdated) return Unit
                    else {
                        // Here the SetError's description is used instead of its type, so the
                        // message carries the server's own wording.
                        val notUpdatedError = (setResponse["notUpdated"] as? JsonObject)?.get(this.entityId)?.jsonObject?.get("description")?.jsonPrimitive?.content
                        val formattedError = if (notUpdatedError == null) "" else " ($notUpdatedError)"
                        throw RequestException("Couldn't save filters" + formattedError)
                    }
                } else {
                    val createdMap = setResponse["created"] as? JsonObject
                    // Only the presence of the "new" entry is checked; the server-assigned id and
                    // properties inside it are not read.
                    val isCreated = createdMap?.get("new") != null
                    if (isCreated) return Unit
                    else {
                        val notCreatedError = (setResponse["notCreated"] as? JsonObject)?.get("new")?.jsonObject?.get("description")?.jsonPrimitive?.content
                        val formattedError = if (notCreatedError == null) "" else " ($notCreatedError)"
                        throw RequestException("Couldn't save filters" + formattedError)
                    }
                }
            }
        }
    }
}
