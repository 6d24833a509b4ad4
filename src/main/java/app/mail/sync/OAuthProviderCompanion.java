/*
 * Maps a server host name to a known OAuthProvider: a blank host gives null, and a host equal to
 * the MICROSOFT IMAP host or ending in either listed suffix, ignoring case, gives MICROSOFT.
 */
package app.mail.sync;

public final class OAuthProviderCompanion {

    public static OAuthProvider findByHost(String host) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "host");
        if (!kotlin.text.StringsKt.isBlank(host)) {
            OAuthProvider provider = OAuthProvider.MICROSOFT;
            if (host.equalsIgnoreCase(provider.imap.host) || kotlin.text.StringsKt.endsWith(host, "office365.com", true)
                    || kotlin.text.StringsKt.endsWith(host, "outlook.com", true)) {
                return provider;
            }
        }
        return null;
    }
}
