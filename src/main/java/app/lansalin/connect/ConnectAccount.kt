/*
 * Builds IMAP and SMTP credentials from user input, runs a connection attempt that reports back to
 * the view model through callbacks, and publishes either success or a readable error together with
 * the connection log to connectState. A second routine syncs one account through the connection
 * pool. It opens a config first, then, holding that account's mutex, drops a cached connection
 * whose config has changed and asks the pool to refresh.
 */
package app.lansalin.connect

import account.AccountCredentials
import account.ConnectionSecurity
import account.MailEndpoint
import account.MailProtocol
import app.lansalin.R
import app.mail.db.PathCommandList
import app.mail.sync.ConnectionEntry
import app.mail.sync.ConnectionPool
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import network.ConnectErrorKind
import network.classifyError

/**
 * Tries to sign in with the values the user typed and, if it works, saves the account.
 * On failure the connection log is kept and a readable error message is published.
 */
private suspend fun connectAccount(
    email: String,
    password: String,
    host: String,
    port: Int,
    security: ConnectionSecurity,
    smtpHost: String,
    smtpPort: Int,
    smtpSecurity: ConnectionSecurity,
    viewModel: ConnectViewModel,
    logCollector: PathCommandList,
    localizedConnectFail: String
) {
    try {
        // The email and host fields are trimmed only here, while saveAccount below still receives
        // the untrimmed values.
        val mailCredentials = AccountCredentials(
            id = "",
            email = email.trim(),
            password = password,
            protocol = MailProtocol.IMAP,
            imap = MailEndpoint(host.trim(), port, security),
            smtp = MailEndpoint(smtpHost.trim(), smtpPort, smtpSecurity)
        )
        // The three lambdas let connect store its controller in the view model, save the account
        // and clear the initial-sync loading flag.
        val account = connect(
            mailCredentials,
            { viewModel.controller = it },
            {
                viewModel.saveAccount(
                    email = email,
                    password = password,
                    localizedConnectFail = localizedConnectFail,
                    host = host,
                    port = port,
                    security = security,
                    smtpHost = smtpHost,
                    smtpPort = smtpPort,
                    smtpSecurity = smtpSecurity
                )
            },
            { viewModel.setInitialSyncLoading(false) }
        )
        ConnectViewModel.logInboxFailure(account)
        viewModel.connectState.value = ProgressResult.Success
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation from reaching the catch-all below and being
        // shown as a connection error.
        throw e
    } catch (e: Throwable) {
        val rawMessage = e.message.orEmpty()
        // A message such as "a login failed" matches case-insensitively and counts as bad
        // credentials, which takes priority over the network classification.
        val badPassword = rawMessage.contains("LOGIN", ignoreCase = true) || rawMessage.contains(
            "AUTHENTICATE",
            ignoreCase = true
        )
        logCollector.logError(
            "Connecting to " + host + ":" + port,
            e
        )
        // The snapshot is taken after logError, so the transcript includes the failure just
        // logged, and toList copies the lines at that moment.
        val transcript = logCollector.lines.toList()
        val message = when {
            badPassword ->
                buildString {
                    append(viewModel.getLocalizedString(R.string.connect_bad_credentials))
                    append(" ")
                    append(viewModel.getLocalizedString(R.string.connect_provider_app_password_note))
                }

            else -> when (classifyError(e)) {
                // The host is inserted into the format string, so the user sees which name failed
                // to resolve.
                ConnectErrorKind.HOST_UNRESOLVED ->
                    viewModel.appContext().getString(R.string.connect_host_unresolved, host)

                ConnectErrorKind.CONNECTION_REFUSED ->
                    viewModel.getLocalizedString(R.string.connect_refused)

                ConnectErrorKind.TLS_FAILED ->
                    viewModel.getLocalizedString(R.string.connect_tls_failed)

                ConnectErrorKind.TIMED_OUT ->
                    viewModel.getLocalizedString(R.string.connect_timed_out)

                else -> e.message ?: e.javaClass.simpleName
            }
        }
        viewModel.connectState.value = ProgressResult.Error(message, transcript)
    }
}

suspend fun syncAccountDetails(
    account: AccountCredentials,
    pool: ConnectionPool,
    backgroundScope: CoroutineScope,
    updateUi: BlockAction,
    syncMode: Int
): IncomingEmailResult {
    val mailBox = account.imap
        ?: throw IllegalStateException("Account has no IMAP server configured.")
    val config = pool.openConnection(mailBox, account)
    // getOrPut creates one entry per account id on first use, and that entry's mutex makes
    // overlapping syncs of the same account run one at a time.
    val entry = pool.connections.getOrPut(account.id) { ConnectionEntry() }
    return entry.mutex.withLock {
        // A changed configuration invalidates the cached connection.
        if (entry.config != null && entry.config != config) {
            // Failures from close are swallowed, so the stale connection is still cleared on the
            // next line.
            entry.connection?.let { connection ->
                runCatching { connection.close() }
            }
            entry.connection = null
        }
        // Storing the new config lets the next call detect a change by comparing against it.
        entry.config = config
        pool.refresh(entry, config, syncMode, updateUi)
    }
}
