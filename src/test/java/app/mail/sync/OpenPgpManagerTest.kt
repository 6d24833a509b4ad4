/*
 * Drives OpenPgpManager against KeyAppStandIn providers that each test installs into Robolectric.
 * The tests cover binding the chosen provider and falling back, looking up a signing key, sending
 * PGP/MIME and opening it. The manager shares one SessionState with the test, so a provider set
 * with setPgpProvider decides what connectService binds. Outgoing messages pass through
 * signAndEncrypt, MimeBuilder and MimeParser, and the provider's own decrypt checks the result.
 * Incoming ones are made with the provider's encrypt and opened by decryptVerify.
 */
package app.mail.sync

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.mail.mime.MimeBuilder
import app.mail.mime.MimeParser
import app.mail.mime.OutgoingMessage
import app.lansalin.sync.SessionState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.openintents.openpgp.OpenPgpSignatureResult
import org.robolectric.RobolectricTestRunner
import unnamed.KeyAppStandIn

@RunWith(RobolectricTestRunner::class)
class OpenPgpManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /** The app's settings: the provider chosen in the PGP settings is their "pgp_provider". */
    private val settings = SessionState(app)
    private val manager = OpenPgpManager(app, settings)

    @Test
    fun bindsTheChosenProviderAndFallsBackWhenItIsGone() = runBlocking {
        val keyApp = KeyAppStandIn(app, "org.example.keyapp").install()
        val other = KeyAppStandIn(app, "org.example.otherkeys").install()
        settings.setPgpProvider("org.example.otherkeys")
        // assertSame holds because install registers the KeyAppStandIn object itself for the bind,
        // so the manager hands back that very binder.
        assertSame(other, manager.connectService())
        assertEquals("org.example.otherkeys", manager.boundPackage)
        // With the chosen app uninstalled, the first installed provider is bound instead.
        other.uninstall()
        assertSame(keyApp, manager.connectService())
        assertEquals("org.example.keyapp", manager.boundPackage)
    }

    @Test
    fun asksTheProviderForTheSigningKeyOfTheSender() = runBlocking {
        val keyApp = KeyAppStandIn(app, "org.example.keyapp", "Alice <alice@example.org>").install()
        // keys follow the order of the user ids given to the constructor, so keys[0] is the
        // sender's ring; the provider matches the address against the bracketed part of the user
        // id.
        assertEquals(SigningKeySuccess(keyApp.keys[0].publicKey.keyID), manager.getSigningKeyId("alice@example.org", null))
        // No key for this sender: the provider's own screen has to pick one.
        assertTrue(manager.getSigningKeyId("bob@example.org", null) is SigningKeyNeedsInteraction)
    }

    @Test
    fun noProviderInstalledGivesUnavailable() = runBlocking {
        // assertSame: with nothing installed the result is the single SigningKeyUnavailable
        // object.
        assertSame(SigningKeyUnavailable, manager.getSigningKeyId("alice@example.org", null))
    }

    @Test
    fun sendsSignedAndEncryptedPgpMime() = runBlocking {
        val keyApp = KeyAppStandIn(app, "org.example.keyapp", "Alice <alice@example.org>", "Bob <bob@example.org>").install()
        // The last argument carries a ready PGP/MIME entity. The message is built once without it
        // for signAndEncrypt, then again with its result for MimeBuilder.
        fun message(pgpEntity: String?) = OutgoingMessage("Alice <alice@example.org>", listOf("Bob <bob@example.org>"), emptyList<String>(), emptyList<String>(),
            "Plans", "meet at noon", null, null, null, "<m1@example.org>", 0L, emptyList<Any>(), pgpEntity)
        val entity = manager.signAndEncrypt(message(null), keyApp.keys[0].publicKey.keyID) as String
        val raw = MimeBuilder.buildMessage(message(entity))
        val (headers, body) = MimeParser.splitHeaderBody(raw)
        val contentType = MimeParser.parseHeaders(headers)["content-type"]!!
        // PGP/MIME layout: a version control part, then the encrypted part, split on the boundary
        // parameter of this header.
        assertTrue(contentType.startsWith("multipart/encrypted; protocol=\"application/pgp-encrypted\""))
        val parts = MimeParser.splitParts(body, MimeParser.getParameter(contentType, "boundary")!!)
        assertEquals("Version: 1", MimeParser.splitHeaderBody(parts[0]).second.trim())
        // The plaintext body must appear nowhere in the raw message, only inside the encrypted
        // octet-stream part.
        assertTrue(parts[1].contains("Content-Type: application/octet-stream") && !raw.contains("meet at noon"))
        // The recipient's key opens it: the signed inner part is the text body.
        val (inner, signature) = keyApp.decrypt(MimeParser.splitHeaderBody(parts[1]).second.toByteArray())
        // The decrypted entity is the signed inner MIME part; the second item of collectParts'
        // result is its text body.
        assertEquals("meet at noon", MimeParser.collectParts(String(inner), "", ArrayList(), 0).second)
        // The signature is confirmed because the signing key is one of the provider's own rings.
        assertEquals(OpenPgpSignatureResult.RESULT_VALID_KEY_CONFIRMED, signature.result)
        // A recipient the provider has no key for: nothing is sent in the clear, the provider's error comes back.
        val toStranger = OutgoingMessage("Alice <alice@example.org>", listOf("carol@example.org"), emptyList<String>(), emptyList<String>(),
            "Plans", "meet at noon", null, null, null, "<m2@example.org>", 0L, emptyList<Any>(), null)
        assertEquals(SigningKeyError("no key for carol@example.org"), manager.signAndEncrypt(toStranger, keyApp.keys[0].publicKey.keyID))
    }

    @Test
    fun opensAnEncryptedMessageWithItsSignatureStatus() = runBlocking {
        // Here keys[0] is the recipient and keys[1] the sender, so the message is encrypted to the
        // first ring and signed by the second.
        val keyApp = KeyAppStandIn(app, "org.example.keyapp", "Bob <bob@example.org>", "Alice <alice@example.org>").install()
        val part = "Content-Type: text/plain; charset=utf-8\r\n\r\nsee you there\r\n"
        val armored = String(keyApp.encrypt(part.toByteArray(), keyApp.keys[1], listOf(keyApp.keys[0])))
        // A hand-built multipart/encrypted message with boundary b1: the version part, then the
        // armored ciphertext as octet-stream.
        val raw = "From: alice@example.org\r\nContent-Type: multipart/encrypted; protocol=\"application/pgp-encrypted\"; boundary=\"b1\"\r\n\r\n" +
            "--b1\r\nContent-Type: application/pgp-encrypted\r\n\r\nVersion: 1\r\n\r\n--b1\r\nContent-Type: application/octet-stream\r\n\r\n$armored\r\n--b1--\r\n"
        val opened = manager.decryptVerify(raw) as PgpDecrypted
        assertEquals("see you there", opened.body.text!!.trim())
        assertEquals(OpenPgpSignatureResult.RESULT_VALID_KEY_CONFIRMED, opened.signature!!.result)
        // The signer is reported by the full first user id of the signing ring, name and bracketed
        // address.
        assertEquals("Alice <alice@example.org>", opened.signature!!.primaryUserId)
        // A plain message has no encrypted part to open.
        assertTrue(manager.decryptVerify("Content-Type: text/plain\r\n\r\nhi") is SigningKeyError)
    }
}
