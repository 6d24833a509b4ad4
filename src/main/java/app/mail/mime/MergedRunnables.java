package app.mail.mime;

/**
 * R8-merged Runnable lambdas, one per kind; only kind 10 is the app's: the IMAP IDLE thread of
 * ImapIdler. It signs in, selects INBOX and waits in IDLE while the idler runs, calling onChanged
 * after each wait that saw new, gone or changed messages; the connection is closed on the way out,
 * and onClosed runs when the thread ends while the idler still runs (a dropped connection).
 */
public final class MergedRunnables implements Runnable {
    private final int kind;
    private final Object target;

    public MergedRunnables(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 10) {
            throw new IllegalStateException("no lambda of kind " + kind);
        }
        ImapIdler idler = (ImapIdler) target;
        try {
            ImapConnection connection = idler.client.connect(idler.config);
            idler.connection = connection;
            ImapConnection.selectMailbox(connection, "INBOX", null, 6);
            while (idler.running) {
                boolean changed = connection.waitForChanges();
                // A stop during the wait does not fire the change listener.
                if (!idler.running) {
                    break;
                }
                if (changed) {
                    idler.onChanged.invoke();
                }
            }
        } catch (Throwable ignored) {
            // the connection failed or was closed; closed below either way
        }
        try {
            ImapConnection connection = idler.connection;
            if (connection != null) {
                connection.close();
            }
        } catch (Throwable ignored) {
        }
        if (idler.running) {
            idler.onClosed.invoke();
        }
    }
}
