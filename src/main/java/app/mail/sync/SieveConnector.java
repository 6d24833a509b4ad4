/*
 * Sets up the ManageSieve TLS socket factory when the class loads and turns the server's
 * capability reply into a SieveCapabilities map. The static block runs TlsSupport.instance()
 * before it copies TlsSupport.socketFactory, so the field is set once the class is usable.
 * readCapabilities reads one response, requires it to be OK, and keys each line by its first
 * string token.
 */
package app.mail.sync;

import app.mail.mime.ImapException;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

/** ManageSieve (port 4190) connection helpers: the STARTTLS socket factory and the capability reply. */
public final class SieveConnector {
    public static final SSLSocketFactory sslSocketFactory;

    static {
        try {
            TlsSupport.instance();
        } catch (GeneralSecurityException e) {
            // Wrapped unchecked, so a TLS setup failure makes class initialization fail.
            throw new IllegalStateException(e);
        }
        sslSocketFactory = TlsSupport.socketFactory;
    }

    /** Reads the capability lines the server sends on connect and again after STARTTLS. */
    public static SieveCapabilities readCapabilities(ImapClient client) throws IOException, ImapException {
        Command response = client.readResponse();
        response.requireOk("CAPABILITY");
        Map<String, String> capabilities = new LinkedHashMap<>();
        for (Object line : response.lines) {
            List tokens = (List) line;
            if (!tokens.isEmpty() && tokens.get(0) instanceof StringToken) {
                String value = tokens.size() > 1 && tokens.get(1) instanceof StringToken ? ((StringToken) tokens.get(1)).value : "";
                // Names are upper-cased, a line holding only a name maps to "", and a repeated
                // name keeps its last value.
                capabilities.put(((StringToken) tokens.get(0)).value.toUpperCase(Locale.ROOT), value);
            }
        }
        return new SieveCapabilities(capabilities);
    }
}
