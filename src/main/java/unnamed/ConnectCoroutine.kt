/*
 * Tests a mail account built from the entered IMAP and SMTP settings, and publishes the outcome to
 * the view model's tokenState. On success the state becomes ConnectSucceeded. On failure the
 * exception is logged and turned into a readable message, which is published with the logger's
 * entries.
 */
package unnamed

import app.lansalin.R
import java.util.concurrent.CancellationException

class ConnectCoroutine(
    private val email: String,
    private val password: String,
    private val imapHost: String,
    private val imapPort: Int,
    private val imapSecurity: SecurityMode,
    private val smtpHost: String,
    private val smtpPort: Int,
    private val smtpSecurity: SecurityMode,
    private val provider: ConnectViewModel,
    private val logger: LogSink,
    private val smtpUsername: String,
) {
    suspend operator fun invoke() {
        // The state holder is read once, before the try block, so the success and failure paths
        // both write to the same object.
        val state = provider.tokenState
        try {
            // The id is left empty, and the email and hosts are trimmed; the password and SMTP
            // username are passed unchanged.
            val account = Account(
                id = "",
                email = email.trim(),
                password = password,
                protocol = MailProtocol.IMAP,
                incoming = ServerConfig(imapHost.trim(), imapPort, imapSecurity),
                outgoing = ServerConfig(smtpHost.trim(), smtpPort, smtpSecurity),
            )
            val result = testConnection(
                account,
                ConnectStageCallback(provider, null, 0),
                ConnectedCallback(
                    provider,
                    email,
                    password,
                    smtpUsername,
                    imapHost,
                    imapPort,
                    imapSecurity,
                    smtpHost,
                    smtpPort,
                    smtpSecurity,
                    null
                ),
                ConnectStageCallback(provider, null, 1),
            )
            // If checkResult throws, the catch blocks below handle it and ConnectSucceeded is
            // never set.
            ConnectViewModel.checkResult(result)
            state.value = ConnectSucceeded
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine is not shown as a connection
            // error.
            throw e
        } catch (e: Throwable) {
            val raw = e.message.orEmpty()
            // This is a plain text match on the message, so a message such as "AUTHENTICATE
            // failed" counts as a credentials problem whatever its exception type.
            val isAuthFailure = raw.contains("LOGIN", ignoreCase = true) ||
                raw.contains("AUTHENTICATE", ignoreCase = true)
            logger.log("Connecting to $imapHost:$imapPort", e)
            val message =
                if (isAuthFailure) {
                    provider.getString(R.string.connect_bad_credentials) + " " + provider.getString(R.string.connect_provider_app_password_note)
                } else {
                    // ordinal of the classified connection problem
                    when (classifyConnectionError(e).ordinal) {
                        // Only the host-unresolved text takes the host as a format argument;
                        // ordinal 0 and any ordinal above 4 fall back to the exception message, or
                        // to its class name when the message is null.
                        1 -> provider.resources.getString(R.string.connect_host_unresolved, imapHost)
                        2 -> provider.getString(R.string.connect_refused)
                        3 -> provider.getString(R.string.connect_tls_failed)
                        4 -> provider.getString(R.string.connect_timed_out)
                        else -> e.message ?: e::class.java.simpleName
                    }
                }
            // toList copies the entries, so the published error keeps the log as it was at this
            // point.
            val detail = logger.entries.toList()
            state.value = ErrorInfo(
                message = message,
                log = detail
            )
        }
    }
}
