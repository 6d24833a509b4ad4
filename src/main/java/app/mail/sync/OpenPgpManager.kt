/*
 * Binds to an installed OpenPGP provider app through OpenPgpServiceConnection and runs key lookup,
 * sign-and-encrypt and decrypt-verify requests against it. Each request calls connectService,
 * which picks a provider from the user's preferred setting and the allowed installed packages, and
 * reuses the bound connection or opens a new one. The request is then sent through OpenPgpApi on
 * Dispatchers.IO, and the response intent is mapped to SigningKeySuccess, PgpDecrypted,
 * SigningKeyNeedsInteraction, SigningKeyError or SigningKeyUnavailable. serviceConnection and
 * boundPackage are shared between calls, and connectService changes them only while it holds the
 * mutex.
 */
package app.mail.sync

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.lansalin.R
import app.mail.mime.MimeBody
import app.mail.mime.MimeBuilder
import app.mail.mime.MimeParser
import app.mail.mime.OutgoingMessage
import java.io.ByteArrayOutputStream
import java.io.InputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.openintents.openpgp.IOpenPgpService2
import org.openintents.openpgp.OpenPgpError
import org.openintents.openpgp.OpenPgpSignatureResult
import org.openintents.openpgp.util.OpenPgpApi
import org.openintents.openpgp.util.OpenPgpProviderUtil
import org.openintents.openpgp.util.OpenPgpServiceConnection

/**
 * Results are returned as Any, so callers must check the concrete result type.
 */
class OpenPgpManager(context: Context, val listener: PgpSettings) {
    /**
     * Current connection to the provider, or null when nothing is bound or the last bind failed or
     * timed out.
     */
    var serviceConnection: OpenPgpServiceConnection? = null
    /**
     * Package name that serviceConnection was opened for, used to detect a change of provider.
     */
    var boundPackage: String? = null
    val appContext: Context = context.applicationContext
    /**
     * Serializes connectService so that concurrent requests cannot open two connections or clear
     * each other's state.
     */
    val mutex = Mutex()

    /**
     * Returns the bound service for the selected provider, or null when no provider is selected or
     * binding does not finish in time.
     */
    suspend fun connectService(): IOpenPgpService2? {
        return mutex.withLock {
            // Reads the current value of the preferred-provider setting once per call.
            val preferred = listener.pgpProviderFlow.first()
            val candidates = ArrayList<String>()
            for (provider in OpenPgpProviderUtil.getOpenPgpProviderPackages(this.appContext)) {
                if (OpenPgpProviderUtil.isProviderAllowed(provider)) {
                    candidates.add(provider)
                }
            }
            // The candidates are de-duplicated and sorted before selection, so the same installed
            // set always reaches ProviderSelector in the same order. A null selection ends the
            // call with null.
            val selected: String =
                ProviderSelector.select(
                    preferred,
                    candidates.toSet().toList().sorted(),
                ) ?: return@withLock null
            // When the selection differs from the bound package, for example after the setting
            // changed, the old connection is unbound before a new one is opened.
            if (boundPackage != selected) {
                serviceConnection?.unbindFromService()
                serviceConnection = null
                boundPackage = null
            }
            val existing = serviceConnection
            // A connection to the same package that is still bound is reused without rebinding.
            if (existing?.isBound == true) {
                return@withLock existing.service
            }
            // Waits at most 5000 ms. A timeout and onError both give null.
            val bound = withTimeoutOrNull(5000L) {
                suspendCancellableCoroutine<IOpenPgpService2?> { cont ->
                    val connection = OpenPgpServiceConnection(
                        appContext,
                        selected,
                        object : OpenPgpServiceConnection.OnBound {
                            override fun onBound(service: IOpenPgpService2) {
                                cont.resume(service)
                            }

                            override fun onError(e: Exception) {
                                cont.resume(null)
                            }
                        },
                    )
                    // The connection is stored before binding so that the cleanup below can unbind
                    // it after a timeout.
                    serviceConnection = connection
                    boundPackage = selected
                    connection.bindToService()
                }
            }
            // After a failed or timed-out bind the state is cleared, so the next call starts a
            // fresh bind instead of reusing a dead connection.
            if (bound == null) {
                runCatching { serviceConnection?.unbindFromService() }
                serviceConnection = null
                boundPackage = null
            }
            return@withLock bound
        }
    }

    /**
     * Builds on a copy of [pendingIntent] so that extras from an earlier response are sent again
     * with the new GET_SIGN_KEY_ID action.
     */
    suspend fun getSigningKeyId(
        userId: String?,
        pendingIntent: Intent?,
    ): Any {
        val intent = (if (pendingIntent != null) Intent(pendingIntent) else Intent())
            .setAction("org.openintents.openpgp.action.GET_SIGN_KEY_ID")
        if (userId != null) {
            intent.putExtra("user_id", userId)
        }
        // The lambda gives null when no service could be bound, and that becomes
        // SigningKeyUnavailable. This request has no input stream.
        val result = withContext(Dispatchers.IO) {
            val service = connectService() ?: return@withContext null
            val output = ByteArrayOutputStream()
            val response = OpenPgpApi(appContext, service).executeApi(intent, null as InputStream?, output)
            response to output.toByteArray()
        } ?: return SigningKeyUnavailable
        val response = result.first
        val code = response.getIntExtra("result_code", 0)
        // Code 1 gives SigningKeySuccess only for a nonzero key id, so a missing sign_key_id (read
        // as 0) becomes the no-signing-key error. Code 2 needs a PendingIntent to become
        // SigningKeyNeedsInteraction. Any other code uses the provider's error message, or the
        // generic one when none is given.
        return when (code) {
            1 -> {
                val keyId = response.getLongExtra("sign_key_id", 0L)
                if (keyId != 0L) {
                    SigningKeySuccess(keyId)
                } else {
                    SigningKeyError(this.appContext.getString(R.string.gl_misc_pgp_no_signing_key))
                }
            }
            2 -> {
                val piIntent = response.getParcelableExtra<PendingIntent>("intent")
                if (piIntent != null) {
                    SigningKeyNeedsInteraction(piIntent)
                } else {
                    SigningKeyError(this.appContext.getString(R.string.gl_misc_pgp_interaction_without_intent))
                }
            }
            else -> {
                val error = response.getParcelableExtra<OpenPgpError>("error")
                SigningKeyError(error?.message ?: this.appContext.getString(R.string.settings_pgp_error))
            }
        }
    }

    /**
     * Signs the body of [message] with [signKeyId] and encrypts it to its recipients and the sender.
     * Returns the PGP/MIME multipart/encrypted entity (RFC 3156) that MimeBuilder sends as
     * OutgoingMessage.pgpEntity, or SigningKeyNeedsInteraction / SigningKeyError /
     * SigningKeyUnavailable as for the signing key.
     */
    suspend fun signAndEncrypt(message: OutgoingMessage, signKeyId: Long): Any {
        // Only one text part is encrypted. The HTML body is used when present, and the plain body
        // otherwise.
        val part = StringBuilder()
        MimeBuilder.appendTextPart(part, if (message.html != null) "text/html" else "text/plain", message.html ?: message.body)
        // The sender's own address is added to the recipients so that the sent copy can also be
        // decrypted by the sender.
        val recipients = (message.to + message.cc + message.bcc + message.from).map { MimeBuilder.extractAddress(it as String) }
        // distinct removes repeated addresses, for example a sender who is also in cc, so each
        // user id is sent once.
        val intent = Intent("org.openintents.openpgp.action.SIGN_AND_ENCRYPT")
            .putExtra("user_ids", recipients.distinct().toTypedArray())
            .putExtra("sign_key_id", signKeyId)
            .putExtra("ascii_armor", true)
        val (response, output) = execute(intent, part.toString().toByteArray()) ?: return SigningKeyUnavailable
        // Any result code other than 1 goes to failure, which separates interaction requests from
        // errors.
        if (response.getIntExtra("result_code", 0) != 1) return failure(response)
        val boundary = MimeBuilder.generateBoundary(message, "encrypted")
        // The armored output has trailing whitespace trimmed and its line endings normalized to
        // CRLF. For example, "a\nb\n" becomes "a\r\nb" before the closing boundary lines are
        // added.
        return "Content-Type: multipart/encrypted; protocol=\"application/pgp-encrypted\"; boundary=\"$boundary\"\r\n\r\n" +
            "--$boundary\r\nContent-Type: application/pgp-encrypted\r\nContent-Description: PGP/MIME version identification\r\n\r\nVersion: 1\r\n\r\n" +
            "--$boundary\r\nContent-Type: application/octet-stream; name=\"encrypted.asc\"\r\nContent-Description: OpenPGP encrypted message\r\n" +
            "Content-Disposition: inline; filename=\"encrypted.asc\"\r\n\r\n" + String(output, Charsets.UTF_8).trimEnd().replace(Regex("\r?\n"), "\r\n") + "\r\n\r\n--$boundary--\r\n"
    }

    /**
     * Decrypts a received PGP/MIME multipart/encrypted message [raw] and verifies its signature:
     * PgpDecrypted with the decrypted body and the provider's signature result, or a SigningKey*
     * result as above (SigningKeyError when [raw] holds no encrypted part).
     */
    suspend fun decryptVerify(raw: String): Any {
        // Only the top-level content-type header is used to find the boundary.
        val (headers, body) = MimeParser.splitHeaderBody(raw)
        val boundary = MimeParser.getParameter(MimeParser.parseHeaders(headers)["content-type"] ?: "", "boundary")
        // The second part of multipart/encrypted holds the armored message.
        val armored = boundary?.let { MimeParser.splitParts(body, it).getOrNull(1) }?.let { MimeParser.splitHeaderBody(it).second }
            ?: return SigningKeyError(this.appContext.getString(R.string.settings_pgp_error))
        // The request carries only the armored text. A SigningKeyError for missing input is
        // returned before any service is bound.
        val intent = Intent("org.openintents.openpgp.action.DECRYPT_VERIFY")
        val (response, output) = execute(intent, armored.toByteArray()) ?: return SigningKeyUnavailable
        if (response.getIntExtra("result_code", 0) != 1) return failure(response)
        val attachments = ArrayList<app.mail.mime.AttachmentPart>()
        // The decrypted bytes are parsed again as MIME, and collectParts fills attachments as it
        // goes.
        val parts = MimeParser.collectParts(String(output, Charsets.UTF_8), "", attachments, 0)
        // The signature is null when the provider sent no signature extra.
        return PgpDecrypted(MimeBody(parts.first, parts.second, attachments, false), response.getParcelableExtra<OpenPgpSignatureResult>("signature"))
    }

    /**
     * Shared by signAndEncrypt and decryptVerify. It returns null when no service is available,
     * and otherwise the response intent paired with everything the provider wrote to the output.
     */
    private suspend fun execute(intent: Intent, input: ByteArray): Pair<Intent, ByteArray>? = withContext(Dispatchers.IO) {
        val service = connectService() ?: return@withContext null
        val output = ByteArrayOutputStream()
        OpenPgpApi(appContext, service).executeApi(intent, input.inputStream(), output) to output.toByteArray()
    }

    /**
     * Code 2 without a PendingIntent falls through to SigningKeyError, in the same way as an error
     * code.
     */
    private fun failure(response: Intent): Any {
        val piIntent = response.getParcelableExtra<PendingIntent>("intent")
        if (response.getIntExtra("result_code", 0) == 2 && piIntent != null) return SigningKeyNeedsInteraction(piIntent)
        return SigningKeyError(response.getParcelableExtra<OpenPgpError>("error")?.message ?: this.appContext.getString(R.string.settings_pgp_error))
    }

    private companion object
}
