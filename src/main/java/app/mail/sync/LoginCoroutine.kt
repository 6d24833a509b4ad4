package app.mail.sync

import app.lansalin.core.jmap.OAuthTokens
import app.jmap.calls.OAuthErrorParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Exchanges a refresh token and client id for fresh OAuth tokens on the IO dispatcher.
 */
class LoginCoroutine(
    private val service: OAuthErrorParser
) {
    /**
     * Runs the token request on the IO dispatcher; any exception it throws reaches the caller
     * unchanged.
     */
    suspend operator fun invoke(
        tokenEndpoint: String,
        refreshToken: String,
        clientId: String
    ): OAuthTokens = withContext(Dispatchers.IO) {
        service.refreshToken(tokenEndpoint, refreshToken, clientId)
    }
}
