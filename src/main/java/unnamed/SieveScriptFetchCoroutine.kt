/*
 * Fetches every sieve script of one account, and returns an empty list without any network call
 * when the session doesn't advertise the sieve capability. The request is posted straight to the
 * session's API URL with the auth header from request, instead of going through call. The reply is
 * decoded as a list of SieveScript from the "SieveScript/get" method response.
 */
package unnamed

import app.lansalin.core.jmap.model.JmapSession
import app.lansalin.core.jmap.model.SieveScript
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonArray
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * Fetches the sieve scripts of an account; empty when the server has no sieve support.
 */
internal class SieveScriptFetchCoroutine(
    private val id: String,
    private val session: JmapSession,
    private val jmapAccount: JmapClient,
    private val request: JmapAccount2,
) {
    suspend operator fun invoke(): List<SieveScript> {
        if (!session.capabilities.containsKey("urn:ietf:params:jmap:sieve")) {
            return emptyList()
        }
        val body = buildJsonObject {
            putJsonArray("using") {
                add("urn:ietf:params:jmap:core")
                add("urn:ietf:params:jmap:sieve")
            }
            putJsonArray("methodCalls") {
                addJsonArray {
                    add("SieveScript/get")
                    addJsonObject {
                        // No "ids" property is sent, so under JMAP /get semantics the server
                        // returns all scripts of the account.
                        put("accountId", id)
                    }
                    add("s0")
                }
            }
        }
        val response = jmapAccount.post(session.apiUrl, request.authHeader(), body)
        return jmapAccount.decodeList(response, "SieveScript/get", SieveScript.serializer())
    }
}
