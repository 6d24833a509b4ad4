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
import androidx.compose.ui.test.performTextReplacement
import app.lansalin.LansalinApplication
import app.lansalin.MainActivityRule
import java.math.BigInteger
import java.net.InetAddress
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.time.Duration
import java.util.Collections
import java.util.Date
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLServerSocket
import kotlin.concurrent.thread
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.GeneralName
import org.bouncycastle.asn1.x509.GeneralNames
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.TlsSupport

/** The manual form, opened from the signed-out first screen: an IMAP/SMTP account signs in over TLS, its inbox load being the check. */
@RunWith(RobolectricTestRunner::class)
class ImapSignInTest {
    @get:Rule
    val main = MainActivityRule()
    private val compose get() = main.compose
    private val received = Collections.synchronizedList(ArrayList<String>())

    @After
    fun stop() {
        listOf("trustStore", "trustStorePassword", "trustStoreType").forEach { System.clearProperty("javax.net.ssl.$it") }
        TlsSupport.socketFactory = null
    }

    @Test
    fun anImapAccountSignsInOverTls() {
        val server = imapServer()
        TestKeyStore.install()
        val container = (main.launch().get().application as LansalinApplication).container
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        compose.waitForIdle()

        compose.onNodeWithText("Show advanced settings").performClick()
        compose.onNodeWithText("IMAP / SMTP").performScrollTo().performClick()
        compose.onAllNodes(hasSetTextAction() and hasText("Server"))[0].performScrollTo().performTextInput("localhost")
        compose.onNode(hasSetTextAction() and hasText("993")).performScrollTo().performTextReplacement("${server.localPort}")
        compose.onAllNodes(hasSetTextAction() and hasText("Server"))[1].performScrollTo().performTextInput("localhost")
        compose.onAllNodes(hasSetTextAction() and hasText("Email", substring = true))[0].performScrollTo().performTextInput("ann@example.org")
        compose.onNode(hasSetTextAction() and hasText("Password")).performScrollTo().performTextInput("pw")
        compose.onNodeWithText("Connect").performScrollTo().performClick()

        repeat(150) { if ("LOGOUT" !in received) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val account = container.settingsStore.getCurrentAccountInfo()!!
        assertEquals(MailProtocol.IMAP, account.protocol)
        assertEquals(server.localPort, account.imap!!.port)
        assertTrue(received.any { it.startsWith("LOGIN") && it.contains("\"pw\"") })
        server.close()
    }

    /** An IMAP server over TLS (a self-signed certificate for localhost the app trusts) with one INBOX message. */
    private fun imapServer(): SSLServerSocket {
        val keys = KeyPairGenerator.getInstance("RSA").generateKeyPair()
        val name = X500Name("CN=localhost")
        val cert = JcaX509CertificateConverter().getCertificate(JcaX509v3CertificateBuilder(name, BigInteger.ONE, Date(System.currentTimeMillis() - 60000),
            Date(System.currentTimeMillis() + 3600000), name, keys.public)
            .addExtension(Extension.subjectAlternativeName, false, GeneralNames(GeneralName(GeneralName.dNSName, "localhost")))
            .build(JcaContentSignerBuilder("SHA256withRSA").build(keys.private)))
        val file = java.io.File.createTempFile("trust", ".p12").apply { deleteOnExit() }
        KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("server", cert); file.outputStream().use { store(it, "secret".toCharArray()) } }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "secret")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        TlsSupport.socketFactory = null
        val identity = KeyStore.getInstance("PKCS12").apply { load(null, null); setKeyEntry("server", keys.private, "secret".toCharArray(), arrayOf(cert)) }
        val tls = SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(identity, "secret".toCharArray()) }.keyManagers, null, null)
        }
        val server = tls.serverSocketFactory.createServerSocket(0, 8, InetAddress.getLoopbackAddress()) as SSLServerSocket
        thread(isDaemon = true) { runCatching { while (true) server.accept().let { socket -> thread(isDaemon = true) { runCatching { serve(socket) } } } } }
        return server
    }

    private fun serve(socket: java.net.Socket) = socket.use {
        val input = it.getInputStream().bufferedReader()
        fun say(text: String) = it.getOutputStream().run { write(text.toByteArray()); flush() }
        say("* OK ready\r\n")
        while (true) {
            val line = input.readLine() ?: break
            val tag = line.substringBefore(' ')
            val command = line.substringAfter(' ')
            received += command
            when {
                command.startsWith("LOGIN") -> say("$tag OK [CAPABILITY IMAP4rev1] hi\r\n")
                command.startsWith("LIST") -> say("* LIST (\\HasNoChildren) \"/\" INBOX\r\n$tag OK\r\n")
                command.startsWith("SELECT") || command.startsWith("EXAMINE") -> say("* 1 EXISTS\r\n$tag OK\r\n")
                command.startsWith("UID SEARCH") -> say("* SEARCH 4\r\n$tag OK\r\n")
                command.startsWith("UID FETCH") -> say("* 1 FETCH (UID 4 FLAGS () INTERNALDATE \" 7-Jul-2026 02:44:25 -0700\" ENVELOPE (\"x\" \"Hi\" " +
                    "((\"Bo\" NIL \"bo\" \"example.org\")) NIL NIL ((NIL NIL \"ann\" \"example.org\")) NIL NIL NIL \"<m4@x>\") " +
                    "BODYSTRUCTURE (\"text\" \"plain\" NIL NIL NIL \"7bit\" 3 1 NIL NIL NIL))\r\n$tag OK\r\n")
                command.startsWith("LOGOUT") -> { say("* BYE\r\n$tag OK\r\n"); break }
                else -> say("$tag OK\r\n")
            }
        }
    }
}
