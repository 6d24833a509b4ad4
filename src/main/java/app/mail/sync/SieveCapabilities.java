package app.mail.sync;

import java.util.Locale;
import java.util.Map;

/** What a ManageSieve server announces: capability name (upper case) to its value, "" when it has none. */
public final class SieveCapabilities {
    public final Map<String, String> capabilities;

    public SieveCapabilities(Map<String, String> capabilities) {
        this.capabilities = capabilities;
    }

    /** True when the SASL capability lists PLAIN. */
    public boolean supportsPlain() {
        String sasl = capabilities.get("SASL");
        return sasl != null && (" " + sasl.toUpperCase(Locale.ROOT) + " ").contains(" PLAIN ");
    }
}
