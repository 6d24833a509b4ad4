package app.mail.sync;

/** A signed-in ManageSieve session over TLS: its client and the capabilities the server sent after STARTTLS. */
public final class SieveSession {
    public final ImapClient client;
    public final SieveCapabilities capabilities;

    public SieveSession(ImapClient client, SieveCapabilities capabilities) {
        this.client = client;
        this.capabilities = capabilities;
    }
}
