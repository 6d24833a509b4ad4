/*
 * Runs one of several JMAP mail operations chosen by category: reading Email/changes since a
 * state, querying a page of email ids, or renewing or verifying a push subscription. The two
 * public constructors fill in the private one. sinceState is reused for each operation: it is the
 * changes state, the query filter input, the requested expiry or the verification code. maxChanges
 * is read only by the query, as its start position. The query posts through the client's OkHttp
 * client directly; the other operations use JmapClient helpers.
 */
package app.jmap.calls

import app.lansalin.core.jmap.model.JmapSession
import models.EmailChangesResult
import models.EmailIdPage
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonArray
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.putJsonArray
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class EmailSyncCall private constructor(
    val category: Int,
    val session: JmapSession,
    val credentials: JmapCredentials,
    val http: JmapClient,
    val accountId: String,
    val maxChanges: Int,
    val sinceState: String,
) {
    /**
     * Builds a query call: category is fixed at 1, so sinceState feeds the filter and maxChanges
     * becomes the page position.
     */
    constructor(
        session: JmapSession,
        credentials: JmapCredentials,
        http: JmapClient,
        accountId: String,
        maxChanges: Int,
        sinceState: String,
    ) : this(1, session, credentials, http, accountId, maxChanges, sinceState)

    /**
     * Builds a call for changes or the push subscription: maxChanges is set to 0 because only the
     * query reads it.
     */
    constructor(
        http: JmapClient,
        session: JmapSession,
        credentials: JmapCredentials,
        accountId: String,
        sinceState: String,
        category: Int,
    ) : this(category, session, credentials, http, accountId, 0, sinceState)

    /**
     * Any category other than 0, 1 and 2, including a negative one, goes to push verification
     * rather than failing.
     */
    suspend operator fun invoke(): Any? {
        return when (this.category) {
            0 -> fetchChanges()
            1 -> queryEmails()
            2 -> renewPushSubscription()
            else -> verifyPushSubscription()
        }
    }

    /**
     * If the response has no Email/changes entry, returns a null state, empty id lists and both
     * flags false. Otherwise the last flag is true. Missing id lists default to empty, and a
     * missing or non-boolean hasMoreChanges defaults to false.
     */
    private suspend fun fetchChanges(): EmailChangesResult {
        val request = buildJsonObject {
            putJsonArray("using") {
                add("urn:ietf:params:jmap:core")
                add("urn:ietf:params:jmap:mail")
            }
            putJsonArray("methodCalls", MethodCallWriter(13, accountId, sinceState))
        }
        val responseText = http.sendRequest(session, credentials, request)
        val changes = http.findMethodResponse(responseText, "Email/changes")
            ?: return EmailChangesResult(null, emptyList<String>(), emptyList<String>(), emptyList<String>(), false, false)
        val newState = changes["newState"]?.jsonPrimitive?.contentOrNull
        val createdIds = readIdList(changes, "created")
        val updatedIds = readIdList(changes, "updated")
        val destroyedIds = readIdList(changes, "destroyed")
        val hasMoreChanges = changes["hasMoreChanges"]?.jsonPrimitive?.booleanOrNull ?: false
        return EmailChangesResult(newState, createdIds, updatedIds, destroyedIds, hasMoreChanges, true)
    }

    /**
     * This is not a suspend function: execute() blocks the calling thread until the HTTP response
     * arrives.
     */
    private fun queryEmails(): EmailIdPage {
        val requestBody = buildJsonObject {
            putJsonArray("using") {
                add("urn:ietf:params:jmap:core")
                add("urn:ietf:params:jmap:mail")
            }
            // The Email/query of store's EmailQuery (variants 2 and 1): one mailbox, newest first, a
            // page of 500 from position maxChanges, with the total.
            putJsonArray("methodCalls") {
                addJsonArray {
                    add("Email/query")
                    addJsonObject {
                        put("accountId", accountId)
                        putJsonObject("filter", JmapGetRequestBuilder(sinceState, 20))
                        putJsonArray("sort") {
                            addJsonObject {
                                put("property", "receivedAt")
                                put("isAscending", false)
                            }
                        }
                        put("collapseThreads", false)
                        // For example, a maxChanges of 1000 asks for ids 1000 through 1499 of the
                        // newest-first list.
                        put("position", maxChanges)
                        put("limit", 500)
                        put("calculateTotal", true)
                    }
                    add("q0")
                }
            }
        }
        val request = Request.Builder()
            .url(session.apiUrl)
            .header("Authorization", credentials.authorizationHeader())
            .header("Accept", "application/json")
            .method("POST", requestBody.toString().toRequestBody(JmapClient.JSON_MEDIA_TYPE))
            .build()
        // use closes the response even when parsing throws. The body is read before the status
        // check, and any unsuccessful status throws RequestException carrying the code and
        // message.
        return http.httpClient.newCall(request).execute().use { response ->
            val text = response.body?.string() ?: ""
            if (!response.isSuccessful) {
                throw RequestException("Email/query failed: HTTP " + response.code + " " + response.message)
            }
            val parsedResponse = http.parseResponse(text, "Email/query")
            // A missing ids array yields an empty page. total stays null when it is absent or not
            // an integer.
            val ids = (parsedResponse["ids"] as? JsonArray)?.map { it.jsonPrimitive.content } ?: emptyList()
            val total = parsedResponse["total"]?.jsonPrimitive?.intOrNull
            EmailIdPage(ids, total)
        }
    }

    /**
     * Asks the server to set the subscription's expires to sinceState. It throws unless accountId
     * is a key of the updated object, then returns the expiry the server echoes back, or the
     * requested value when the entry carries none.
     */
    private suspend fun renewPushSubscription(): String {
        val result = http.updatePushSubscription(session, credentials, accountId) { put("expires", sinceState) }
        val updated = result["updated"] as? JsonObject
        if (updated == null || !updated.containsKey(accountId)) {
            throw RequestException("Couldn't renew the push subscription")
        }
        val expiry = (updated[accountId] as? JsonObject)?.get("expires")?.jsonPrimitive?.contentOrNull
        return expiry ?: sinceState
    }

    /**
     * Sends sinceState as the verification code and throws RequestException unless accountId
     * appears under updated; it returns nothing on success.
     */
    private suspend fun verifyPushSubscription() {
        val result = http.updatePushSubscription(session, credentials, accountId) { put("verificationCode", sinceState) }
        val updated = result["updated"] as? JsonObject
        if (updated == null || !updated.containsKey(accountId)) {
            throw RequestException("Couldn't verify the push subscription")
        }
    }

    companion object {
        @JvmStatic
        fun readIdList(response: JsonObject, key: String): List<String> {
            val idsElement = response[key] ?: return emptyList()
            return idsElement.jsonArray.map { it.jsonPrimitive.content }
        }
    }
}
