package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Mode 0 forwards to another three-argument request, passing the holder's key first;
 * any other mode runs the OAuth token request on the IO dispatcher.
 */
class AuthRequestCoroutine(
    private val target: Any,
    private val mode: Byte
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun request(first: Any, second: String, third: String): Any? {
        return when (mode.toInt()) {
            0 -> {
                // This is an unchecked cast, so a target of the wrong type fails only when it is
                // invoked.
                val forward = target as suspend (String, String, String) -> Any?
                forward((first as KeyHolder).key, second, third)
            }
            else -> {
                val oauthClient = target as OAuthScope
                val tokenEndpoint = first as String
                withContext(Dispatchers.IO) {
                    // Note the argument order: the endpoint moves to the last position. The call
                    // runs on the IO dispatcher, away from the caller's dispatcher.
                    oauthClient.requestToken(second, third, tokenEndpoint)
                }
            }
        }
    }
}
