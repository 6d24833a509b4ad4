/*
 * Opens a ManageSieve connection to port 4190 and upgrades it with STARTTLS. It then reads the
 * capabilities again over TLS, signs in with PLAIN, and passes a SieveSession to the caller's
 * SessionAction. Afterwards it sends LOGOUT, closes the socket and returns the action's result.
 * The literal method encodes a multi-line script for the commands such an action sends. A missing
 * STARTTLS or PLAIN fails with a SieveException at INSECURE, and an IOException becomes one at
 * UNREACHABLE; in each case the socket open at that moment is closed first.
 */
package app.mail.sync;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * A ManageSieve session (port 4190): STARTTLS, capabilities again over TLS, AUTHENTICATE PLAIN, the
 * action, LOGOUT. The body of the other build's NetworkTaskStep step 4 (an R8 group that stays out),
 * moved verbatim.
 */
public final class ManageSieve {
    private ManageSieve() {
    }

    /** A script as a ManageSieve non-synchronizing literal ({n+}, RFC 5804): scripts span lines, which a quoted string can't. */
    public static byte[] literal(String value) {
        byte[] bytes = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // The length counts UTF-8 bytes, not characters: a script of the single character "é" is
        // two bytes, so its header is {2+} followed by CRLF.
        byte[] head = ("{" + bytes.length + "+}\r\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // copyOf returns head padded with zeros to the full length, and arraycopy then writes the
        // script bytes over that zero tail.
        byte[] out = java.util.Arrays.copyOf(head, head.length + bytes.length);
        System.arraycopy(bytes, 0, out, head.length, bytes.length);
        return out;
    }

    public static Object open(String host, String user, String password, SessionAction sessionAction) throws Exception {
        SSLSocketFactory sslSocketFactory = SieveConnector.sslSocketFactory;
        Socket socket = new Socket();
        try {
            ImapClient tlsClient;
            SSLSocket tlsSocket;
            Object sessionResult;
            try {
                // The connect attempt gives up after 5 seconds; every later read waits at most 15
                // seconds.
                socket.connect(new InetSocketAddress(host, 4190), 5000);
                socket.setSoTimeout(15000);
                ImapClient imapClient = new ImapClient(socket);
                // The capability list sent before TLS is only checked for STARTTLS; no credentials
                // go over the plain socket.
                boolean containsKey = SieveConnector.readCapabilities(imapClient).capabilities.containsKey("STARTTLS");
                SecurityLevel securityLevel = SecurityLevel.INSECURE;
                if (!containsKey) {
                    throw new SieveException("the server does not offer STARTTLS", securityLevel, null, null, 28);
                }
                imapClient.sendCommand("STARTTLS").requireOk("STARTTLS");
                // The TLS socket is layered over the connected one with autoClose true, so closing
                // it also closes the plain socket.
                Socket createSocket = SieveConnector.sslSocketFactory.createSocket(socket, host, 4190, true);
                // Throws NullPointerException if the factory returned null.
                createSocket.getClass();
                tlsSocket = (SSLSocket) createSocket;
                app.mail.mime.ImapUtils.enableHostnameVerification(tlsSocket);
                tlsSocket.setSoTimeout(15000);
                tlsSocket.startHandshake();
                // From here on a failure closes the TLS socket.
                socket = tlsSocket;
                tlsClient = new ImapClient(tlsSocket);
                // The PLAIN check and the session both use the list the server sends over TLS, not
                // the one read before the upgrade.
                SieveCapabilities readCapabilities = SieveConnector.readCapabilities(tlsClient);
                if (!readCapabilities.supportsPlain()) {
                    throw new SieveException("the server does not offer PLAIN over TLS", securityLevel, null, null, 28);
                }
                tlsClient.authenticatePlain(user, password);
                // The result is passed back unchanged; a non-IO exception thrown by the action
                // leaves unwrapped through the outer handler.
                sessionResult = sessionAction.run(new SieveSession(tlsClient, readCapabilities));
            } catch (IOException e) {
                // Only IOException is wrapped here; the SieveExceptions thrown above are not
                // IOExceptions and pass through as they are.
                throw new SieveException("ManageSieve connection failed: " + e, SecurityLevel.UNREACHABLE, null, e, 12);
            }
            // Failures of LOGOUT and close are swallowed, so a finished action's result is still
            // returned.
            try {
                tlsClient.sendCommand("LOGOUT");
            } catch (Throwable ignored) {
            }
            try {
                tlsSocket.close();
            } catch (Throwable ignored) {
            }
            return sessionResult;
        } catch (Throwable e) {
            try {
                socket.close();
            } catch (Throwable ignored) {
            }
            throw e;
        }
    }
}
