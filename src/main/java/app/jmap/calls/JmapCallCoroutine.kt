/*
 * Sends one JMAP request chosen by caseId and turns the matching method response into a result.
 * The result is one of four things: change lists for calendar events, change lists for contact
 * cards, a mailbox deletion check, or the error text from a sieve validation. Each branch builds a
 * request object whose using array names the core capability plus one feature capability. It puts
 * the MethodCallWriter output under methodCalls, sends the request through client.sendRequest with
 * the session and credentials, then reads one named response out of the returned body. run returns
 * Any?, so the caller must know which caseId it set in order to cast the result.
 */
package app.jmap.calls

import app.lansalin.core.jmap.model.JmapSession
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.putJsonArray
import models.CalendarChangesResult
import models.ContactChangesResult

/**
 * caseId selects the call: 0 calendar event changes, 1 contact card changes,
 * 2 mailbox deletion, anything else sieve script validation.
 */
class JmapCallCoroutine(
    private val caseId: Int,
    private val client: JmapClient,
    private val sinceState: String?,
    private val session: JmapSession,
    private val engine: JmapCredentials,
    private val accountId: String?
) {
    /**
     * Exactly one request is sent per call, except in the change branches, which return before
     * sending when there is no usable state.
     */
    suspend fun run(): Any? {
        when (caseId) {
            0 -> {
                val state = sinceState
                // A null state, or one that is blank (empty or whitespace only, such as "  "),
                // skips the request and gives empty lists with false in the last position.
                if (state == null || state.isBlank()) {
                    return CalendarChangesResult(null, emptyList<String>(), emptyList<String>(), emptyList<String>(), false, false)
                }
                val methodCalls = MethodCallWriter(2, accountId, sinceState)
                val jsonRequest = buildJsonObject {
                    put(
                        "using", buildJsonArray {
                            add("urn:ietf:params:jmap:core")
                            add("urn:ietf:params:jmap:calendars")
                        }
                    )
                    putJsonArray("methodCalls", methodCalls)
                }
                val bodyText = client.sendRequest(session, engine, jsonRequest)
                // findMethodResponse can give null, for example when the body has no
                // CalendarEvent/changes entry; that case returns the same empty result with false
                // last, whereas a parsed answer always carries true there.
                val responseObj = client.findMethodResponse(bodyText, "CalendarEvent/changes") ?: return CalendarChangesResult(null, emptyList<String>(), emptyList<String>(), emptyList<String>(), false, false)

                // A missing created, updated or destroyed key becomes an empty list.
                // hasMoreChanges is true only when its text is "true" in any letter case, so an
                // absent value or "yes" reads as false.
                return CalendarChangesResult(
                    responseObj["newState"]?.jsonPrimitive?.contentOrNull,
                    responseObj["created"]?.jsonArray?.map {
                        // Each id is read as a primitive's text; a JSON null entry maps to null
                        // and filterNotNull drops it, so ["a", null, "b"] becomes ["a", "b"]. An
                        // object or array entry throws from jsonPrimitive instead.
                        it.jsonPrimitive.contentOrNull ?: return@map null
                    }?.filterNotNull() ?: emptyList<String>(),
                    responseObj["updated"]?.jsonArray?.map {
                        it.jsonPrimitive.contentOrNull ?: return@map null
                    }?.filterNotNull() ?: emptyList<String>(),
                    responseObj["destroyed"]?.jsonArray?.map {
                        it.jsonPrimitive.contentOrNull ?: return@map null
                    }?.filterNotNull() ?: emptyList<String>(),
                    responseObj["hasMoreChanges"]?.jsonPrimitive?.contentOrNull?.toBoolean() ?: false,
                    true
                )

            }

            // Follows the calendar branch step for step, with the contacts capability and the
            // ContactCard/changes response in its place.
            1 -> {
                // As above, a null or blank sinceState returns empty lists with false last and
                // sends nothing.
                if (sinceState == null || sinceState.isBlank()) {
                    return ContactChangesResult(null, emptyList<String>(), emptyList<String>(), emptyList<String>(), false, false)
                }
                val methodCalls = MethodCallWriter(4, accountId, sinceState)
                val jsonRequest = buildJsonObject {
                    put(
                        "using", buildJsonArray {
                            add("urn:ietf:params:jmap:core")
                            add("urn:ietf:params:jmap:contacts")
                        }
                    )
                    putJsonArray("methodCalls", methodCalls)
                }
                val bodyText = client.sendRequest(session, engine, jsonRequest)
                val responseObj = client.findMethodResponse(bodyText, "ContactCard/changes") ?: return ContactChangesResult(null, emptyList<String>(), emptyList<String>(), emptyList<String>(), false, false)

                return ContactChangesResult(
                    responseObj["newState"]?.jsonPrimitive?.contentOrNull,
                    responseObj["created"]?.jsonArray?.map {
                        it.jsonPrimitive.contentOrNull ?: return@map null
                    }?.filterNotNull() ?: emptyList<String>(),
                    responseObj["updated"]?.jsonArray?.map {
                        it.jsonPrimitive.contentOrNull ?: return@map null
                    }?.filterNotNull() ?: emptyList<String>(),
                    responseObj["destroyed"]?.jsonArray?.map {
                        it.jsonPrimitive.contentOrNull ?: return@map null
                    }?.filterNotNull() ?: emptyList<String>(),
                    responseObj["hasMoreChanges"]?.jsonPrimitive?.contentOrNull?.toBoolean() ?: false,
                    true
                )
            }

            2 -> {
                val methodCalls = MethodCallWriter(9, sinceState, accountId)

                val jsonRequest = buildJsonObject {
                    put(
                        "using", buildJsonArray {
                            add("urn:ietf:params:jmap:core")
                            add("urn:ietf:params:jmap:mail")
                        }
                    )
                    putJsonArray("methodCalls", methodCalls)
                }
                val bodyText = client.sendRequest(session, engine, jsonRequest)
                val responseObj = client.getMethodResponse(
                    bodyText, "Mailbox/set"
                )

                // Success needs the Mailbox/set response's destroyed value to be an array holding
                // an entry whose text equals accountId. A missing key, a non-array value or an
                // empty array all lead to the exception, as does ["x"] when accountId is "y".
                if ((responseObj["destroyed"] as? JsonArray)?.let {
                        it.isNotEmpty() && it.any { element -> element.jsonPrimitive.content == accountId }
                    } == true) {
                    // Unit, rather than null, signals success to the caller of this Any? function.
                    return Unit
                } else throw RequestException("Couldn't delete the folder")
            }

            else -> {
                val methodCalls = MethodCallWriter(29, sinceState, accountId)

                val jsonRequest = buildJsonObject {
                    put(
                        "using", buildJsonArray {
                            add("urn:ietf:params:jmap:core")
                            add("urn:ietf:params:jmap:sieve")
                        }
                    )
                    putJsonArray("methodCalls", methodCalls)
                }
                val bodyText = client.sendRequest(session, engine, jsonRequest)
                // Only the error field of the SieveScript/validate response is read; when it is
                // absent or JSON null the script passed, and null is returned.
                val result = client.getMethodResponse(
                    bodyText, "SieveScript/validate"
                )["error"]
                if (result == null || result == JsonNull) {
                    return null
                } else return result.jsonObject["description"]?.jsonPrimitive?.contentOrNull
                    ?: (result.jsonObject["type"]?.jsonPrimitive?.contentOrNull ?: result.toString())
            }
        }
    }
}
