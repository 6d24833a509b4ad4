package app.mail.sync;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;

/**
 * TLS for mail connections (SMTP, IMAP, ManageSieve) through BouncyCastle's JSSE provider, so
 * TLS 1.3 and current cipher suites are there on every Android version. The platform's trusted
 * certificates decide which servers are accepted. instance() sets socketFactory up once.
 */
public final class TlsSupport {
    public static SSLSocketFactory socketFactory;

    private TlsSupport() {
    }

    public static synchronized void instance() throws GeneralSecurityException {
        if (socketFactory != null) {
            return;
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init((KeyStore) null);
        SSLContext context = SSLContext.getInstance("TLS", new BouncyCastleJsseProvider(new BouncyCastleProvider()));
        context.init(null, trust.getTrustManagers(), null);
        socketFactory = context.getSocketFactory();
    }
}
