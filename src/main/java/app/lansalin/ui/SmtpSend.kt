/*
 * Sends one message over SMTP and blocks on a socket throughout. runSmtpSend casts stateFlow to
 * the message and callback to the account config. It connects with TLS from the start or upgraded
 * by STARTTLS, authenticates, names the sender and each recipient, then streams the MIME body.
 * expectCode reads each reply through readResponse and throws ImapResponseException when the
 * reply's code differs. sendLine writes a UTF-8 line ending in CRLF and flushes it. On any
 * exception the current socket is closed and the error is rethrown.
 */
package app.lansalin.ui

import auth.XOAuth2
import app.jmap.calls.HttpsUpgrader
import account.ConnectionSecurity
import app.mail.mime.ImapConfig
import app.mail.mime.ImapResponseException
import app.mail.mime.ImapUtils
import app.mail.mime.MimeBuilder
import app.mail.mime.OutgoingMessage
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.Socket
import java.util.Base64
import javax.net.ssl.SSLSocket

/**
 * The SMTP send (EHLO, STARTTLS, AUTH XOAUTH2 or LOGIN, MAIL FROM, RCPT TO, DATA) of an
 * [OutgoingMessage] (stateFlow) with an [ImapConfig] (callback). Moved out of ui/TokenRequest (its
 * task 6), which stays out of the build; the connection pool sends IMAP accounts' mail with it.
 */
class SmtpSend(
    private val stateFlow: Any?,
    private val receiver: Any?,
    private val callback: Any?,
    private val secondaryFlow: Any?,
) {
    fun runSmtpSend(): Any {
        val msg = stateFlow as OutgoingMessage
        val config = callback as ImapConfig
        val user = config.username
        val host = config.host
        val port = config.port
        // The socket is opened before the try, so a connect failure throws with nothing to close;
        // later failures close whichever socket is current at that point.
        var socket: Socket = Socket(host, port)
        try {
        val security = config.security
        // With implicit TLS the connected socket is wrapped and handshaken before the greeting is
        // read.
        if (security == ConnectionSecurity.TLS) {
            val wrapped = HttpsUpgrader.factory().createSocket(socket, host, port, true) as SSLSocket
            socket = wrapped
            ImapUtils.enableHostnameVerification(wrapped)
            wrapped.startHandshake()
        }
        var inputReader = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.UTF_8))
        var output = socket.getOutputStream()
        expectCode(inputReader, "220", "greeting")
        sendLine(output, "EHLO [127.0.0.1]")
        expectCode(inputReader, "250", "EHLO")
        if (security == ConnectionSecurity.STARTTLS) {
            sendLine(output, "STARTTLS")
            expectCode(inputReader, "220", "STARTTLS")
            val wrapped = HttpsUpgrader.factory().createSocket(socket, host, port, true) as SSLSocket
            socket = wrapped
            ImapUtils.enableHostnameVerification(wrapped)
            wrapped.startHandshake()
            // Continue the session over the encrypted streams.
            inputReader = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.UTF_8))
            output = socket.getOutputStream()
            // The server drops what the plaintext EHLO set up, so the greeting is repeated over
            // TLS before AUTH.
            sendLine(output, "EHLO [127.0.0.1]")
            expectCode(inputReader, "250", "EHLO (TLS)")
        }
        val accessToken = config.accessToken
        // With a token, the encoded XOAUTH2 string goes on the AUTH line itself. A 334 reply
        // carries the server's error challenge; it is answered with an empty line so the server
        // closes the exchange, and then the exception is thrown.
        if (accessToken != null) {
            sendLine(output, "AUTH XOAUTH2 " + XOAuth2.encode(user, accessToken))
            val authResponse = readResponse(inputReader)
            if (!authResponse.startsWith("235")) {
                if (authResponse.startsWith("334")) {
                    sendLine(output, "")
                    readResponse(inputReader)
                }
                throw ImapResponseException("AUTH XOAUTH2: " + authResponse)
            }
        } else {
            // Without a token, AUTH LOGIN sends the user name and then the password, each as
            // Base64 of its UTF-8 bytes and each after a 334 prompt.
            sendLine(output, "AUTH LOGIN")
            expectCode(inputReader, "334", "AUTH")
            Base64.getEncoder().encodeToString(user.toByteArray(Charsets.UTF_8)).also { sendLine(output, it) }
            expectCode(inputReader, "334", "AUTH user")
            Base64.getEncoder().encodeToString(config.password.toByteArray(Charsets.UTF_8)).also { sendLine(output, it) }
            expectCode(inputReader, "235", "AUTH password")
        }
        sendLine(output, "MAIL FROM:<" + MimeBuilder.extractAddress(msg.from) + ">")
        expectCode(inputReader, "250", "MAIL FROM")
        // Bcc addresses get RCPT TO just like To and Cc. Every recipient must be answered with
        // 250, and the first refusal aborts the send.
        val accumulator = msg.to + msg.cc
        val iterator = (accumulator + msg.bcc).iterator()
        while (iterator.hasNext()) {
            sendLine(output, "RCPT TO:<" + MimeBuilder.extractAddress(iterator.next() as String) + ">")
            expectCode(inputReader, "250", "RCPT TO")
        }
        sendLine(output, "DATA")
        expectCode(inputReader, "354", "DATA")
        val parts = MimeBuilder.buildMessage(msg).split("\r\n")
        val iterator2 = parts.iterator()
        while (iterator2.hasNext()) {
            // A line starting with '.' gets one more '.'; a body line of just '.' goes out as '..'
            // and cannot end DATA early. The lone '.' written after the loop ends it.
            val dotStuffed = iterator2.next().let { if (it.startsWith(".")) ".".plus(it) else it }
            output.write((dotStuffed + "\r\n").toByteArray(Charsets.UTF_8))
        }
        output.write(".\r\n".toByteArray(Charsets.UTF_8))
        output.flush()
        expectCode(inputReader, "250", "message body")
        // The message was already accepted with 250, so failures of QUIT or close are ignored.
        runCatching { sendLine(output, "QUIT") }
        runCatching { socket.close() }
        } catch (e: Exception) {
            runCatching { socket.close() }
            throw e
        }
        return Unit
    }
    @Throws(IOException::class)
    private fun expectCode(reader: BufferedReader, code: String, what: String) {
        val response = readResponse(reader)
        if (!response.startsWith(code)) {
            throw ImapResponseException("$what: $response")
        }
    }

    // Reads a possibly multi-line reply ("250-...") and returns its first line.
    @Throws(IOException::class)
    private fun readResponse(reader: BufferedReader): String {
        // A stream that ends at the first read is an error. For '250-host', '250-SIZE 1000', '250
        // HELP', all three lines are consumed and '250-host' is returned. If the stream ends in
        // the middle of the reply, the loop just stops.
        val line = reader.readLine() ?: throw ImapResponseException("Connection closed", 0)
        var next = line
        while (next.length >= 4 && next[3] == '-') {
            next = reader.readLine() ?: break
        }
        return line
    }

    @Throws(IOException::class)
    private fun sendLine(writer: OutputStream, line: String) {
        writer.write("$line\r\n".toByteArray(Charsets.UTF_8))
        writer.flush()
    }
}
