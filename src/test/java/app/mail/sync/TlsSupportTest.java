/*
 * Runs a one-connection ManageSieve-style server on loopback and checks the client side of
 * STARTTLS. The client reads the plain capabilities and sends STARTTLS, then layers a socket from
 * SieveConnector.sslSocketFactory over the same connection with hostname verification switched on.
 * One test logs in over the upgraded socket and checks that it is a BouncyCastle JSSE socket. The
 * other asks for a different host name and expects the handshake to fail.
 */
package app.mail.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.mail.mime.ImapUtils;
import app.mail.mime.LoopbackTls;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import org.junit.ClassRule;
import org.junit.Test;

/** STARTTLS on a ManageSieve connection through SieveConnector and TlsSupport's BouncyCastle JSSE sockets. */
public class TlsSupportTest {
    @ClassRule
    public static final LoopbackTls loopback = new LoopbackTls();

    // Plain greeting, STARTTLS, then capabilities and AUTHENTICATE over TLS.
    private static ServerSocket startServer() throws Exception {
        SSLContext context = loopback.getContext();
        // Port 0 takes any free port, with a backlog of one, on loopback only; the caller reads
        // the port back from the returned socket.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            try (Socket plain = server.accept()) {
                // Capability list in ManageSieve's quoted form ending in OK, announcing STARTTLS.
                plain.getOutputStream().write("\"STARTTLS\"\r\nOK\r\n".getBytes(StandardCharsets.UTF_8));
                new BufferedReader(new InputStreamReader(plain.getInputStream())).readLine();
                plain.getOutputStream().write("OK \"begin TLS\"\r\n".getBytes(StandardCharsets.UTF_8));
                // Wraps the already accepted socket. Server mode is set before the first write,
                // and that write starts the handshake.
                SSLSocket tls = (SSLSocket) context.getSocketFactory().createSocket(plain, null, plain.getPort(), true);
                tls.setUseClientMode(false);
                tls.getOutputStream().write("\"SASL\" \"PLAIN\"\r\nOK\r\n".getBytes(StandardCharsets.UTF_8));
                new BufferedReader(new InputStreamReader(tls.getInputStream())).readLine();
                tls.getOutputStream().write("OK \"welcome\"\r\n".getBytes(StandardCharsets.UTF_8));
                // Blocks until the client closes, so the connection stays open while the client
                // reads the last reply.
                tls.getInputStream().read();
            } catch (Exception ignored) {
                // the client refused the certificate or went away
            }
        });
        // Daemon, so a thread stuck in accept or read cannot keep the JVM running.
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    private static SSLSocket startTls(ServerSocket server, String host) throws Exception {
        Socket socket = new Socket(server.getInetAddress(), server.getLocalPort());
        ImapClient plain = new ImapClient(socket);
        assertTrue(SieveConnector.readCapabilities(plain).capabilities.containsKey("STARTTLS"));
        plain.sendCommand("STARTTLS").requireOk("STARTTLS");
        // The host argument serves only the certificate check; the socket is already connected to
        // loopback.
        SSLSocket tls = (SSLSocket) SieveConnector.sslSocketFactory.createSocket(socket, host, server.getLocalPort(), true);
        // Verification must be on before startHandshake, so the certificate is checked against
        // host during the handshake.
        ImapUtils.enableHostnameVerification(tls);
        tls.startHandshake();
        return tls;
    }

    @Test(timeout = 30000)
    public void upgradesThroughBouncyCastleAndAuthenticates() throws Exception {
        try (ServerSocket server = startServer(); SSLSocket tls = startTls(server, "localhost")) {
            assertTrue(tls.getClass().getName().startsWith("org.bouncycastle.jsse"));
            ImapClient client = new ImapClient(tls);
            assertTrue(SieveConnector.readCapabilities(client).supportsPlain());
            client.authenticatePlain("ann", "pw");
        }
    }

    @Test(timeout = 30000)
    public void refusesACertificateForAnotherHost() throws Exception {
        try (ServerSocket server = startServer()) {
            startTls(server, "mail.example.org");
            // fail throws an AssertionError, not an IOException, so it escapes the catch below.
            fail();
        } catch (IOException e) {
            // hostname verification fails the handshake
            assertTrue(e.getMessage(), e.getMessage().contains("certificate_unknown"));
        }
    }
}
