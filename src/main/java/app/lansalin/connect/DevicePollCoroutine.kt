/*
 * Runs an OAuth device-authorization sign-in. It requests a device code off the main thread,
 * publishes the user code and verification links on the launcher's eventBus, then polls the token
 * endpoint until approval, denial or expiry. On approval it adds the account through the
 * repository and shows a toast. Each failure path emits an ErrorResult on statusFlow, and the
 * finally block resets eventBus to LoadingEvent.
 */
package app.lansalin.connect

import app.mail.sync.OAuthProvider
import android.widget.Toast
import app.lansalin.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.jmap.calls.AuthSuccess
import app.jmap.calls.FailedResult
import app.jmap.calls.PollPending
import app.jmap.calls.PollSlowDown

internal class DevicePollCoroutine(
    private val viewModel: OAuthLauncher,
    private val provider: OAuthProvider,
    private val userName: String,
    private val displayName: String,
) {
    internal suspend operator fun invoke(scope: CoroutineScope) {
        try {
            viewModel.eventBus.value = ConnectStartedEvent
            val authorization = withContext(Dispatchers.IO) {
                viewModel.mailRepository.oauthClient.requestDeviceAuthorization(
                    provider.metadata,
                    "YOUR_OUTLOOK_CLIENT_ID",
                    "https://outlook.office.com/IMAP.AccessAsUser.All https://outlook.office.com/SMTP.Send offline_access openid email",
                )
            }
            viewModel.eventBus.value = AwaitingApproval(
                authorization.userCode,
                authorization.verificationUri,
                authorization.verificationUriComplete,
            )
            var intervalSeconds: Long
            val deadlineMillis: Long
            // An interval below one second is raised to 1, so a reported 0 still leaves a
            // one-second wait between polls.
            intervalSeconds = if (authorization.interval >= 1) authorization.interval.toLong() else 1L
            // expiresIn is read as seconds, so 900 puts the deadline 900000 ms from now.
            deadlineMillis = System.currentTimeMillis() + authorization.expiresIn * 1000L
            // Poll the token endpoint until the user approves or denies, or the device code expires.
            while (System.currentTimeMillis() < deadlineMillis) {
                // The wait comes before each request, so the first poll happens one interval after
                // the code is shown.
                delay(intervalSeconds * 1_000L)
                // PollPending just waits again. PollSlowDown adds five seconds to every later
                // wait, so 5 s becomes 10 s.
                when (
                    val result = withContext(Dispatchers.IO) {
                        viewModel.mailRepository.oauthClient.pollDeviceToken(
                            authorization.deviceCode,
                            "YOUR_OUTLOOK_CLIENT_ID",
                            provider.metadata,
                        )
                    }
                ) {
                    is PollPending -> Unit
                    is PollSlowDown -> intervalSeconds += 5L
                    is AuthSuccess -> {
                        viewModel.eventBus.value = ConnectingEvent
                        // Wrapping the call keeps an account-saving failure as an ErrorResult here
                        // rather than passing it to the outer catch.
                        runCatching {
                            viewModel.mailRepository.addOAuthAccount(provider, userName, result.tokens, displayName)
                        }.onSuccess {
                            val messageText = viewModel.context.getString(R.string.connect_outlook_added)
                            withContext(Dispatchers.Main) {
                                Toast.makeText(viewModel.context, messageText, Toast.LENGTH_SHORT).show()
                            }
                            viewModel.statusFlow.emit(ResetEvent)
                        }.onFailure { error ->
                            viewModel.statusFlow.emit(
                                ErrorResult(error.message ?: error::class.java.simpleName),
                            )
                        }
                        // Returning ends polling at once, and the finally block still runs.
                        return
                    }
                    is FailedResult -> {
                        viewModel.statusFlow.emit(
                            ErrorResult(
                                viewModel.context.getString(R.string.connect_oauth_denied),
                            ),
                        )
                        // A FailedResult is reported as a denial, whatever the endpoint's reason.
                        return
                    }
                }
            }
            // This is reached only when the deadline passes with every answer pending or
            // slow-down.
            viewModel.statusFlow.emit(
                ErrorResult(viewModel.context.getString(R.string.connect_oauth_expired)),
            )
        } catch (cancellation: CancellationException) {
            // Rethrowing lets coroutine cancellation finish normally instead of being shown as an
            // error.
            throw cancellation
        } catch (throwable: Throwable) {
            viewModel.statusFlow.emit(
                ErrorResult(throwable.message ?: throwable::class.java.simpleName),
            )
        } finally {
            // This runs on success, error, expiry and cancellation alike.
            viewModel.eventBus.value = LoadingEvent
        }
    }
}
