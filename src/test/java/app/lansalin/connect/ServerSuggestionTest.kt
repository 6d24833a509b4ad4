/*
 * Serves DNS over UDP on the loopback from a small in-test server, points the app's resolver at
 * it, and checks the SRV-based IMAP/SMTP suggestion in two ways. Through the UI, typing an address
 * fills the host and port fields. Directly on ConnectViewModel, an empty, NXDOMAIN or truncated
 * reply keeps pendingImport unchanged. LoopbackDns records each queried name and hands the raw
 * query to a reply function, and answer builds the wire-format response from that query.
 */
package app.lansalin.connect

import account.MailProtocol
import account.TestKeyStore
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.lansalin.LansalinApplication
import app.lansalin.MainActivityRule
import dns.SrvRecord
import java.io.ByteArrayOutputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Collections
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The manual form's IMAP server suggestion: the typed address's domain is asked for its `_imaps._tcp` and
 * `_submission._tcp` SRV records, here of a DNS stand-in on the loopback the resolver setting points at.
 */
@RunWith(RobolectricTestRunner::class)
class ServerSuggestionTest {
    @get:Rule
    val main = MainActivityRule()
    private val compose get() = main.compose

    @Test
    fun anImapAddressFillsTheServersItsDomainPublishes() {
        TestKeyStore.install()
        // The reply lists the backup record first, so getting imap.example.org on port 1993 shows
        // the choice goes by priority, not by order or weight.
        val dns = LoopbackDns { query, name ->
            answer(query, 0, when (name) {
                // The lowest priority wins over a heavier backup.
                "_imaps._tcp.example.org" -> listOf(SrvRecord(10, 90, 993, "backup.example.org"), SrvRecord(0, 10, 1993, "imap.example.org"))
                "_submission._tcp.example.org" -> listOf(SrvRecord(0, 0, 2587, "smtp.example.org"))
                else -> emptyList()
            })
        }
        val container = (main.launch().get().application as LansalinApplication).container
        // Set before the looper runs, so every lookup the form starts goes to the loopback server.
        container.mailService.resolver.server = dns.address
        // Advances three seconds of main-looper time, as the sign-in test does for the splash's
        // two-second hold, before the form is queried.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        compose.waitForIdle()

        compose.onNodeWithText("Show advanced settings").performClick()
        compose.onNodeWithText("IMAP / SMTP").performScrollTo().performClick()
        // The substring match can hit several editable fields; the first is taken as the address
        // field.
        compose.onAllNodes(hasSetTextAction() and hasText("Email", substring = true))[0].performScrollTo().performTextInput("ann@example.org")

        // Polls up to 200 times, about ten seconds. Each pass sleeps, drains the main looper where
        // the lookup resumes, and moves the Compose clock on by 50 ms. Once the SMTP host shows,
        // the remaining passes do nothing.
        repeat(200) {
            if (compose.onAllNodes(hasSetTextAction() and hasText("smtp.example.org")).fetchSemanticsNodes().isEmpty()) {
                Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50)
            }
        }
        compose.onNode(hasSetTextAction() and hasText("imap.example.org")).assertExists()
        compose.onNode(hasSetTextAction() and hasText("1993")).assertExists()
        compose.onNode(hasSetTextAction() and hasText("2587")).assertExists()
        dns.close()
    }

    @Test
    fun noRecordNxdomainOrAMalformedAnswerLeavesTheSuggestionAsItWas() {
        val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
        val before = ImapSuggestion("old.example", ImapEndpoints("imap.old.example", 993, null, null, false))
        val replies = mapOf<String, (ByteArray) -> ByteArray>(
            "no SRV record" to { answer(it, 0, emptyList()) },
            "NXDOMAIN" to { answer(it, 3, emptyList()) },
            // cut inside the question section
            "malformed" to { answer(it, 0, listOf(SrvRecord(0, 0, 993, "imap.example.org"))).copyOf(20) },
        )
        // Each case gets its own server; the assertion messages name the case that failed.
        for ((case, reply) in replies) {
            val dns = LoopbackDns { query, _ -> reply(query) }
            app.container.mailService.resolver.server = dns.address
            // A fresh view model for each case, so no state from an earlier case remains.
            val viewModel = ConnectViewModel(app)
            viewModel.pendingImport.value = before
            // runBlocking waits on this thread for the lookup to finish, so no looper idling is
            // needed.
            runBlocking { viewModel.suggestImapServers(MailProtocol.IMAP, "ann@example.org") }
            assertEquals(case, before, viewModel.pendingImport.value)
            // A malformed answer fails its lookup, which may cancel the other before it asks.
            assertTrue(case, dns.asked.isNotEmpty() && listOf("_imaps._tcp.example.org", "_submission._tcp.example.org").containsAll(dns.asked))
            dns.close()
        }
    }

    /** A DNS server on the loopback (UDP): each query's first question name is recorded and [reply] answers it. */
    private class LoopbackDns(private val reply: (ByteArray, String) -> ByteArray) {
        /**
         * Port 0 lets the system pick a free port; address reads it back.
         */
        private val socket = DatagramSocket(0, InetAddress.getLoopbackAddress())
        /**
         * Synchronized because the server thread appends while the test thread reads.
         */
        val asked: MutableList<String> = Collections.synchronizedList(ArrayList())
        val address get() = InetSocketAddress(InetAddress.getLoopbackAddress(), socket.localPort)

        init {
            // A daemon thread does not keep the JVM alive. When close() shuts the socket, receive
            // throws and runCatching ends the loop.
            thread(isDaemon = true) {
                runCatching {
                    while (true) {
                        // Datagrams longer than 512 bytes are cut to that size.
                        val packet = DatagramPacket(ByteArray(512), 512)
                        socket.receive(packet)
                        val query = packet.data.copyOf(packet.length)
                        // Reads the question name as length-prefixed labels, starting after the
                        // 12-byte header and stopping at a zero byte. For _imaps._tcp.example.org
                        // the labels start at offsets 12, 19, 24 and 32, and the zero byte at 36
                        // ends the name.
                        val name = generateSequence(12) { it + 1 + query[it] }.takeWhile { query[it].toInt() != 0 }
                            .joinToString(".") { String(query, it + 1, query[it].toInt()) }
                        asked += name
                        val answer = reply(query, name)
                        socket.send(DatagramPacket(answer, answer.size, packet.socketAddress))
                    }
                }
            }
        }

        fun close() = socket.close()
    }

    companion object {
        /** The response to [query] (one question) with [rcode] and the SRV [records] as its answers. */
        fun answer(query: ByteArray, rcode: Int, records: List<SrvRecord>): ByteArray {
            val out = ByteArrayOutputStream()
            // Writes a 16-bit big-endian value; for example, 1993 becomes the bytes 7 and 201.
            fun u16(value: Int) { out.write(value ushr 8); out.write(value and 0xff) }
            // Copies the query's two-byte ID so the reply matches its question.
            out.write(query, 0, 2)
            // Header: the flag word 0x8180 with rcode ORed into its low bits (3 in the NXDOMAIN
            // case), one question, one answer per record, and no authority or additional records.
            u16(0x8180 or rcode); u16(1); u16(records.size); u16(0); u16(0)
            // The question is copied back unchanged, which holds only while the query carries one
            // question and nothing after it.
            out.write(query, 12, query.size - 12)
            for (record in records) {
                val target = ByteArrayOutputStream().apply {
                    // Encodes the target as length-prefixed labels ending in a zero byte;
                    // imap.example.org takes 1+4+1+7+1+3+1 = 18 bytes.
                    record.target.split('.').forEach { write(it.length); write(it.toByteArray()) }
                    write(0)
                }.toByteArray()
                // the owner name points at the question's (offset 12)
                u16(0xc00c); u16(33); u16(1); u16(0); u16(300); u16(6 + target.size)
                // The record data is priority, weight and port, 16 bits each, then the target, so
                // its length is 6 plus the target's size: 24 for imap.example.org. The TTL before
                // it is written as two halves, 0 and 300, giving 300 seconds.
                u16(record.priority); u16(record.weight); u16(record.port); out.write(target)
            }
            return out.toByteArray()
        }
    }
}
