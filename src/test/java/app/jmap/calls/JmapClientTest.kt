/*
 * Checks opening a JMAP session against a MockWebServer that serves the document built by
 * sessionJson, whose URLs point back at the same server. One test sends Basic and then Bearer
 * credentials and reads the Authorization headers in request order. The other checks that a 401
 * surfaces as a RequestException carrying that status.
 */
package app.jmap.calls

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class JmapClientTest {
    private val server = MockWebServer()
    private val client = JmapClient()

    @After
    fun stop() = server.shutdown()

    /**
     * The capabilities can be swapped per call; primaryAccounts maps the mail capability to A1,
     * which getMailAccountId is expected to return.
     */
    private fun sessionJson(capabilities: String = "\"urn:ietf:params:jmap:core\":{},\"urn:ietf:params:jmap:mail\":{}") =
        """{"capabilities":{$capabilities},
           "accounts":{"A1":{"name":"ann@example.org","isPersonal":true,"isReadOnly":false,"accountCapabilities":{}}},
           "primaryAccounts":{"urn:ietf:params:jmap:mail":"A1"},"username":"ann@example.org",
           "apiUrl":"${server.url("/api/")}","downloadUrl":"${server.url("/download/")}{accountId}/{blobId}/{name}?type={type}",
           "uploadUrl":"${server.url("/upload/")}{accountId}/","eventSourceUrl":"${server.url("/events/")}","state":"s1"}"""

    @Test
    fun opensSessionWithBasicAndBearerCredentials() = runBlocking {
        server.enqueue(MockResponse().setBody(sessionJson()))
        server.enqueue(MockResponse().setBody(sessionJson()))
        val basic = client.openServiceSession(server.url("/.well-known/jmap").toString(), JmapCredentials.Basic("ann", "secret"))
        val bearer = client.openServiceSession(server.url("/.well-known/jmap").toString(), JmapCredentials.Bearer("tok"))

        // takeRequest yields requests in arrival order, so the first is the Basic call and the
        // second the Bearer call.
        assertEquals("Basic YW5uOnNlY3JldA==", server.takeRequest().getHeader("Authorization"))
        assertEquals("Bearer tok", server.takeRequest().getHeader("Authorization"))
        assertEquals(server.url("/api/").toString(), basic.apiUrl)
        assertEquals("A1", basic.getMailAccountId())
        assertEquals("ann@example.org", bearer.username)
    }

    @Test
    fun rejectedSessionCarriesTheHttpStatus() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(401))
        try {
            client.openServiceSession(server.url("/.well-known/jmap").toString(), JmapCredentials.Basic("ann", "wrong"))
            // Reached only if no exception was thrown.
            fail()
        } catch (e: RequestException) {
            assertEquals(401, e.statusCode)
        }
    }
}
