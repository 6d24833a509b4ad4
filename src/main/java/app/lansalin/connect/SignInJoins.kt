package app.lansalin.connect

import account.AccountCredentials
import account.AccountStore
import account.AuthType
import account.MailProtocol
import app.jmap.calls.JmapCredentials
import app.jmap.calls.OAuthErrorParser
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.core.jmap.OAuthMetadata
import app.lansalin.core.jmap.OAuthTokens
import app.mail.sync.MailRepository
import app.mail.sync.OAuthProvider
import kotlinx.coroutines.flow.Flow

// The sign-in steps ConnectViewModel and DevicePollCoroutine call on the mail repository and the
// account store, which those classes don't have under these names.

/** What the JMAP session says about a signed-in account. */
class AccountInfo(val accountId: String, val email: String, val username: String, val name: String?)

/**
 * The session resource of [rawUrl] (its /.well-known/jmap; https:// when no scheme is given),
 * opened once with [auth] so a wrong address or a refused credential fails here.
 */
suspend fun MailRepository.resolveSessionUrl(rawUrl: String, auth: JmapCredentials): String {
    val url = MailRepository.sessionUrl(rawUrl)
    jmapClient.openServiceSession(url, auth)
    return url
}

suspend fun MailRepository.fetchUsername(sessionUrl: String, auth: JmapCredentials): String? =
    jmapClient.openServiceSession(sessionUrl, auth).username

/** Signs in with [credentials] and reads the mail account of the session. */
suspend fun MailRepository.fetchAccountInfo(credentials: AccountCredentials): AccountInfo {
    val auth = if (credentials.authType == AuthType.API_TOKEN) JmapCredentials.Bearer(credentials.password)
    else JmapCredentials.Basic(credentials.getEffectiveUsername(), credentials.password)
    val session = jmapClient.openServiceSession(MailRepository.sessionUrl(credentials.server), auth)
    val username = session.username ?: credentials.username
    return AccountInfo(session.getMailAccountId(), username, username, null)
}

fun MailRepository.activateAccount(id: String) = accountStore.setCurrentAccount(id)

/** The stored accounts, republished on every change. */
val MailRepository.accountUpdates: Flow<*>
    get() = accountStore.accountsState.flow as Flow<*>

val MailRepository.oauthClient: OAuthErrorParser
    get() = OAuthErrorParser()

/** Stores a JMAP account signed in through OAuth at [server]. */
fun MailRepository.completeOAuthSignIn(server: String, accountName: String, metadata: OAuthMetadata, tokens: OAuthTokens, login: String): String =
    accountStore.createOAuthAccount(server, login, accountName, tokens.accessToken, tokens.refreshToken ?: "",
        System.currentTimeMillis() + tokens.expiresIn * 1000, metadata.tokenEndpoint, "lansalin", MailProtocol.JMAP, "", 0, null, "", 0, null)

/** Stores an IMAP/SMTP account of [provider] signed in through its device authorization. */
fun MailRepository.addOAuthAccount(provider: OAuthProvider, userName: String, tokens: OAuthTokens, displayName: String): String =
    accountStore.createOAuthAccount(provider.imap.host, userName, displayName, tokens.accessToken, tokens.refreshToken ?: "",
        System.currentTimeMillis() + tokens.expiresIn * 1000, provider.metadata.tokenEndpoint, "YOUR_OUTLOOK_CLIENT_ID", MailProtocol.IMAP,
        provider.imap.host, provider.imap.port, provider.imap.security, provider.smtp.host, provider.smtp.port, provider.smtp.security)

/** Records what the server said about account [id] (its JMAP account id and user name). */
fun AccountStore.updateDetails(jmapAccountId: String, id: String, email: String, username: String, name: String?) {
    saveAccounts(ArrayList((loadAccounts() as List<StoredAccount>).map { if (it.id == id) it.copy(jmapAccountId = jmapAccountId, username = username) else it }))
}

fun AccountStore.rename(id: String, name: String) {
    saveAccounts(ArrayList((loadAccounts() as List<StoredAccount>).map { if (it.id == id) it.copy(name = name.trim()) else it }))
}

/** Whether the address or server is a Fastmail one, whose 401 comes with a hint to use an app password. */
fun isFastmailAccount(username: String, server: String): Boolean =
    listOf(username.substringAfter('@'), server).any { it.contains("fastmail", ignoreCase = true) }
