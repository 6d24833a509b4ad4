package app.lansalin.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.lansalin.R

/** The open message's signature status (no body in either build; called as SignedBadge(signed, modifier)). */
object SignedBadgeComposables {
    /** The verdict on [signed]'s signature with its signer (the address once valid), after "Encrypted" when it came encrypted. */
    @Composable
    @JvmStatic
    fun SignedBadge(signed: LansalinSigned, modifier: Modifier?) {
        val signer = signed.issuer ?: signed.signer.orEmpty()
        val verdict = when (signed.state) {
            ValidationResult.VALID -> stringResource(R.string.mail_pane_signed_valid, signer)
            ValidationResult.UNTRUSTED -> stringResource(R.string.mail_pane_signed_untrusted, signer)
            ValidationResult.MISMATCH -> stringResource(R.string.mail_pane_signed_mismatch)
            ValidationResult.INVALID -> stringResource(R.string.mail_pane_signed_invalid)
            ValidationResult.UNSUPPORTED -> stringResource(R.string.mail_pane_signed_unsupported)
        }
        val text = if (signed.expired) stringResource(R.string.mail_pane_pgp_encrypted) + " · " + verdict else verdict
        Text(text, modifier ?: Modifier, color = if (signed.state == ValidationResult.VALID) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall)
    }
}
