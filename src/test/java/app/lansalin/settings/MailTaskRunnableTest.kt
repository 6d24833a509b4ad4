/*
 * Signs in over IMAP against a scripted server by running task kind 6 on a fresh connection, once
 * with a password and once with a token. Each test checks what the server received and what the
 * connection learned.
 */
package app.lansalin.settings

import account.ConnectionSecurity
import app.mail.mime.ImapConfig
import app.mail.mime.ImapConnection
import app.mail.mime.ImapException
import app.mail.mime.ScriptedServer
import auth.XOAuth2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class MailTaskRunnableTest {
    private fun signIn(server: ScriptedServer, password: String?, token: String?): ImapConnection {
        val conn = ImapConnection(server.connect())
        MailTaskRunnable(6, conn, ImapConfig("localhost", server.server.localPort, ConnectionSecurity.NONE, "ann", password, token))()
        return conn
    }

    @Test(timeout = 20000)
    fun passwordLoginReadsGreetingAndTakesCapabilitiesOfTheTaggedOk() {
        ScriptedServer("* OK ready\r\n", true, "LOGIN", "TAG OK [CAPABILITY IMAP4rev1 IDLE MOVE] hi\r\n").use { server ->
            val conn = signIn(server, "pa\"ss", null)
            // Capabilities come from the tagged OK's response code and match regardless of case.
            assertTrue(conn.hasCapability("move") && conn.hasCapability("IDLE"))
            // The quote inside the password goes out backslash-escaped within the quoted string.
            assertEquals(listOf("LOGIN \"ann\" \"pa\\\"ss\""), server.received.toList())
        }
    }

    @Test(timeout = 20000)
    fun tokenLoginAnswersTheChallengeAndFailsOnNo() {
        ScriptedServer("* OK ready\r\n", true,
            "AUTHENTICATE", "+ eyJzdGF0dXMiOiI0MDEifQ==\r\nTAG NO [AUTHENTICATIONFAILED] bad token\r\n").use { server ->
            val e = assertThrows(ImapException::class.java) { signIn(server, null, "tok") }
            // The tagged NO after the challenge surfaces as an ImapException carrying the server's
            // text.
            assertTrue(e.message!!.endsWith("NO [AUTHENTICATIONFAILED] bad token"))
            assertEquals("AUTHENTICATE XOAUTH2 " + XOAuth2.encode("ann", "tok"), server.received[0])
        }
    }
}
