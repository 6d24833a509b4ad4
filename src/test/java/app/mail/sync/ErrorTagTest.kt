/*
 * Checks that ErrorTag.classify maps failures to the tags the connect screen shows. A cause
 * wrapped inside an IOException decides, a TLS handshake failure gives TLS, and request errors are
 * sorted by their HTTP status.
 */
package app.mail.sync

import app.jmap.calls.RequestException
import java.io.IOException
import java.net.ConnectException
import javax.net.ssl.SSLHandshakeException
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorTagTest {
    @Test
    fun failuresAreTaggedByTheirCauseOrHttpStatus() {
        // A wrapped cause decides: the connect screen shows "refused" for a refused socket inside an IOException.
        assertEquals(ErrorTag.REFUSED, ErrorTag.classify(IOException("request failed", ConnectException("Connection refused"))))
        assertEquals(ErrorTag.TLS, ErrorTag.classify(SSLHandshakeException("bad certificate")))
        // A 401 status means the server rejected the credentials.
        assertEquals(ErrorTag.REJECTED, ErrorTag.classify(RequestException("HTTP 401", null, 401, null)))
        assertEquals(ErrorTag.SERVER, ErrorTag.classify(RequestException("HTTP 503", null, 503, null)))
        // A 404 is neither an auth failure nor a server error, so it falls through to OTHER.
        assertEquals(ErrorTag.OTHER, ErrorTag.classify(RequestException("HTTP 404", null, 404, null)))
    }
}
