/*
 * Returns a usable OAuth access token for an account, refreshing it through LoginCoroutine when
 * the token is blank or has a minute or less of validity left. A per-account mutex, shared by
 * every instance, makes refreshes for one account run one at a time. Inside the lock the stored
 * credentials are read again, so a token refreshed by another caller is reused. A failed refresh
 * is recorded with a growing retry delay, and a successful one clears that record and saves the
 * new tokens.
 */
package app.mail.sync

import account.AccountCredentials
import account.AccountStore
import account.OAuthCredentials
import app.jmap.calls.OAuthErrorParser
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

class TokenProvider(
    service: OAuthErrorParser,
    accountStore: AccountStore
) {
    companion object {
        /**
         * Keyed by account id in the companion, so separate TokenProvider instances still lock
         * each other out for the same account.
         */
        private val mutexes = ConcurrentHashMap<String, Mutex>()
        // Last refresh failure per account, used to back off repeated refresh attempts.
        private val failures = ConcurrentHashMap<String, FailureRecord>()
    }

    /** The last refresh failure of an account: its error, how many in a row, when to try again, and for which refresh token. */
    private class FailureRecord(val error: Throwable, val failureCount: Int, val retryAtMillis: Long, val refreshTokenHash: Int)
    private val loginCall = LoginCoroutine(service)
    private val accountStore: (String) -> OAuthCredentials? = { id -> accountStore.getAccountInfo(id)?.oauth }
    private val tokenStore: (String, String, String, Long) -> Unit =
        { id, accessToken, refreshToken, expiresAt -> accountStore.saveTokens(id, accessToken, refreshToken, expiresAt) }

    suspend fun getAccessToken(account: AccountCredentials): String? {
        val initial = account.oauth ?: return null
        val nowMs = System.currentTimeMillis()
        // The fast path takes no lock and returns the token only when more than 60 seconds of
        // validity remain.
        if (initial.accessToken.isNotBlank() && (initial.accessExpiresAtMillis - nowMs) > 60_000L) {
            return initial.accessToken
        }
        val mutex = mutexes.getOrPut(account.id) { Mutex() }
        return mutex.withLock {
            // Another caller may have refreshed while this one waited; if the store has no
            // credentials, the ones passed in are used.
            val refreshed = accountStore(account.id) ?: initial
            val liveOauth = refreshed.accessToken
            val liveRefresh = refreshed.refreshToken
            val now2 = System.currentTimeMillis()
            if (liveOauth.isNotBlank() && (refreshed.accessExpiresAtMillis - now2) > 60_000L) {
                return@withLock liveOauth
            }
            // A failure recorded for another refresh token no longer applies.
            val state = failures[account.id]?.takeIf { it.refreshTokenHash == liveRefresh.hashCode() }
            // Inside the backoff window the recorded error is thrown again with no network call.
            if (state != null && System.currentTimeMillis() < state.retryAtMillis) {
                throw state.error
            }
            val tokens = try {
                loginCall(
                    tokenEndpoint = refreshed.tokenEndpoint,
                    refreshToken = liveRefresh,
                    clientId = refreshed.clientId
                )
            } catch (ex: Throwable) {
                val nextFailures = (state?.failureCount ?: 0) + 1
                val exponent = nextFailures - 2
                // With 1 failure the retry is immediate, 2 waits 5 s, 3 waits 10 s, doubling each
                // time; the 9th failure gives 640 s, clamped to 600 s.
                val backoffMs = if (exponent < 0) 0L else 5_000L shl minOf(exponent, 8)
                val clamped = minOf(backoffMs, 10 * 60_000L)
                failures[account.id] = FailureRecord(
                    error = ex,
                    failureCount = nextFailures,
                    retryAtMillis = System.currentTimeMillis() + clamped,
                    refreshTokenHash = liveRefresh.hashCode()
                )
                throw ex
            }
            failures.remove(account.id)
            // expiresIn is in seconds; a missing refresh token is stored as an empty string.
            val expiresAtMillis = System.currentTimeMillis() + tokens.expiresIn * 1000L
            tokenStore(account.id, tokens.accessToken, tokens.refreshToken ?: "", expiresAtMillis)
            tokens.accessToken
        }
    }
}
