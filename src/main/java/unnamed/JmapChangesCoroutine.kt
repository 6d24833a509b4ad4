/*
 * Builds one JMAP request body with the kotlinx.serialization JSON builders, sends it through
 * client.call and reads back the method response of the same name. The value of kind picks one of
 * four request shapes. The last two constructor strings change role with the branch: for the
 * change queries they are the since state and the account id, and for mailbox deletion and sieve
 * validation they are the account id and the target id (a mailbox id or a blob id). Deletion
 * reports failure by throwing, while validation returns an error text or null.
 */
package unnamed

import app.lansalin.core.jmap.model.JmapSession
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonArray
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * Runs one JMAP request selected by [kind]: calendar changes (0), contact changes (1),
 * mailbox deletion (2) or sieve script validation (any other value).
 */
public class JmapChangesCoroutine(
    private val kind: Byte,
    private val client: JmapClient,
    private val session: JmapSession,
    private val account: JmapAccount2,
    private val stateOrAccountId: String?,
    private val accountIdOrTargetId: String,
) {
    /**
     * kind is widened to Int and only 0, 1 and 2 are matched, so a value such as 3 or -1 falls
     * through to sieve validation; the result type is Any? because the branches return
     * CalendarChanges, ContactChanges, Unit and String?.
     */
    public suspend operator fun invoke(): Any? = when (kind.toInt()) {
        0 -> calendarChanges()
        1 -> contactChanges()
        2 -> deleteMailbox()
        else -> validateSieveScript()
    }

    private suspend fun calendarChanges(): CalendarChanges {
        val sinceState = stateOrAccountId
        // A changes call can't be formed without a since state, so no request is sent; the last
        // flag is false here, while a parsed server answer at the end sets it to true.
        if (sinceState.isNullOrBlank()) {
            return CalendarChanges(null, emptyList(), emptyList(), emptyList(), false, false)
        }
        val body = buildJsonObject {
            putJsonArray("using") {
                add("urn:ietf:params:jmap:core")
                add("urn:ietf:params:jmap:calendars")
            }
            putJsonArray("methodCalls") {
                addJsonArray {
                    add("CalendarEvent/changes")
                    addJsonObject {
                        put("accountId", accountIdOrTargetId)
                        put("sinceState", sinceState)
                    }
                    // The third element of a JMAP invocation is the client-chosen call id.
                    add("cc0")
                }
            }
        }
        val response = client.call(session, account, body)
        // When no response matches the method name, the caller gets the same empty result, flagged
        // false, as for a missing since state.
        val result = client.findMethodResponse(response, "CalendarEvent/changes")
            ?: return CalendarChanges(null, emptyList(), emptyList(), emptyList(), false, false)
        val newState = result["newState"]?.jsonPrimitive?.contentOrNull
        // An absent array yields an empty list, and JSON null entries give a null content that
        // mapNotNull drops.
        val created = result["created"]?.jsonArray?.mapNotNull { it.jsonPrimitive.contentOrNull } ?: emptyList()
        val updated = result["updated"]?.jsonArray?.mapNotNull { it.jsonPrimitive.contentOrNull } ?: emptyList()
        val destroyed = result["destroyed"]?.jsonArray?.mapNotNull { it.jsonPrimitive.contentOrNull } ?: emptyList()
        // The primitive's text is parsed with toBoolean, so true gives "true" and then true; an
        // absent key, or any other text, gives false.
        val hasMoreChanges = result["hasMoreChanges"]?.jsonPrimitive?.contentOrNull?.toBoolean() ?: false
        return CalendarChanges(newState, created, updated, destroyed, hasMoreChanges, true)
    }

    private suspend fun contactChanges(): ContactChanges {
        val sinceState = stateOrAccountId
        if (sinceState.isNullOrBlank()) {
            return ContactChanges(null, emptyList(), emptyList(), emptyList(), false, false)
        }
        val body = buildJsonObject {
            putJsonArray("using") {
                add("urn:ietf:params:jmap:core")
                add("urn:ietf:params:jmap:contacts")
            }
            putJsonArray("methodCalls") {
                addJsonArray {
                    add("ContactCard/changes")
                    addJsonObject {
                        put("accountId", accountIdOrTargetId)
                        put("sinceState", sinceState)
                    }
                    add("cc1")
                }
            }
        }
        val response = client.call(session, account, body)
        val result = client.findMethodResponse(response, "ContactCard/changes")
            ?: return ContactChanges(null, emptyList(), emptyList(), emptyList(), false, false)
        val newState = result["newState"]?.jsonPrimitive?.contentOrNull
        val created = result["created"]?.jsonArray?.mapNotNull { it.jsonPrimitive.contentOrNull } ?: emptyList()
        val updated = result["updated"]?.jsonArray?.mapNotNull { it.jsonPrimitive.contentOrNull } ?: emptyList()
        val destroyed = result["destroyed"]?.jsonArray?.mapNotNull { it.jsonPrimitive.contentOrNull } ?: emptyList()
        val hasMoreChanges = result["hasMoreChanges"]?.jsonPrimitive?.contentOrNull?.toBoolean() ?: false
        return ContactChanges(newState, created, updated, destroyed, hasMoreChanges, true)
    }

    /**
     * Here stateOrAccountId is the account id and accountIdOrTargetId is the id of the mailbox to
     * destroy.
     */
    private suspend fun deleteMailbox() {
        val body = buildJsonObject {
            putJsonArray("using") {
                add("urn:ietf:params:jmap:core")
                add("urn:ietf:params:jmap:mail")
            }
            putJsonArray("methodCalls") {
                addJsonArray {
                    add("Mailbox/set")
                    addJsonObject {
                        // A null stateOrAccountId is written as JSON null.
                        put("accountId", stateOrAccountId)
                        putJsonArray("destroy") { add(accountIdOrTargetId) }
                    }
                    add("m0")
                }
            }
        }
        val response = client.call(session, account, body)
        val destroyed = client.methodResponse(response, "Mailbox/set")["destroyed"]
        // The deletion only counts as done when the server lists the mailbox as destroyed.
        if (destroyed != null && destroyed.jsonArray.any { it.jsonPrimitive.content == accountIdOrTargetId }) {
            return
        }
        // This is reached when "destroyed" is missing or doesn't list the target; for example,
        // destroyed ["a"] with target "b" throws.
        throw JmapException("Couldn't delete the folder")
    }

    /**
     * Returns null when the script validates, and otherwise a readable error text; the blob id
     * comes from accountIdOrTargetId.
     */
    private suspend fun validateSieveScript(): String? {
        val body = buildJsonObject {
            putJsonArray("using") {
                add("urn:ietf:params:jmap:core")
                add("urn:ietf:params:jmap:sieve")
            }
            putJsonArray("methodCalls") {
                addJsonArray {
                    add("SieveScript/validate")
                    addJsonObject {
                        put("accountId", stateOrAccountId)
                        put("blobId", accountIdOrTargetId)
                    }
                    add("s0")
                }
            }
        }
        val response = client.call(session, account, body)
        val error = client.methodResponse(response, "SieveScript/validate")["error"]
        // Both a missing key and an explicit JSON null count as no error.
        if (error != null && error != JsonNull) {
            // The message is taken from the error's "description", then from its "type", and
            // finally from the raw JSON text of the whole error.
            return error.jsonObject["description"]?.jsonPrimitive?.contentOrNull
                ?: error.jsonObject["type"]?.jsonPrimitive?.contentOrNull
                ?: error.toString()
        }
        return null
    }
}
