package app.jmap.calls

import app.lansalin.core.jmap.model.JmapAddressBook
import app.lansalin.core.jmap.model.JmapSession
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray

class AddressBookFetchCall(
    val session: JmapSession,
    val contactId: String,
    val credentials: Authenticator,
    val http: JmapClient,
) {
    suspend operator fun invoke(): List<JmapAddressBook> {
        // Without a logged-in session no request is sent and the list is empty.
        if (!JmapClient.isLoggedIn(session)) {
            return emptyList()
        }
        val request = buildJsonObject {
            putJsonArray("using") {
                add("urn:ietf:params:jmap:core")
                add("urn:ietf:params:jmap:contacts")
            }
            putJsonArray("methodCalls", BasicRequestWriter(contactId, 0))
        }
        // Posts straight to the session's apiUrl with the credentials' Authorization header value.
        val responseText = http.post(session.apiUrl, credentials.authorizationHeader(), request)
        return http.parseTyped(responseText, "AddressBook/get", JmapAddressBook.serializer())
    }
}
