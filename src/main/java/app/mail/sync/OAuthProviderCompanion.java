package app.mail.sync;

public final class OAuthProviderCompanion {

    /**
     * Only ever returns OAuthProvider.MICROSOFT or null. The IMAP host comparison ignores case.
     */
    public static OAuthProvider findByHost(String host) {
        kotlin.jvm.internal.Intrinsics.f(host, "host");
        if (!kotlin.text.StringsKt.n0(host)) {
            OAuthProvider provider = OAuthProvider.MICROSOFT;
            if (host.equalsIgnoreCase(provider.imap.host) || kotlin.text.StringsKt.S(host, "office365.com", true)
                    || kotlin.text.StringsKt.S(host, "outlook.com", true)) {
                return provider;
            }
        }
        return null;
    }
}
