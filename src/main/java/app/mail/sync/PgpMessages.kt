package app.mail.sync

import account.AccountCredentials
import app.lansalin.core.jmap.model.Email
import app.lansalin.core.jmap.model.EmailBodyPart
import app.lansalin.ui.LansalinSigned
import app.lansalin.ui.OpenMessage
import app.lansalin.ui.ValidationResult
import app.mail.db.OutboxEntity
import app.mail.mime.MimeBuilder
import app.mail.mime.PgpMode
import org.openintents.openpgp.OpenPgpSignatureResult

/** The outbox row with its attachment list or PGP entity file replaced (OutboxEntity's static copy). */
fun OutboxEntity.copy(attachmentsJson: String = this.attachmentsJson, pgpEntityPath: String? = this.pgpEntityPath): OutboxEntity =
    OutboxEntity.copy(this, attachmentsJson, pgpEntityPath, 0)

/** The JMAP part model holds no local file: a staged file's path travels as its blobId (AttachmentStager), so no part has one. */
val EmailBodyPart.filePath: String? get() = null

/** A PGP/MIME encrypted message (its application/pgp-encrypted part, RFC 3156) stays locked until the key app opens it. */
fun lockOf(email: Email): LockedState? =
    if (email.attachments.any { it.type.equals("application/pgp-encrypted", true) }) LockedState(PgpMode.PGP_ENCRYPTED) else null

/** Opens a locked message: the whole message (the email's blob) through the key app's decrypt and verify. */
suspend fun MailRepository.decrypt(account: AccountCredentials, email: Email, emailId: String, manager: OpenPgpManager): Any {
    val raw = downloadPart(account, EmailBodyPart(0x1E1, null, email.blobId, "message/rfc822", null, null, email.size, null, null), emailId, email.size)
    return manager.decryptVerify(String(raw, Charsets.UTF_8))
}

/**
 * The open message once its decryption came back: the decrypted body and the signature badge (the key app's
 * verdict, the signer, its address only when valid), or the key app's refusal as the message's error.
 */
fun OpenMessage.decrypted(result: Any): OpenMessage {
    if (result !is PgpDecrypted) {
        return OpenMessage(messageId, html, attachments, attachmentStatus, (result as? SigningKeyError)?.message ?: "Couldn't decrypt the message.",
            plainText, inlineImages, unsubscribe, invite, receipt, signed)
    }
    val signature = result.signature
    val verdict = when (signature?.result) {
        OpenPgpSignatureResult.RESULT_VALID_KEY_CONFIRMED -> ValidationResult.VALID
        OpenPgpSignatureResult.RESULT_VALID_KEY_UNCONFIRMED -> ValidationResult.UNTRUSTED
        OpenPgpSignatureResult.RESULT_INVALID_SIGNATURE -> ValidationResult.INVALID
        OpenPgpSignatureResult.RESULT_KEY_MISSING -> ValidationResult.UNSUPPORTED
        else -> null
    }
    val user = signature?.primaryUserId
    val badge = verdict?.let {
        LansalinSigned(it, user?.substringBefore('<')?.trim()?.ifEmpty { null } ?: user,
            if (it == ValidationResult.VALID) user?.let { u -> MimeBuilder.extractAddress(u) } else null, true)
    }
    return OpenMessage(messageId, result.body.html ?: result.body.text ?: "", attachments, attachmentStatus, error, result.body.html == null,
        inlineImages, unsubscribe, invite, receipt, badge)
}
