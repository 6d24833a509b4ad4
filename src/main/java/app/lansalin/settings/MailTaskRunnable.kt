/*
 * Runs one of several small jobs chosen by an integer kind, casting the two untyped arguments to
 * whatever that kind expects, so a mismatched argument fails with ClassCastException. Kinds 0 and
 * 1 store a value into a Compose MutableState, and kinds 2 to 4 drive OkHttp HTTP/2 callbacks for
 * a new stream, a settings acknowledgement and a listener notification. Kind 5 returns whether a
 * regex matches the whole text. Any other kind logs in on an IMAP connection, first upgrading it
 * with STARTTLS when configured, then authenticating with XOAUTH2 or LOGIN. Every kind except 5
 * returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lansalin.settings

import androidx.compose.runtime.MutableState
import app.lansalin.core.data.settings.MailTag
import account.ConnectionSecurity
import app.mail.mime.ImapConfig
import app.mail.mime.ImapConnection
import app.mail.mime.ImapException
import app.mail.mime.ImapUtils
import auth.XOAuth2
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform
import app.mail.mime.ImapResponseParser
import java.io.BufferedInputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

// One task class for several small jobs, chosen by [kind].
internal class MailTaskRunnable(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override operator fun invoke(): Any? {
        when (kind) {
            // Kind 0 holds a FetchResult (not in the build yet).
            0 -> (second as MutableState<Any?>).value = first
            1 -> (second as MutableState<MailTag>).value = first as MailTag
            2 -> {
                val connection = first as Http2Connection
                val stream = second as Http2Stream
                try {
                    connection.listener.onStream(stream)
                } catch (e: IOException) {
                    Platform.get().log("Http2Connection.Listener failure for ${connection.connectionName}", Platform.INFO, e)
                    try {
                        // When the listener fails, the stream is reset with PROTOCOL_ERROR so the
                        // peer is not left waiting, and any error raised while closing it is
                        // dropped.
                        stream.close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ee: IOException) {
                        // Ignore.
                    }
                }
            }
            // OkHttp's ReaderRunnable.applyAndAckSettings(clearPrevious = false, settings): the
            // peer settings are merged, the ack is written, open streams get the window delta.
            3 -> (first as Http2Connection.ReaderRunnable).applyAndAckSettings(false, second as Settings)
            4 -> {
                val connection = first as Http2Connection
                val ref = second as AtomicReference<Settings?>
                // The reference must already hold settings, because a null value fails this cast.
                connection.listener.onSettings(connection, ref.get() as Settings)
            }
            // The match must cover the entire input, so "\\d+" matches "123" but not "a123".
            5 -> return (first as Regex).matches(second as CharSequence)
            else -> {
                val conn = first as ImapConnection
                val creds = second as ImapConfig
                // Reads past the server greeting before any command is sent.
                conn.reader.parseList(Int.MAX_VALUE)
                if (creds.security == ConnectionSecurity.STARTTLS) {
                    conn.send(Int.MAX_VALUE, "STARTTLS")
                    val sf = SSLSocketFactory.getDefault() as SSLSocketFactory
                    // Wraps the existing socket, with autoClose set to true so closing the TLS
                    // socket also closes the plain one.
                    val ssl = sf.createSocket(conn.socket, creds.host, creds.port, true) as SSLSocket
                    ImapUtils.enableHostnameVerification(ssl)
                    ssl.startHandshake()
                    conn.socket = ssl
                    // The reader and writer are replaced so that later commands and replies go
                    // through TLS rather than the old plain streams.
                    conn.reader = ImapResponseParser(BufferedInputStream(ssl.inputStream))
                    conn.writer = ssl.outputStream
                }
                val token = creds.accessToken
                if (token != null) {
                    // Pre-increments the counter, so a counter of 3 gives the tag "a4".
                    val tag = "a" + ++conn.tagCounter
                    conn.writer.write("$tag AUTHENTICATE XOAUTH2 ${XOAuth2.encode(creds.username, token)}\r\n".toByteArray())
                    conn.writer.flush()
                    while (true) {
                        val words = conn.reader.parseList(Int.MAX_VALUE)
                        if (words.isEmpty()) {
                            // Empty reads are skipped, unless the socket has closed.
                            if (conn.socket.isClosed) throw ImapException("Connection closed")
                            continue
                        }
                        if (words[0] == tag) {
                            // A tagged line with no status word counts as BAD.
                            val status = (words.getOrNull(1) as? String) ?: "BAD"
                            if (status != "OK") {
                                throw ImapException("AUTHENTICATE … failed: ${words.drop(1).joinToString(" ")}")
                            }
                            conn.finish(words)
                            break
                        }
                        if (words[0] == "+") {
                            // A "+" continuation gets an empty reply, after which the server sends
                            // its tagged result.
                            conn.writer.write("\r\n".toByteArray())
                            conn.writer.flush()
                        }
                    }
                } else {
                    // Quoting keeps spaces and special characters in the credentials from
                    // splitting the command.
                    conn.finish(conn.send(Int.MAX_VALUE, "LOGIN ${ImapUtils.quote(creds.username)} ${ImapUtils.quote(creds.password)}").words)
                }
            }
        }
        return Unit
    }
}
