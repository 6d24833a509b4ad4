/*
 * Checks that a compose sheet with its toggle switched on yields a request that MessageSender
 * sends as PGP/MIME. The sheet is rendered, toggled and sent, which captures its ComposeRequest.
 * sendNow enqueues outbox work, the test driver releases it, and the message cyrus catches is
 * split with MimeParser. Its encrypted part is decrypted by keyApp and the signature is checked.
 * Order matters: WorkManager, key store and account come first, keyApp is installed with Ann's and
 * Bob's identities before sending, and request is set only once Send is clicked. Scheduling the
 * same request is then expected to fail.
 */
package app.lansalin.ui

import account.AccountStore
import account.TestKeyStore
import android.os.Looper
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.lansalin.CyrusServer
import app.lansalin.LansalinApplication
import app.lansalin.composeHost
import app.mail.mime.MimeParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.openintents.openpgp.OpenPgpSignatureResult
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.KeyAppStandIn

/** A compose sheet with "Sign and encrypt" switched on goes out through the outbox to SMTP as a PGP/MIME multipart/encrypted message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LansalinApplication::class)
class PgpSendTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
    private val cyrus = CyrusServer()
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = composeHost(compose)

    @After
    fun stop() = cyrus.stop()

    @Test
    fun signedAndEncryptedComposeLeavesAsPgpMime() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor())
            .setWorkerCoroutineContext(Dispatchers.Default).build(), WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS)
        TestKeyStore.install()
        cyrus.awaitReady()
        AccountStore.createAccount(app.container.settingsStore, cyrus.url, "ann", "secret", "Ann", null, 0, null, null, 0, null, " ", 4080)
        // Ann's identity for keyApp is built from the account's effective username, so it matches
        // the sender address the account uses.
        val from = app.container.settingsStore.getCurrentAccountInfo()!!.getEffectiveUsername()
        val keyApp = KeyAppStandIn(app, "org.example.keyapp", "Ann <$from>", "Bob <bob@example.org>").install()
        val bob = Contact("bob", "Bob", "", "", "bob@example.org", emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), "", "", "", null, emptyList<Any>(), null)
        val draft = MessageDraft("New message", listOf(bob), "", "Plans", "Meet at noon", null, emptyList<Any>(), null, emptyList<Any>())
        var request: ComposeRequest? = null
        // The first lambda receives the request when Send is pressed. It is the only place request
        // gets set, which is why the later uses carry !!.
        compose.setContent { DraftSheets.composeSheet({ request = it }, null, {}, { _, _ -> }, draft, ComposeField.BODY, null, null, emptyList<Any>()) }
        // isToggleable() expects exactly one toggleable node in the sheet.
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("Send").performClick()
        val sender = MessageSender(app, app.container.mailService, app.container.settingsStore, null)

        val id = runBlocking(Dispatchers.IO) { sender.sendNow(request!!).invoke() }
        // The outbox work is held until its constraints are marked met, and single() asserts that
        // one item was enqueued.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(WorkManager.getInstance(app).getWorkInfosForUniqueWork("outbox-send-$id").get().single().id)
        val end = System.currentTimeMillis() + 20_000
        while (cyrus.caught().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Line endings are made uniform CRLF in two steps so existing CRLFs are not doubled. For
        // example, "a\r\nb\n" becomes "a\nb\n" and then "a\r\nb\r\n".
        val sent = cyrus.caught().single().replace("\r\n", "\n").replace("\n", "\r\n")
        val (headers, body) = MimeParser.splitHeaderBody(sent)
        val contentType = MimeParser.parseHeaders(headers)["content-type"]!!
        // The raw message must not contain the body text anywhere, which shows it left only in
        // encrypted form.
        assertTrue(contentType, contentType.startsWith("multipart/encrypted; protocol=\"application/pgp-encrypted\"") && !sent.contains("Meet at noon"))
        // Under PGP/MIME (RFC 3156), parts[0] is the application/pgp-encrypted control part, whose
        // body is "Version: 1", and parts[1] carries the ciphertext.
        val parts = MimeParser.splitParts(body, MimeParser.getParameter(contentType, "boundary")!!)
        assertEquals("Version: 1", MimeParser.splitHeaderBody(parts[0]).second.trim())
        // Bob's key opens it: the compose's text, signed by Ann.
        val (inner, signature) = keyApp.decrypt(MimeParser.splitHeaderBody(parts[1]).second.toByteArray())
        // The decrypted bytes are parsed again as MIME, and the first element of collectParts'
        // result is searched for the compose's text.
        val html = MimeParser.collectParts(String(inner), "", ArrayList(), 0).first
        assertTrue(html, html.contains("Meet at noon"))
        // This result means the signature verified against a key that keyApp reports as confirmed.
        assertEquals(OpenPgpSignatureResult.RESULT_VALID_KEY_CONFIRMED, signature.result)
        // Send later would keep it as plain text: refused.
        assertTrue(runCatching { runBlocking(Dispatchers.IO) { sender.scheduleSend(request!!, System.currentTimeMillis() + 3_600_000) } }.isFailure)
    }
}
