package app.lansalin.settings

import account.AccountCredentials
import account.AccountStore
import app.lansalin.core.data.account.StoredAccount

// AccountSaveTask's repository.saveAccount (no body in either build): stores the page's server, username, endpoints
// and, when one was typed, the password, as AccountsViewModel.updateAccount does; a failure comes back in the Result.
internal fun AccountStore.saveAccount(credentials: AccountCredentials): Result<Unit> = runCatching {
    synchronized(this) {
        @Suppress("UNCHECKED_CAST")
        val accounts = (loadAccounts() as List<StoredAccount>).map { account ->
            if (account.id != credentials.id) account else account.copy(
                server = credentials.server,
                username = credentials.username,
                imapHost = credentials.imap?.host ?: account.imapHost,
                imapPort = credentials.imap?.port ?: account.imapPort,
                imapSecurity = credentials.imap?.security ?: account.imapSecurity,
                smtpHost = credentials.smtp?.host ?: account.smtpHost,
                smtpPort = credentials.smtp?.port ?: account.smtpPort,
                smtpSecurity = credentials.smtp?.security ?: account.smtpSecurity,
            )
        }
        saveAccounts(ArrayList(accounts))
    }
    if (credentials.password.isNotBlank()) {
        updatePassword(credentials.id, credentials.password)
        resetSyncState(credentials.id)
    }
}
