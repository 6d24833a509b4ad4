package app.lansalin.settings

import account.AccountCredentials
import account.AuthType
import account.ConnectionSecurity
import account.MailEndpoint
import account.MailProtocol
import kotlinx.coroutines.CoroutineScope

// Saves the account's settings; a blank login keeps the saved one.
internal class AccountSaveTask(
    private val viewModel: AccountViewModel,
    private val accountId: String,
    private val login: String,
    private val username: String,
    private val password: String,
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
        val client = viewModel.accountStore
        val saved = client.findAccount(accountId)
        // The username, password and hosts are trimmed, and a missing port is saved as 0. JMAP
        // accounts get no IMAP or SMTP endpoint, and OAuth data is carried over from the saved
        // account.
        val result = repository.saveAccount(
            AccountCredentials(
                username = username.trim(),
                password = password.trim(),
                login = login.ifBlank { saved?.login.orEmpty() },
                accountId = accountId,
                protocol = if (imap) MailProtocol.IMAP else MailProtocol.JMAP,
                imap = if (imap) MailEndpoint(imapHost.trim(), imapPort ?: 0, imapSecurity) else null,
                smtp = if (imap) MailEndpoint(smtpHost.trim(), smtpPort ?: 0, smtpSecurity) else null,
                oauth = saved?.oauth,
                // keeps the stored account's auth type, basic otherwise
                authType = client.getAccountInfo(accountId)?.authType ?: AuthType.BASIC,
            ),
        )
        // A failure without a message reports the exception's class name instead.
        viewModel.messageState.value = result.fold(
            onSuccess = { AppMessage.Ok },
            onFailure = { AppMessage.Failed(it.message ?: it.javaClass.simpleName) },
        )
    }
}
