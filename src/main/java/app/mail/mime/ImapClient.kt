package app.mail.mime

import account.ConnectionSecurity
import app.lansalin.settings.MailTaskRunnable
import java.net.InetSocketAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Opens signed-in IMAP sessions: the socket (TLS from the start for [ConnectionSecurity.TLS]),
 * then MailTaskRunnable's sign-in (greeting, STARTTLS, XOAUTH2 or LOGIN). The container builds
 * one and the connection pool and the idler share it.
 */
class ImapClient {
    @Throws(java.io.IOException::class, ImapException::class)
    fun connect(config: ImapConfig): ImapConnection {
        var socket = Socket()
        try {
            socket.connect(InetSocketAddress(config.host, config.port), 30_000)
            socket.soTimeout = 60_000
            if (config.security == ConnectionSecurity.TLS) {
                // Closing the TLS socket closes the plain one too; the hostname is checked in the handshake.
                val ssl = (SSLSocketFactory.getDefault() as SSLSocketFactory).createSocket(socket, config.host, config.port, true) as SSLSocket
                ImapUtils.enableHostnameVerification(ssl)
                ssl.startHandshake()
                socket = ssl
            }
            val conn = ImapConnection(socket)
            MailTaskRunnable(6, conn, config)()
            return conn
        } catch (e: Throwable) {
            runCatching { socket.close() }
            throw e
        }
    }
}
