/*
 * Helpers for building IMAP commands over TLS. formatArgument renders lists as space-joined text
 * and null as NIL. quoteString produces a quoted string with backslashes and quotes escaped.
 * enableHostnameVerification turns on HTTPS-style endpoint identification for a socket.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public abstract class ImapProtocolUtils {
    public static final ImapExpungePolicy expungePolicy = ImapExpungePolicy.EXPUNGE_WHEN_ONLY_OURS;

    public static final String formatArgument(Object obj) {
        if (obj instanceof List) {
            // Each list element passes through ValueTransform before being joined with single
            // spaces.
            return ListUtils.joinToString((Iterable) obj, " ", null, null, new ValueTransform((byte) 9), 30);
        }
        return obj == null ? "NIL" : obj.toString();
    }

    public static final String quoteString(String str) {
        try {
            // Dereferences the argument so that null fails immediately, before any output is
            // built.
            str.getClass();
            for (int i = 0; i < str.length(); i++) {
                char cCharAt = str.charAt(i);
                // CR or LF cannot appear inside a quoted IMAP string, so either one aborts the
                // call.
                if (cCharAt == '\r' || cCharAt == '\n') {
                    throw new ImapProtocolException("Illegal newline in IMAP argument");
                }
            }
            // Backslashes are escaped before quotes so the added backslashes are not doubled. For
            // example, a"b becomes "a\"b".
            return app.util.OidHelper.concat("\"", StringExt.replace(StringExt.replace(str, "\\", "\\\\"), "\"", "\\\""), "\"");
        } catch (Throwable thrown) {
            // Any failure, including the protocol exception above, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public static final void enableHostnameVerification(SSLSocket sSLSocket) {
        SSLParameters sSLParameters = sSLSocket.getSSLParameters();
        sSLParameters.setEndpointIdentificationAlgorithm("HTTPS");
        sSLSocket.setSSLParameters(sSLParameters);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
