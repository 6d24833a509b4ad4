/*
 * Checks TokenProvider's OAuth refresh against a MockWebServer token endpoint. An expired stored
 * token is refreshed with the stored refresh token, and the new pair is saved to AccountStore and
 * reused. After two refused refreshes, a third call fails without reaching the server.
 */
package app.mail.sync

import account.AccountStore
import account.ConnectionSecurity
import account.MailProtocol
import account.TestKeyStore
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.jmap.calls.OAuthErrorParser
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** TokenProvider refreshing an expired access token at a MockWebServer token endpoint. */
@RunWith(RobolectricTestRunner::class)
class TokenProviderTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun refreshesAnExpiredTokenStoresItAndBacksOffAfterRepeatedFailures() = runBlocking {
        TestKeyStore.install()
        val store = AccountStore(ApplicationProvider.getApplicationContext<Context>())
        // Expiry 0 makes the stored access token already expired; the token endpoint is the mock
        // server's /token URL.
        val id = store.createOAuthAccount("https://mail.example.org", "ann", "Ann", "old", "r1", 0L, server.url("/token").toString(),
            "client", MailProtocol.JMAP, "imap.example.org", 993, ConnectionSecurity.TLS, "smtp.example.org", 465, ConnectionSecurity.TLS)
        val provider = TokenProvider(OAuthErrorParser(), store)
        server.enqueue(MockResponse().setBody("""{"access_token":"new","refresh_token":"r2","expires_in":3600}"""))

        assertEquals("new", provider.getAccessToken(store.getAccountInfo(id)!!))
        // The refresh request is form-encoded and carries the stored refresh token.
        assertTrue(server.takeRequest().body.readUtf8().contains("refresh_token=r1"))
        // The stored token is fresh now: no second request.
        assertEquals("new", provider.getAccessToken(store.getAccountInfo(id)!!))
        assertEquals("r2", store.getAccountInfo(id)!!.oauth!!.refreshToken)

        // Expired again: the first failure may retry at once, the second waits 5 s.
        store.saveTokens(id, "", "r2", 0L)
        repeat(2) {
            server.enqueue(MockResponse().setResponseCode(400).setBody("""{"error":"invalid_grant"}"""))
            // fail inside onSuccess runs outside runCatching, so an unexpected success still ends
            // the test.
            runCatching { provider.getAccessToken(store.getAccountInfo(id)!!) }.onSuccess { fail() }
        }
        try {
            provider.getAccessToken(store.getAccountInfo(id)!!)
            fail()
        } catch (expected: Exception) {
        }
        // One successful refresh plus two refused ones gives 1 + 2 = 3, so the third, failing call
        // sent no request.
        assertEquals(3, server.requestCount)
    }
}
