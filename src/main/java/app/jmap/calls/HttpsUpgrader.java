/*
 * Rewrites plain-HTTP URL strings to HTTPS. Also exposes the TLS socket factory that TlsSupport
 * prepares.
 */
package app.jmap.calls;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HttpsUpgrader {
    public static String upgradeToHttps(String str) {
        if (str != null && StringsKt.startsWith(str, "http://", true)) {
            String substring = str.substring(7);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            str = "https://".concat(substring);
        }
        return str;
    }

    /** The TLS socket factory of mail connections (SMTP): TlsSupport's BouncyCastle JSSE sockets. */
    public static javax.net.ssl.SSLSocketFactory factory() throws java.security.GeneralSecurityException {
        app.mail.sync.TlsSupport.instance();
        return app.mail.sync.TlsSupport.socketFactory;
    }
}
