/*
 * Fetches an account's address books over JMAP. It checks the session's capabilities first, then
 * posts one request that uses core and contacts to the session's API URL with the credentials'
 * Authorization header. The AddressBook/get method response is decoded into JmapAddressBook
 * values.
 */
package app.jmap.calls

import app.lansalin.core.jmap.model.JmapAddressBook
import app.lansalin.core.jmap.model.JmapSession
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray

class AddressBookFetchCall(
    val session: JmapSession,
    val contactId: String,
    val credentials: JmapCredentials,
    val http: JmapClient,
) {
    suspend operator fun invoke(): List<JmapAddressBook> {
        // Without the contacts capability no request is sent and the list is empty.
        if (!session.capabilities.containsKey("urn:ietf:params:jmap:contacts")) {
            return emptyList()
        }
        val request = buildJsonObject {
            putJsonArray("using") {
                add("urn:ietf:params:jmap:core")
                add("urn:ietf:params:jmap:contacts")
            }
            putJsonArray("methodCalls", JmapGetRequestBuilder(contactId, 0))
        }
        // This call goes straight to session.apiUrl through sendToUrl, while the other calls pass
        // the whole session to sendRequest.
        val responseText = http.sendToUrl(session.apiUrl, credentials.authorizationHeader(), request)
        return http.parseResponse(responseText, "AddressBook/get", JmapAddressBook.Companion.serializer() as KSerializer<JmapAddressBook>)
    }
}
