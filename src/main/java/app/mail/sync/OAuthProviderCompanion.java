package app.mail.sync;

public final class OAuthProviderCompanion {

    /**
     * Only ever returns OAuthProvider.MICROSOFT or null. The IMAP host comparison ignores case.
     */
    public static OAuthProvider findByHost(String host) {
        f8.q_2.f(host, "host");
        if (!n8.m_2.n0(host)) {
            OAuthProvider provider = OAuthProvider.MICROSOFT;
            if (host.equalsIgnoreCase(provider.imap.host) || n8.u_2.S(host, "office365.com", true)
                    || n8.u_2.S(host, "outlook.com", true)) {
                return provider;
            }
        }
        return null;
    }
}
