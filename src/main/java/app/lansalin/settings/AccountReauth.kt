package app.lansalin.settings

import app.jmap.calls.AuthSuccess
import app.jmap.calls.PollPending
import app.jmap.calls.PollSlowDown
import app.lansalin.R
import app.lansalin.connect.oauthClient
import app.mail.sync.OAuthProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The account page's OAuth sign-in again (AccountSignInAction mode 2; the first commit launches it as
 * LansalinCoroutine(viewModel, provider, id), which has no body in either build): the device flow the connect
 * screen runs (connect/DevicePollCoroutine, same client and scopes), its code shown as DeviceAuthHandler 0 does
 * (errorState = Approval); an approval stores the account's new tokens (AccountStore.saveTokens) and the sign-in
 * state ends at IdleState, a refusal, an expired code or an error at FailedResult(message).
 */
class AccountReauth(private val viewModel: AccountsViewModel, private val provider: OAuthProvider, private val accountId: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = viewModel.getApplication<android.app.Application>()
        try {
            val client = viewModel.syncManager.oauthClient
            val authorization = withContext(Dispatchers.IO) {
                client.requestDeviceAuthorization(
                    provider.metadata,
                    "YOUR_OUTLOOK_CLIENT_ID",
                    "https://outlook.office.com/IMAP.AccessAsUser.All https://outlook.office.com/SMTP.Send offline_access openid email",
                )
            }
            // The code to enter, as DeviceAuthHandler mode 0 publishes it (that file waits on its DisposableEffect kind).
            viewModel.errorState.value = Approval(authorization.userCode, authorization.verificationUri, authorization.verificationUriComplete)
            var intervalSeconds = if (authorization.interval >= 1) authorization.interval.toLong() else 1L
            val deadlineMillis = System.currentTimeMillis() + authorization.expiresIn * 1000L
            while (System.currentTimeMillis() < deadlineMillis) {
                delay(intervalSeconds * 1_000L)
                when (val result = withContext(Dispatchers.IO) { client.pollDeviceToken(authorization.deviceCode, "YOUR_OUTLOOK_CLIENT_ID", provider.metadata) }) {
                    is PollPending -> Unit
                    is PollSlowDown -> intervalSeconds += 5L
                    is AuthSuccess -> {
                        val tokens = result.tokens
                        viewModel.accountRepository.saveTokens(accountId, tokens.accessToken, tokens.refreshToken.orEmpty(), System.currentTimeMillis() + tokens.expiresIn * 1000L)
                        viewModel.refreshSelectedIdentity()
                        viewModel.errorState.value = IdleState.INSTANCE
                        return
                    }
                    else -> {
                        viewModel.errorState.value = FailedResult(context.getString(R.string.connect_oauth_denied))
                        return
                    }
                }
            }
            viewModel.errorState.value = FailedResult(context.getString(R.string.connect_oauth_expired))
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (throwable: Throwable) {
            viewModel.errorState.value = FailedResult(throwable.message ?: throwable::class.java.simpleName)
        }
    }
}
