package app.mail.mime

import account.ConnectionSecurity
import auth.XOAuth2
import unnamed.ImapResponseParser
import unnamed.TlsSupport
import java.io.BufferedInputStream
import java.net.InetSocketAddress
import java.net.Socket
import javax.net.ssl.SSLSocket

/**
 * Opens signed-in IMAP sessions: the socket (TLS from the start, or plain and upgraded by
 * STARTTLS), the greeting, then AUTHENTICATE XOAUTH2 when the config has an access token, else
 * LOGIN. The container builds one and the connection pool and the idler share it.
 */
class ImapClient {
    @Throws(java.io.IOException::class, ImapException::class)
    fun connect(config: ImapConfig): ImapConnection {
        val plain = Socket()
        plain.connect(InetSocketAddress(config.host, config.port), 30_000)
        plain.soTimeout = 60_000
        val conn = ImapConnection(if (config.security == ConnectionSecurity.TLS) upgrade(plain, config) else plain)
        try {
            // This consumes the server greeting before any command is sent.
            conn.reader.parseList(Int.MAX_VALUE)
            if (config.security == ConnectionSecurity.STARTTLS) {
                conn.send(Int.MAX_VALUE, "STARTTLS")
                // The reader and writer are rebuilt on the TLS socket so that later commands are
                // encrypted.
                conn.socket = upgrade(conn.socket, config)
                conn.reader = ImapResponseParser(BufferedInputStream(conn.socket.getInputStream()))
                conn.writer = conn.socket.getOutputStream()
            }
            val token = config.accessToken
            if (token != null) authenticate(conn, config.username, token)
            else conn.finish(conn.send(Int.MAX_VALUE, "LOGIN ${ImapUtils.quote(config.username)} ${ImapUtils.quote(config.password)}").words)
            return conn
        } catch (e: Throwable) {
            runCatching { conn.socket.close() }
            throw e
        }
    }

    /** Wraps [socket] in TLS (closing the TLS socket closes it too), hostname checked before the handshake. */
    private fun upgrade(socket: Socket, config: ImapConfig): SSLSocket {
        TlsSupport.instance()
        val ssl = TlsSupport.socketFactory.createSocket(socket, config.host, config.port, true) as SSLSocket
        ImapUtils.enableHostnameVerification(ssl)
        ssl.startHandshake()
        return ssl
    }

    private fun authenticate(conn: ImapConnection, username: String, token: String) {
        val tag = "a" + ++conn.tagCounter
        conn.writer.write("$tag AUTHENTICATE XOAUTH2 ${XOAuth2.encode(username, token)}\r\n".toByteArray())
        conn.writer.flush()
        while (true) {
            val words = conn.reader.parseList(Int.MAX_VALUE) as List<Any?>
            if (words.isEmpty()) {
                if (conn.socket.isClosed) throw ImapException("Connection closed")
                continue
            }
            if (words[0] == tag) {
                // A tagged reply with no status is treated as BAD and fails.
                val status = (words.getOrNull(1) as? String) ?: "BAD"
                if (status != "OK") throw ImapException("AUTHENTICATE failed: ${words.drop(1).joinToString(" ")}")
                conn.finish(words)
                return
            }
            // A "+" continuation here carries the server's error challenge; an empty line answers
            // it so the server sends its tagged result.
            if (words[0] == "+") {
                conn.writer.write("\r\n".toByteArray())
                conn.writer.flush()
            }
        }
    }
}
