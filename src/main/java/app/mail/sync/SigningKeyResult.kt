package app.mail.sync

import android.app.PendingIntent

// Results of OpenPgpManager.getSigningKeyId.
data class SigningKeySuccess(val keyId: Long)

/** The provider needs the user to act (for example pick a key) through pendingIntent first. */
data class SigningKeyNeedsInteraction(val pendingIntent: PendingIntent)

data class SigningKeyError(val message: String)

/** No provider could be bound. */
object SigningKeyUnavailable

/** Result of OpenPgpManager.decryptVerify: the decrypted body and the signature check (null when the provider sent none). */
data class PgpDecrypted(val body: app.mail.mime.MimeBody, val signature: org.openintents.openpgp.OpenPgpSignatureResult?)
