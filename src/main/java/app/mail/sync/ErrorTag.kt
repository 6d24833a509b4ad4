package app.mail.sync

import app.jmap.calls.RequestException
import app.mail.mime.ImapException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertificateException
import javax.net.ssl.SSLException

/** Kind of a connection or sign-in failure (read by ordinal: keep the order). */
enum class ErrorTag {
    OFFLINE,
    HOST_UNRESOLVED,
    REFUSED,
    TLS,
    TIMEOUT,
    REJECTED,
    SERVER,
    OTHER;

    companion object {
        /** The kind of [t], looking through its causes. */
        @JvmStatic
        fun classify(t: Throwable): ErrorTag {
            for (cause in generateSequence(t) { it.cause }) {
                when (cause) {
                    is NoRouteToHostException -> return OFFLINE
                    is UnknownHostException -> return HOST_UNRESOLVED
                    is ConnectException -> return REFUSED
                    is SSLException, is CertificateException -> return TLS
                    is SocketTimeoutException -> return TIMEOUT
                    // An IMAP server refusing the sign-in (the connect screen's rule: the reply names LOGIN or AUTHENTICATE).
                    is ImapException -> if (cause.message.orEmpty().let { it.contains("LOGIN", true) || it.contains("AUTHENTICATE", true) }) return REJECTED
                    is RequestException -> when (cause.statusCode) {
                        401, 403 -> return REJECTED
                        in 500..599 -> return SERVER
                    }
                }
            }
            return OTHER
        }
    }
}
