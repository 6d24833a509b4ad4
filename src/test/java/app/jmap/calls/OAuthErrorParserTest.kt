/*
 * Checks OAuthErrorParser's device-authorization flow and its token refresh against a
 * MockWebServer, with replies queued in the order the calls consume them. One test runs from
 * metadata discovery, through pending and slow-down polls, to tokens, and then checks the form
 * bodies that were sent. The other covers a denied poll, a refresh that succeeds, a refresh that
 * fails, and a metadata fetch that gets a 404.
 */
package app.jmap.calls

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

class OAuthErrorParserTest {
    private val server = MockWebServer()
    private val oauth = OAuthErrorParser()

    @After
    fun stop() = server.shutdown()

    private fun json(code: Int, body: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    @Test
    fun runsTheDeviceFlowFromMetadataToTokens() {
        server.enqueue(json(200, """{"issuer":"${server.url("/")}","token_endpoint":"${server.url("/token")}",
            "device_authorization_endpoint":"${server.url("/device")}"}"""))
        server.enqueue(json(200, """{"device_code":"dc","user_code":"ABCD-EFGH","verification_uri":"https://example.org/device",
            "expires_in":900,"interval":5}"""))
        // Each pollDeviceToken call consumes one reply: authorization_pending, then slow_down,
        // then tokens, matching the three results asserted below.
        server.enqueue(json(400, """{"error":"authorization_pending"}"""))
        server.enqueue(json(400, """{"error":"slow_down"}"""))
        server.enqueue(json(200, """{"access_token":"at","refresh_token":"rt","expires_in":3600}"""))

        val metadata = oauth.fetchMetadata(server.url("/.well-known/jmap").toString())!!
        val device = oauth.requestDeviceAuthorization(metadata, "lansalin", "urn:ietf:params:jmap:core offline_access")
        assertSame(PollPending.INSTANCE, oauth.pollDeviceToken(device.deviceCode, "lansalin", metadata))
        assertSame(PollSlowDown.INSTANCE, oauth.pollDeviceToken(device.deviceCode, "lansalin", metadata))
        val success = oauth.pollDeviceToken(device.deviceCode, "lansalin", metadata) as AuthSuccess

        assertEquals("ABCD-EFGH", device.userCode)
        assertEquals("at", success.tokens.accessToken)
        // fetchMetadata was given the /.well-known/jmap URL, yet it asked for the
        // authorization-server metadata path at the host root.
        assertEquals("/.well-known/oauth-authorization-server", server.takeRequest().path)
        // Form values are percent-encoded: colons become %3A and the space in the scope becomes
        // %20.
        assertEquals("client_id=lansalin&scope=urn%3Aietf%3Aparams%3Ajmap%3Acore%20offline_access",
            server.takeRequest().body.readUtf8())
        assertEquals("grant_type=urn%3Aietf%3Aparams%3Aoauth%3Agrant-type%3Adevice_code&device_code=dc&client_id=lansalin",
            server.takeRequest().body.readUtf8())
    }

    @Test
    fun deniedPollAndRefreshErrorsEndTheFlow() {
        server.enqueue(json(400, """{"error":"access_denied","error_description":"AADSTS70000: user declined"}"""))
        server.enqueue(json(200, """{"access_token":"at2","expires_in":60}"""))
        server.enqueue(json(400, """{"error":"invalid_grant"}"""))
        server.enqueue(json(404, "not here"))
        // The metadata is built directly and names only the token endpoint, so no discovery reply
        // is queued for it.
        val metadata = app.lansalin.core.jmap.OAuthMetadata(15, null, null, server.url("/token").toString(), null)

        val denied = oauth.pollDeviceToken("dc", "lansalin", metadata) as FailedResult
        val refreshed = oauth.refreshToken(server.url("/token").toString(), "rt", "lansalin")
        try {
            oauth.refreshToken(server.url("/token").toString(), "rt", "lansalin")
            fail()
        } catch (e: RequestException) {
            assertEquals(400, e.statusCode)
        }

        assertEquals("access_denied", denied.error)
        // The AADSTS code is taken from the start of error_description, before its colon.
        assertEquals("AADSTS70000", denied.aadstsCode)
        assertEquals("at2", refreshed.accessToken)
        // The refresh reply carried no token_type, yet Bearer is reported.
        assertEquals("Bearer", refreshed.tokenType)
        // The fourth reply, a 404 with a plain-text body, makes fetchMetadata return null instead
        // of throwing.
        assertNull(oauth.fetchMetadata(server.url("/").toString()))
    }
}
