/*
 * Drives MainActivity's manual form against an in-process IMAP server on a loopback TLS socket,
 * whose certificate comes from the LoopbackTls rule. The server accepts connections on daemon
 * threads and answers a fixed script chosen by command prefix. It records each command, without
 * its tag, in received. The test first connects with a wrong password, then waits for the refusal
 * text and checks that the store is empty. It then replaces the password and waits for the message
 * subject Hi. Last, it checks the stored protocol and port and the LOGIN that was sent.
 */
package app.lansalin.connect

import account.MailProtocol
import account.TestKeyStore
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.lansalin.LansalinApplication
import app.lansalin.MainActivityRule
import app.lansalin.await
import app.mail.mime.LoopbackTls
import java.net.InetAddress
import java.time.Duration
import java.util.Collections
import javax.net.ssl.SSLServerSocket
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The manual form, opened from the signed-out first screen: an IMAP/SMTP account signs in over TLS; a refused password
 * keeps the form with the server's answer and stores nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ImapSignInTest {
    @get:Rule
    val main = MainActivityRule()
    private val compose get() = main.compose
    @get:Rule
    val tls = LoopbackTls()
    /**
     * Filled by the connection threads and read by the test thread, so access is synchronized.
     */
    private val received = Collections.synchronizedList(ArrayList<String>())

    @Test
    fun anImapAccountSignsInOverTlsAfterARefusedPassword() {
        val server = imapServer()
        TestKeyStore.install()
        val container = (main.launch().get().application as LansalinApplication).container
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        compose.waitForIdle()

        compose.onNodeWithText("Show advanced settings").performClick()
        compose.onNodeWithText("IMAP / SMTP").performScrollTo().performClick()
        // Two fields are labelled Server; index 0 is taken as the incoming one and index 1 as the
        // outgoing one, by their order in the semantics tree.
        compose.onAllNodes(hasSetTextAction() and hasText("Server"))[0].performScrollTo().performTextInput("localhost")
        // The incoming port field starts at 993 and is replaced with the server's free port.
        compose.onNode(hasSetTextAction() and hasText("993")).performScrollTo().performTextReplacement("${server.localPort}")
        compose.onAllNodes(hasSetTextAction() and hasText("Server"))[1].performScrollTo().performTextInput("localhost")
        compose.onAllNodes(hasSetTextAction() and hasText("Email", substring = true))[0].performScrollTo().performTextInput("ann@example.org")
        compose.onNode(hasSetTextAction() and hasText("Password")).performScrollTo().performTextInput("wrong")
        compose.onNodeWithText("Connect").performScrollTo().performClick()
        // The app's text around serve's reply to a LOGIN without "pw": the NO answer minus its
        // tag, after "LOGIN failed: ".
        val refusal = "Could not connect: LOGIN failed: NO [AUTHENTICATIONFAILED] Login failed: authentication failure"
        // Checks up to 150 times, 100 ms apart, about 15 seconds in all, and runs the main
        // looper's posts between checks.
        repeat(150) { if (compose.onAllNodesWithText(refusal).fetchSemanticsNodes().isEmpty()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        compose.onNodeWithText(refusal).performScrollTo().assertIsDisplayed()
        compose.onNodeWithText("Connect").assertExists()
        assertEquals(0, container.settingsStore.loadAccounts().size)

        compose.onNode(hasSetTextAction() and hasText("Password")).performScrollTo().performTextReplacement("pw")
        compose.onNodeWithText("Connect").performScrollTo().performClick()
        // Hi is the subject of the one message the server's FETCH returns.
        main.await("Hi")
        compose.onNodeWithText("Hi").assertIsDisplayed()
        val account = container.settingsStore.getCurrentAccountInfo()!!
        assertEquals(MailProtocol.IMAP, account.protocol)
        assertEquals(server.localPort, account.imap!!.port)
        // The LOGIN that succeeded carried the password in quotes.
        assertTrue(received.any { it.startsWith("LOGIN") && it.contains("\"pw\"") })
        // Closing makes accept throw, which ends the accept loop inside its runCatching.
        server.close()
    }

    /** An IMAP server over TLS (a self-signed certificate for localhost the app trusts) with one INBOX message. */
    private fun imapServer(): SSLServerSocket {
        // Port 0 takes a free port; the backlog is 8 and the socket is bound to the loopback
        // address only.
        val server = tls.context.serverSocketFactory.createServerSocket(0, 8, InetAddress.getLoopbackAddress()) as SSLServerSocket
        // Each connection gets its own daemon thread; runCatching ends a thread without an error
        // when its socket fails or closes.
        thread(isDaemon = true) { runCatching { while (true) server.accept().let { socket -> thread(isDaemon = true) { runCatching { serve(socket) } } } } }
        return server
    }

    private fun serve(socket: java.net.Socket) = socket.use {
        val input = it.getInputStream().bufferedReader()
        fun say(text: String) = it.getOutputStream().run { write(text.toByteArray()); flush() }
        say("* OK ready\r\n")
        while (true) {
            // A null line means the client has closed the stream.
            val line = input.readLine() ?: break
            val tag = line.substringBefore(' ')
            val command = line.substringAfter(' ')
            received += command
            when {
                // This branch must come before the plain LOGIN one, so that any LOGIN not ending
                // in "pw" is refused.
                command.startsWith("LOGIN") && !command.endsWith("\"pw\"") -> say("$tag NO [AUTHENTICATIONFAILED] Login failed: authentication failure\r\n")
                command.startsWith("LOGIN") -> say("$tag OK [CAPABILITY IMAP4rev1] hi\r\n")
                // The only mailbox is INBOX.
                command.startsWith("LIST") -> say("* LIST (\\HasNoChildren) \"/\" INBOX\r\n$tag OK\r\n")
                command.startsWith("SELECT") || command.startsWith("EXAMINE") -> say("* 1 EXISTS\r\n$tag OK\r\n")
                // Any UID search finds UID 4.
                command.startsWith("UID SEARCH") -> say("* SEARCH 4\r\n$tag OK\r\n")
                command.startsWith("UID FETCH") -> say("* 1 FETCH (UID 4 FLAGS () INTERNALDATE \" 7-Jul-2026 02:44:25 -0700\" ENVELOPE (\"x\" \"Hi\" " +
                    "((\"Bo\" NIL \"bo\" \"example.org\")) NIL NIL ((NIL NIL \"ann\" \"example.org\")) NIL NIL NIL \"<m4@x>\") " +
                    "BODYSTRUCTURE (\"text\" \"plain\" NIL NIL NIL \"7bit\" 3 1 NIL NIL NIL))\r\n$tag OK\r\n")
                // LOGOUT ends the loop, and use then closes the socket.
                command.startsWith("LOGOUT") -> { say("* BYE\r\n$tag OK\r\n"); break }
                else -> say("$tag OK\r\n")
            }
        }
    }
}
