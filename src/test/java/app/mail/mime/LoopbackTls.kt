/*
 * Supplies a JUnit rule whose lazily built SSLContext serves a new self-signed RSA certificate for
 * localhost. Building the context also writes that certificate to a temporary PKCS12 file and
 * points the JVM-wide trust store properties at it, so client sockets accept it.
 * TlsSupport.socketFactory is set to null both after those properties are set and in after(),
 * which also clears the three properties. Nothing is changed unless a test reads context.
 */
package app.mail.mime

import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Date
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.GeneralName
import org.bouncycastle.asn1.x509.GeneralNames
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.junit.rules.ExternalResource
import app.mail.sync.TlsSupport

/**
 * TLS for loopback test servers: [context] serves a self-signed certificate for localhost, which the app's TLS
 * setup (TlsSupport) trusts through the trust store properties until the test ends.
 */
class LoopbackTls : ExternalResource() {
    /**
     * The lazy block runs on first access only, so the key pair, the trust store file and the
     * system properties are made once per rule instance.
     */
    val context: SSLContext by lazy {
        val keys = KeyPairGenerator.getInstance("RSA").generateKeyPair()
        val name = X500Name("CN=localhost")
        // The certificate is valid from one minute before creation to one hour after it, so a test
        // using it must finish within that hour.
        val cert = JcaX509CertificateConverter().getCertificate(JcaX509v3CertificateBuilder(name, BigInteger.ONE, Date(System.currentTimeMillis() - 60000),
            Date(System.currentTimeMillis() + 3600000), name, keys.public)
            .addExtension(Extension.subjectAlternativeName, false, GeneralNames(GeneralName(GeneralName.dNSName, "localhost")))
            .build(JcaContentSignerBuilder("SHA256withRSA").build(keys.private)))
        // The trust store file is temporary and is removed when the JVM exits, not when the test
        // ends.
        val file = java.io.File.createTempFile("trust", ".p12").apply { deleteOnExit() }
        // load(null, null) makes an empty key store, which must happen before any entry can be
        // set.
        KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("server", cert); file.outputStream().use { store(it, "secret".toCharArray()) } }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "secret")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        // The factory is reset only after the three properties are in place, so TlsSupport does
        // not keep a factory from before this trust store existed.
        TlsSupport.socketFactory = null
        // A second store holds the private key with its one-certificate chain, which is what the
        // server side presents.
        val identity = KeyStore.getInstance("PKCS12").apply { load(null, null); setKeyEntry("server", keys.private, "secret".toCharArray(), arrayOf(cert)) }
        SSLContext.getInstance("TLS").apply {
            // Passing null trust managers and null randomness keeps the defaults; the server only
            // needs its own key managers.
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(identity, "secret".toCharArray()) }.keyManagers, null, null)
        }
    }

    override fun after() {
        // Removing the properties and the factory ends the trust in this certificate, so later
        // tests fall back to the default trust settings.
        listOf("trustStore", "trustStorePassword", "trustStoreType").forEach { System.clearProperty("javax.net.ssl.$it") }
        TlsSupport.socketFactory = null
    }
}
