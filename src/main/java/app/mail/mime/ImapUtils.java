/*
 * Helpers for building IMAP command text and setting up TLS sockets: argument formatting, string
 * quoting, hostname verification, plus the default expunge policy.
 */
package app.mail.mime;

import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import app.sync.HtmlFormat;

public abstract class ImapUtils {
    public static final ExpungePolicy defaultExpunge = ExpungePolicy.EXPUNGE_WHEN_ONLY_OURS;

    /**
     * Formats each list element with this same method and joins the results by single spaces with
     * no length limit, so nested lists flatten. For example, [1, null, [a, b]] gives 1 NIL a b.
     */
    public static final String formatArgument(Object arg) {
        if (arg instanceof List) {
            return kotlin.collections.CollectionsKt.joinToString((Iterable) arg, " ", "", "", -1, "...", (kotlin.jvm.functions.Function1<Object, String>) ImapUtils::formatArgument);
        }
        if (arg == null) {
            return "NIL";
        }
        return arg.toString();
    }

    /**
     * A CR or LF anywhere rejects the whole string with ImapException. Backslashes are doubled
     * before quotes are escaped, because the other order would double the backslashes added for
     * the quotes. For example, a"b\c becomes a\"b\\c inside the surrounding quotes.
     */
    public static final String quote(String s) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\r' || c == '\n') {
                throw sneakyThrow(new ImapException("Illegal newline in IMAP argument", 0));
            }
        }
        String escaped = kotlin.text.StringsKt.replace(s, "\\", "\\\\", false);
        String escaped2 = kotlin.text.StringsKt.replace(escaped, "\"", "\\\"", false);
        return HtmlFormat.concat("\"", escaped2, "\"");
    }

    /**
     * getSSLParameters returns a copy, so the change takes effect only once it is set back. With
     * the HTTPS algorithm the TLS handshake checks the server certificate against the host name,
     * so call this before the handshake starts.
     */
    public static final void enableHostnameVerification(SSLSocket socket) {
        SSLParameters params = socket.getSSLParameters();
        params.setEndpointIdentificationAlgorithm("HTTPS");
        socket.setSSLParameters(params);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the checked exception passes out unchanged at run time. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the call site end there.
        throw (T) thrown;
    }
}
