/*
 * Runs a kind 6 TokenRequest against a scripted loopback SMTP server and checks the commands it
 * sends and how a refused recipient ends the send. Each test starts a fresh server, points an
 * ImapConfig at its address and port, calls invokeSuspend directly, and inspects the lines the
 * server received.
 */
package app.lansalin.ui

import account.ConnectionSecurity
import app.mail.mime.ImapConfig
import app.mail.mime.ImapResponseException
import app.mail.mime.OutgoingMessage
import app.mail.mime.ScriptedServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** SMTP send of TokenRequest kind 6 against a scripted loopback server (draft: lands when TokenRequest compiles). */
class TokenRequestSmtpTest {
    /**
     * The fourth address list, holding cat, is the one the tests treat as Bcc.
     */
    private val message = OutgoingMessage("Ann <ann@example.org>", listOf("bob@example.org"), emptyList<String>(), listOf("cat@example.org"),
        "Hi", "Hello Bob", null, null, null, "<m1@example.org>", 0L, emptyList<Any>(), null)

    /**
     * rcpt is the reply scripted for cat's RCPT TO; the refusal test passes a 550 there.
     */
    private fun server(rcpt: String) = ScriptedServer("220 smtp ready\r\n", false,
        "EHLO", "250-localhost\r\n250 AUTH LOGIN PLAIN\r\n",
        "AUTH LOGIN", "334 VXNlcm5hbWU6\r\n",
        "YW5u", "334 UGFzc3dvcmQ6\r\n",
        "c2VjcmV0", "235 ok\r\n",
        "MAIL FROM", "250 ok\r\n",
        "RCPT TO:<cat", rcpt,
        "RCPT TO", "250 ok\r\n",
        "DATA", "354 go on\r\n",
        ".", "250 queued\r\n",
        "QUIT", "221 bye\r\n",
        "", "")

    private fun config(server: ScriptedServer) =
        ImapConfig(server.server.inetAddress.hostAddress, server.server.localPort, ConnectionSecurity.NONE, "ann", "secret", null)

    @Test(timeout = 20000)
    fun sendsThroughAuthLoginToEveryRecipientIncludingBcc() {
        server("250 ok\r\n").use { server ->
            TokenRequest(6, message, null, config(server), null).invokeSuspend(Unit)
            // Keeps lines opening with four capitals, as the SMTP verbs do; take(6) below stops at
            // DATA, since header lines sent after it may match too.
            val commands = server.received.filter { it.matches(Regex("[A-Z]{4}.*")) && !it.startsWith("Date") }
            assertEquals(listOf("EHLO [127.0.0.1]", "AUTH LOGIN", "MAIL FROM:<ann@example.org>", "RCPT TO:<bob@example.org>",
                "RCPT TO:<cat@example.org>", "DATA"), commands.take(6))
            // The body goes base64-encoded; the Bcc recipient is in the envelope only.
            assertTrue(server.received.contains("SGVsbG8gQm9i"))
            // This parses as a Bcc header, or a line with cat@ that is not RCPT, so cat may appear
            // only in envelope commands.
            assertTrue(server.received.none { it.startsWith("Bcc:") || it.contains("cat@") && !it.startsWith("RCPT") })
        }
    }

    @Test(timeout = 20000)
    fun aRefusedRecipientFailsTheSend() {
        server("550 no such user\r\n").use { server ->
            val e = assertThrows(ImapResponseException::class.java) { TokenRequest(6, message, null, config(server), null).invokeSuspend(Unit) }
            // The message joins the failing command and the reply without its CRLF.
            assertEquals("RCPT TO: 550 no such user", e.message)
        }
    }
}
