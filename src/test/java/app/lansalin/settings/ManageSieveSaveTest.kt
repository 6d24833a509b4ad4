/*
 * Runs a fake ManageSieve server on a loopback socket in a daemon thread and points an IMAP
 * account at localhost, so the filters view model loads and saves through it. The server upgrades
 * to TLS with the LoopbackTls rule's context and records every command line, which the test then
 * checks for order and for the uploaded script.
 */
package app.lansalin.settings

import account.AccountStore
import account.ConnectionSecurity
import account.TestKeyStore
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.lansalin.core.data.filter.FilterRule
import app.lansalin.core.data.filter.RuleCondition
import app.lansalin.core.data.filter.RuleField
import app.lansalin.core.data.filter.RuleMatch
import app.lansalin.core.data.filter.RuleMatchMode
import app.lansalin.core.data.filter.SieveCodec
import app.mail.mime.LoopbackTls
import java.io.BufferedReader
import java.net.InetAddress
import java.net.ServerSocket
import java.util.Collections
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.AppContainerProvider

/** The filters screen of an IMAP account loads and saves its rules through ManageSieve (port 4190: STARTTLS, AUTHENTICATE PLAIN, GETSCRIPT, PUTSCRIPT, SETACTIVE). */
@RunWith(RobolectricTestRunner::class)
class ManageSieveSaveTest {
    private val news = FilterRule("News", true, RuleMatchMode.ALL, listOf(RuleCondition(RuleField.FROM, RuleMatch.CONTAINS, "news@")), "News", false, false, null, false)
    private val junk = FilterRule("", true, RuleMatchMode.ALL, listOf(RuleCondition(RuleField.SUBJECT, RuleMatch.CONTAINS, "win")), "Junk", false, false, null, true)
    /**
     * Synchronized because the server thread appends while the test thread reads.
     */
    private val received = Collections.synchronizedList(ArrayList<String>())
    @get:Rule
    val tls = LoopbackTls()

    @Test(timeout = 60000)
    fun rulesLoadFromAndSaveToTheManageSieveServer() {
        // Fixed port 4190 on loopback; closing the socket at the end of use makes accept throw,
        // which ends the serve loop.
        ServerSocket(4190, 2, InetAddress.getLoopbackAddress()).use { server ->
            serve(server, tls.context)
            TestKeyStore.install()
            val app = ApplicationProvider.getApplicationContext<Application>()
            AccountStore.createAccount(AppContainerProvider.from(app).settingsStore, "localhost", "ann@example.org", "pw", "Ann", "localhost", 1,
                ConnectionSecurity.NONE, "localhost", 1, ConnectionSecurity.NONE, "ann", 32)
            val viewModel = AccountListViewModel(app)
            idleUntil { !(viewModel.stateFlow.value as FiltersUiState).loading }
            assertEquals(listOf(news), (viewModel.stateFlow.value as FiltersUiState).rules)

            viewModel.updateState { FiltersUiState.copy(it as FiltersUiState, false, ArrayList(it.rules + junk), false, null, null, 0, false, 8159) }
            viewModel.save()
            idleUntil { (viewModel.stateFlow.value as FiltersUiState).savedTick == 1 }

            // TLS comes before authentication, and the script fetched is the one that LISTSCRIPTS
            // marks active.
            assertEquals(listOf("STARTTLS", "AUTHENTICATE \"PLAIN\" \"AGFubgBwdw==\"", "LISTSCRIPTS", "GETSCRIPT \"filterset\""), received.take(4))
            // SETACTIVE is the second-to-last command, so exactly one command follows it.
            assertEquals("SETACTIVE \"filterset\"", received[received.size - 2])
            // The recorded PUTSCRIPT line carries its literal, so the script is the text after the
            // literal marker.
            val script = received.single { it.startsWith("PUTSCRIPT \"filterset\" ") }.substringAfter("+}\r\n")
            assertEquals(listOf(news, junk), SieveCodec.decode(script))
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** ManageSieve sessions: capabilities, STARTTLS, capabilities again over TLS, the stored script, OK to every other command (a literal is read in). */
    private fun serve(server: ServerSocket, tls: SSLContext) = thread(isDaemon = true) {
        val stored = SieveCodec.encode(listOf(news))
        // Connections are served one at a time; runCatching keeps a failed session from ending the
        // loop, which stops once the socket is closed.
        while (!server.isClosed) runCatching {
            val plain = server.accept()
            var socket = plain
            var input: BufferedReader = socket.getInputStream().bufferedReader()
            // Reads the socket variable at each call, so replies go over TLS once STARTTLS has
            // swapped it.
            fun say(reply: String) = socket.getOutputStream().run { write(reply.toByteArray()); flush() }
            say("\"IMPLEMENTATION\" \"test\"\r\n\"SASL\" \"\"\r\n\"STARTTLS\"\r\nOK \"ready\"\r\n")
            while (true) {
                var line = input.readLine() ?: break
                // A line ending in {n+} announces a literal of n characters that follow without a
                // continuation reply. Those characters are read in full, then the rest of the
                // line, and all of it is appended to the recorded line.
                Regex("\\{(\\d+)\\+}$").find(line)?.let { literal ->
                    val text = CharArray(literal.groupValues[1].toInt()).also { var read = 0; while (read < it.size) read += input.read(it, read, it.size - read) }
                    line += "\r\n" + String(text) + input.readLine()
                }
                received += line
                say(when {
                    line == "LISTSCRIPTS" -> "\"vacation\"\r\n\"filterset\" ACTIVE\r\nOK\r\n"
                    // Sends the stored script as a literal whose length is its byte count.
                    line.startsWith("GETSCRIPT") -> "{${stored.toByteArray().size}}\r\n$stored\r\nOK\r\n"
                    else -> "OK\r\n"
                })
                // The OK to STARTTLS goes out in plain text first. Then the same socket is wrapped
                // on the server side and read through a new reader, and the capabilities are sent
                // again, now offering PLAIN.
                if (line == "STARTTLS") {
                    socket = (tls.socketFactory.createSocket(plain, null, plain.port, true) as SSLSocket).apply { useClientMode = false }
                    input = socket.getInputStream().bufferedReader()
                    say("\"SASL\" \"PLAIN\"\r\nOK \"tls\"\r\n")
                }
                if (line == "LOGOUT") break
            }
            socket.close()
        }
    }
}
