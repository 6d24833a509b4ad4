package app.lansalin.settings

import accounts.SignInIdle
import android.content.Intent
import app.lansalin.core.data.account.StoredAccount
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import shared.AppContainerProvider
import app.mail.sync.SigningKeyError
import app.mail.sync.SigningKeyNeedsInteraction
import app.mail.sync.SigningKeySuccess
import app.mail.sync.SigningKeyUnavailable

/**
 * androidx.lifecycle.MergedSuspendBlocks kind 18 (its handleSyncResult, moved here; MergedSuspendBlocks keeps a delegating line) as
 * AccountsViewModel.openAccount launches it: the account's OpenPGP signing key pick. The key app is asked for
 * the key of the account's address (the container's OpenPgpManager, getSigningKeyId, with the Intent the key
 * app's own screen returned); a key found is stored in the account (setSyncState's long slot), a needed
 * interaction goes to messageState as NeedsInteractionState (its PendingIntent is launched from there).
 */
class OAuthResultJob(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val account = secondary as StoredAccount
        val viewModel = primary as AccountsViewModel
        val state = viewModel.messageState
        // A rejected sign-in shows a failure. An aborted or cancelled one returns to idle, and
        // only an abort carries a message.
        when (val result = AppContainerProvider.get(viewModel.getApplication()).credentialVault.getSigningKeyId(account.email(), tertiary as Intent)) {
            is SigningKeySuccess -> {
                // The account is marked authorized and the list refreshed before the state becomes
                // SignInDone.
                viewModel.accountRepository.setSyncState(quaternary as String, true, result.keyId, account.initialSyncDone)
                viewModel.refreshSelectedIdentity()
                state.value = IdleState.INSTANCE
            }
            is SigningKeyNeedsInteraction -> state.value = NeedsInteractionState(result.pendingIntent)
            is SigningKeyError -> state.value = SignInIdle(result.message)
            SigningKeyUnavailable -> state.value = SignInIdle(null)
        }
    }
}
