/*
 * Returns an access token that stays valid for more than a minute, refreshing it through the OAuth
 * token request when needed. The fast path takes no lock. Otherwise a per-account Mutex serializes
 * refreshes, and the companion maps share that Mutex with every instance. A coroutine that waited
 * for the lock rereads the stored auth, so it reuses a token that another coroutine just saved.
 * Failed refreshes are recorded per account and rethrown until their retry time passes.
 */
package unnamed

import app.lansalin.core.jmap.OAuthTokens
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.min

/**
 * Manages OAuth token lifecycle: loading, refreshing, and caching.
 * Provides thread-safe access to valid access tokens for JMAP API calls.
 */
class OAuthTokenManager(
    authClient: OAuthScope,
    tokenStore: AccountStore
) {
    /**
     * Mode 1 runs the token request on the IO dispatcher, with arguments in the order endpoint,
     * refresh token, client id.
     */
    private val authRequest = AuthRequestCoroutine(authClient, 1)
    private val loadAuth: (String) -> AccountAuth? = { accountId -> tokenStore.loadAuth(accountId) }
    private val saveTokens: (String, String, String, Long) -> Unit =
        { accountId, accessToken, refreshToken, expiresAt ->
            tokenStore.saveTokens(accountId, accessToken, refreshToken, expiresAt)
        }

    companion object {
        private const val TOKEN_REFRESH_BUFFER_MS = 60_000L
        private val mutexes = ConcurrentHashMap<String, Mutex>()
        private val failures = ConcurrentHashMap<String, FailureRecord>()
    }

    suspend fun getValidAccessToken(account: Account): String? {
        val authAccount = account.auth ?: return null

        if (!authAccount.accessToken.isBlank() &&
            authAccount.expiresAt - System.currentTimeMillis() > TOKEN_REFRESH_BUFFER_MS
        ) {
            return authAccount.accessToken
        }

        val accountKey = account.id
        val mutex = mutexes.getOrPut(accountKey) { Mutex() }

        return mutex.withLock {
            // The reread inside the lock sees tokens saved while this coroutine waited. It falls
            // back to the in-memory auth when the store returns null.
            val freshStored = loadAuth(account.id) ?: authAccount
            val needsRefresh = freshStored.accessToken.isBlank() ||
                freshStored.expiresAt - System.currentTimeMillis() <= TOKEN_REFRESH_BUFFER_MS
            val refreshToken = freshStored.refreshToken
            if (!needsRefresh) {
                return@withLock freshStored.accessToken
            }

            // A recorded failure only counts for the refresh token it was recorded with.
            val failure = failures[account.id]?.takeIf { it.refreshTokenHash == refreshToken.hashCode() }
            if (failure != null && System.currentTimeMillis() < failure.retryAt) {
                throw failure.error
            }

            val refreshed = try {
                authRequest.request(
                    freshStored.tokenEndpoint,
                    refreshToken,
                    freshStored.clientId
                ) as OAuthTokens
            } catch (e: Throwable) {
                // Exponential backoff from the second consecutive failure, capped at ten minutes.
                val attempts = (failure?.attempts ?: 0) + 1
                // Worked delays: attempt 1 gives 0 ms, 2 gives 5000, 3 gives 10000 and 8 gives
                // 320000. Attempt 9 gives 640000, which the min below cuts to 600000.
                val backoff = if (attempts < 2) 0L else 5000L shl min(attempts - 2, 8)
                failures[account.id] = FailureRecord(
                    e,
                    attempts,
                    min(backoff, 600_000L) + System.currentTimeMillis(),
                    refreshToken.hashCode()
                )
                throw e
            }
            // A success clears the backoff, so the next failure starts again at attempt 1.
            failures.remove(account.id)
            val now = System.currentTimeMillis()
            // expiresIn is in seconds and becomes an absolute expiry in milliseconds. The old
            // refresh token is kept when the response returns none.
            saveTokens(
                account.id,
                refreshed.accessToken,
                refreshed.refreshToken ?: refreshToken ?: "",
                refreshed.expiresIn * 1000L + now
            )
            refreshed.accessToken
        }
    }
}
