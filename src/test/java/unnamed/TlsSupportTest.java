package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.mail.mime.ImapUtils;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** STARTTLS on a ManageSieve connection through SieveConnector and TlsSupport's BouncyCastle JSSE sockets. */
public class TlsSupportTest {
    private static SSLContext serverContext;

    @BeforeClass
    public static void selfSignedLocalhost() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        X500Name name = new X500Name("CN=localhost");
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.ONE,
                new Date(System.currentTimeMillis() - 60000), new Date(System.currentTimeMillis() + 3600000), name, keys.getPublic());
        builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName(GeneralName.dNSName, "localhost")));
        X509Certificate cert = new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));

        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("server", cert);
        File file = File.createTempFile("trust", ".p12");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            trusted.store(out, "secret".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "secret");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        KeyStore identity = KeyStore.getInstance("PKCS12");
        identity.load(null, null);
        identity.setKeyEntry("server", keys.getPrivate(), "secret".toCharArray(), new Certificate[]{cert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(identity, "secret".toCharArray());
        serverContext = SSLContext.getInstance("TLS");
        serverContext.init(kmf.getKeyManagers(), null, null);
    }

    @AfterClass
    public static void forgetTrustStore() {
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        System.clearProperty("javax.net.ssl.trustStoreType");
    }

    // Plain greeting, STARTTLS, then capabilities and AUTHENTICATE over TLS.
    private static ServerSocket startServer() throws Exception {
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            try (Socket plain = server.accept()) {
                plain.getOutputStream().write("\"STARTTLS\"\r\nOK\r\n".getBytes(StandardCharsets.UTF_8));
                new BufferedReader(new InputStreamReader(plain.getInputStream())).readLine();
                plain.getOutputStream().write("OK \"begin TLS\"\r\n".getBytes(StandardCharsets.UTF_8));
                SSLSocket tls = (SSLSocket) serverContext.getSocketFactory().createSocket(plain, null, plain.getPort(), true);
                tls.setUseClientMode(false);
                tls.getOutputStream().write("\"SASL\" \"PLAIN\"\r\nOK\r\n".getBytes(StandardCharsets.UTF_8));
                new BufferedReader(new InputStreamReader(tls.getInputStream())).readLine();
                tls.getOutputStream().write("OK \"welcome\"\r\n".getBytes(StandardCharsets.UTF_8));
                tls.getInputStream().read();
            } catch (Exception ignored) {
                // the client refused the certificate or went away
            }
        });
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    private static SSLSocket startTls(ServerSocket server, String host) throws Exception {
        Socket socket = new Socket(server.getInetAddress(), server.getLocalPort());
        ImapClient plain = new ImapClient(socket);
        assertTrue(SieveConnector.readCapabilities(plain).capabilities.containsKey("STARTTLS"));
        plain.sendCommand("STARTTLS").requireOk("STARTTLS");
        SSLSocket tls = (SSLSocket) SieveConnector.sslSocketFactory.createSocket(socket, host, server.getLocalPort(), true);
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
            fail();
        } catch (IOException e) {
            // hostname verification fails the handshake
            assertTrue(e.getMessage(), e.getMessage().contains("certificate_unknown"));
        }
    }
}
