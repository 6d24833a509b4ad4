/*
 * Declares a single conversion from one X509Certificate to another.
 */
package app.mail.sync;

import java.security.cert.X509Certificate;

public interface CertificateConverter {
    public X509Certificate convert(final X509Certificate x509Certificate);
}
