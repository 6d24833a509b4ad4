/*
 * Drives MainActivity for an account on cyrus-imapd through a key app installed by KeyAppStandIn,
 * which holds Ann's and Bob's keys. The test encrypts a message with that key app, delivers it as
 * multipart/encrypted, then opens it and expects its plaintext and a status line naming the
 * signer. It then composes a message with the toggle on, lets WorkManager run the send, and reads
 * what cyrus caught. The outer content type must be PGP/MIME, the typed text must not appear in
 * the clear, and decrypting the second part must give a MIME tree holding that text. The until and
 * await helpers poll by sleeping, idling the main looper and advancing the Compose clock.
 */
package app.lansalin.jobs

import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.mail.mime.MimeParser
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.KeyAppStandIn
import app.lansalin.OnCyrus

/** OpenPGP from MainActivity, for an account on a fresh cyrus-imapd, through a key app (a stand-in) holding Ann's and Bob's keys. */
class CyrusPgpTest : OnCyrus() {
    // Bob's encrypted and signed message opens as its text; a compose with "Sign and encrypt" leaves as PGP/MIME that Bob's key opens
    @Test
    fun encryptedMailOpensAndEncryptedComposeLeaves() {
        // A synchronous executor with a Default worker context lets the outbox send work run
        // within this test, and the test driver can later mark its constraints met.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor())
            .setWorkerCoroutineContext(Dispatchers.Default).build(), WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS)
        cyrus.storeAnn(app)
        // Ann's identity in the key app uses the stored account's effective username, so her key
        // carries the same address as the signed-in account.
        val keyApp = KeyAppStandIn(app, "org.example.keyapp", "Ann <${app.container.settingsStore.getCurrentAccountInfo()!!.getEffectiveUsername()}>",
            "Bob <bob@example.org>").install()
        // cyrus refuses bare LF line ends (the armor's)
        val armored = String(keyApp.encrypt("Content-Type: text/plain; charset=utf-8\r\n\r\nSee you at noon\r\n".toByteArray(), keyApp.keys[1], listOf(keyApp.keys[0]))).replace("\r\n", "\n").replace("\n", "\r\n")
        // The body is a PGP/MIME envelope under boundary b1: a version part, then the armored
        // ciphertext as octet-stream. The header argument carries the multipart/encrypted type.
        cyrus.deliver("Bob <bob@example.org>", "Plans", "Content-Type: multipart/encrypted; protocol=\"application/pgp-encrypted\"; boundary=\"b1\"\r\n",
            "--b1\r\nContent-Type: application/pgp-encrypted\r\n\r\nVersion: 1\r\n\r\n--b1\r\nContent-Type: application/octet-stream\r\n\r\n$armored\r\n--b1--\r\n")
        main.launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        await("Plans")
        compose.onNodeWithText("Plans").performClick()
        // A substring match, since the decrypted body ends with a line break after the words.
        await("See you at noon", true)
        compose.onAllNodes(hasText("See you at noon", substring = true)).onFirst().assertIsDisplayed()
        compose.onNodeWithText("Encrypted · Signed by bob@example.org").assertIsDisplayed()

        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithContentDescription("Compose").performClick()
        await("Send")
        compose.onNode(hasSetTextAction() and hasText("To")).performTextInput("bob@example.org")
        compose.onNode(hasSetTextAction() and hasText("Subject")).performTextInput("Re: Plans")
        // The body field is the only text input labelled neither Subject nor To.
        compose.onNode(hasSetTextAction() and hasText("Subject", substring = true).not() and hasText("To").not()).performTextInput("Noon it is")
        // The compose screen's one toggleable node, named Sign and encrypt in the class comment;
        // onNode fails if there is more than one.
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("Send").performClick()
        val work = WorkManager.getInstance(app)
        until {
            // On each poll, every outbox-send-1 work has its constraints marked met, so
            // WorkManager runs it; polling stops once cyrus has caught a message.
            work.getWorkInfosForUniqueWork("outbox-send-1").get().forEach { WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(it.id) }
            cyrus.caught().isNotEmpty()
        }
        // Line ends are made CRLF, as for the delivered message, before MIME parsing.
        val sent = cyrus.caught().single().replace("\r\n", "\n").replace("\n", "\r\n")
        val (headers, body) = MimeParser.splitHeaderBody(sent)
        val contentType = MimeParser.parseHeaders(headers)["content-type"]!!
        assertTrue(contentType, contentType.startsWith("multipart/encrypted; protocol=\"application/pgp-encrypted\"") && !sent.contains("Noon it is"))
        val parts = MimeParser.splitParts(body, MimeParser.getParameter(contentType, "boundary")!!)
        // parts[1] is the encrypted part after the version part; the first value of decrypt's pair
        // is read as the plaintext MIME entity.
        val inner = String(keyApp.decrypt(MimeParser.splitHeaderBody(parts[1]).second.toByteArray()).first)
        assertTrue(inner, MimeParser.collectParts(inner, "", ArrayList(), 0).first.contains("Noon it is"))
    }

    /**
     * Polls up to 300 times, about 15 seconds of sleep, each time idling the main looper and
     * advancing the Compose clock by 50 ms. It returns without failing when done never holds, so
     * the assertion after it reports the failure.
     */
    private fun until(done: () -> Boolean) =
        repeat(300) { if (!done()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) } }

    private fun await(text: String, substring: Boolean = false) =
        until { runCatching { compose.onAllNodes(hasText(text, substring)).onFirst().assertIsDisplayed() }.isSuccess }
}
