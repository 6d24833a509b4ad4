package app.lansalin.connect

import account.AccountCredentials
import account.AccountStore
import account.MailEndpoint
import account.MailProtocol
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.mail.sync.OAuthProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The manual connect form's connect button (ConnectScreen's ConnectAction): signs in the way
 * [authType] says, with the form's current values. A second tap while signing in is ignored.
 */
class ConnectAction(
    private val authType: AuthType,
    private val viewModel: ConnectViewModel,
    private val email: State<String>,
    private val displayName: State<String>,
    private val jmapUrl: State<String>,
    private val password: State<String>,
    private val serverForm: State<PresetForm>,
) : () -> Unit {

    override fun invoke() {
        val address = email.value.trim()
        val name = displayName.value
        val secret = password.value
        when (authType) {
            AuthType.JMAP_AUTODISCOVER -> viewModel.connectWithEmail(address, secret, name, "")
            AuthType.JMAP_TOKEN -> viewModel.connectJmap(jmapUrl.value.trim(), address, secret, name, "")
            AuthType.JMAP_SERVER -> signIn { viewModel.save(jmapUrl.value.trim(), address, secret, name, SignInLog(), "") }
            AuthType.IMAP_PASSWORD -> signIn { addImapAccount(address, secret, name, serverForm.value) }
            AuthType.OUTLOOK_OAUTH -> signIn { viewModel.services.syncEngine.authorize(OAuthProvider.MICROSOFT, address, name) }
        }
    }

    /** Runs [block] in the view model's scope unless a sign-in runs; a failure becomes the screen's error. */
    private fun signIn(block: suspend () -> Unit) {
        if (viewModel.isConnecting) return
        viewModel.connectState.value = Verifying
        viewModel.viewModelScope.launch {
            try {
                block()
                if (viewModel.connectState.value is Verifying) viewModel.connectState.value = Connected
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Throwable) {
                viewModel.connectState.value = ConnectFailure(cause.message ?: cause.javaClass.simpleName, emptyList())
            }
        }
    }

    /** Signs in to the form's IMAP server, then stores the IMAP/SMTP account, loads its inbox and makes it current. */
    private suspend fun addImapAccount(address: String, secret: String, name: String, form: PresetForm) {
        val imap = MailEndpoint(form.imapHost.trim(), form.imapPort.trim().toInt(), form.imapSecurity)
        val smtp = MailEndpoint(form.smtpHost.trim(), form.smtpPort.trim().toInt(), form.smtpSecurity)
        val credentials = AccountCredentials(imap.host, address, secret, "", MailProtocol.IMAP, imap, smtp, null, account.AuthType.BASIC, null, 0)
        val store = viewModel.services.settingsStore
        // The servers and password are checked before the account is stored, so a refused sign-in leaves nothing behind.
        viewModel.services.mailService.connectionPool.withSession(credentials) { }
        val result = viewModel.addAccount(
            credentials,
            { },
            { AddedAccount(AccountStore.createAccount(store, imap.host, address, secret, name, imap.host, imap.port, imap.security, smtp.host, smtp.port, smtp.security, "", 32), true) },
            { viewModel.publishAccountList() },
        )
        viewModel.services.mailService.activateAccount(result.accountId)
    }
}
