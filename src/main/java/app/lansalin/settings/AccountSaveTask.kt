package app.lansalin.settings

import account.AccountCredentials
import account.AuthType
import account.ConnectionSecurity
import account.MailEndpoint
import account.MailProtocol
import kotlinx.coroutines.CoroutineScope

// Saves the account's settings; a blank login keeps the saved one.
internal class AccountSaveTask(
    private val viewModel: AccountsViewModel,
    private val accountId: String,
    private val password: String,
    private val server: String,
    private val username: String,
    private val imap: Boolean,
    private val imapHost: String,
    private val imapPort: Int?,
    private val imapSecurity: ConnectionSecurity?,
    private val smtpHost: String,
    private val smtpPort: Int?,
    private val smtpSecurity: ConnectionSecurity?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = viewModel.accountRepository
        val client = viewModel.accountRepository
        val saved = client.findAccount(accountId)
        // The username and hosts are trimmed, and a missing port is saved as 0. JMAP
        // accounts get no IMAP or SMTP endpoint, and OAuth data is carried over from the saved
        // account.
        val result = repository.saveAccount(
            AccountCredentials(
                server.trim(),
                username.trim(),
                password,
                accountId,
                if (imap) MailProtocol.IMAP else MailProtocol.JMAP,
                saved?.jmapAccountId,
                if (imap) MailEndpoint(imapHost.trim(), imapPort ?: 0, imapSecurity) else null,
                if (imap) MailEndpoint(smtpHost.trim(), smtpPort ?: 0, smtpSecurity) else null,
                client.getAccountInfo(accountId)?.oauth,
                // keeps the stored account's auth type, basic otherwise
                client.getAccountInfo(accountId)?.authType ?: AuthType.BASIC,
                saved?.login,
            ),
        )
        // A failure without a message reports the exception's class name instead.
        viewModel.dialogState.value = result.fold(
            onSuccess = { ConnectionTestOk.INSTANCE },
            onFailure = { ConnectionTestFailed(it.message ?: it.javaClass.simpleName) },
        )
    }
}
