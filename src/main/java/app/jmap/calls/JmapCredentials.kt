package app.jmap.calls

import java.util.Base64

/**
 * What a JMAP request puts in its Authorization header: a user name and password (Basic) or an
 * OAuth access token (Bearer).
 */
sealed class JmapCredentials {
    abstract fun authorizationHeader(): String

    data class Basic(val username: String, val password: String) : JmapCredentials() {
        override fun authorizationHeader(): String =
            "Basic " + Base64.getEncoder().encodeToString("$username:$password".toByteArray(Charsets.UTF_8))
    }

    data class Bearer(val token: String) : JmapCredentials() {
        override fun authorizationHeader(): String = "Bearer $token"
    }
}
