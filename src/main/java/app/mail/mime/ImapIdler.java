/*
 * Runs a background IMAP watcher on a daemon thread named imap-idle, started from the constructor,
 * with one callback for changes and one for closure. close() stops it using the running flag and
 * the connection field: it clears running, then closes whatever connection is current.
 */
package app.mail.mime;

import java.io.Closeable;

public final class ImapIdler implements Closeable {
    private static final ImapIdlerCompanion Companion = new ImapIdlerCompanion();
    public ImapConnection connection;
    public final ImapClient client;
    public final ImapConfig config;
    public final kotlin.jvm.functions.Function0 onChanged;
    public final kotlin.jvm.functions.Function0 onClosed;
    /**
     * Volatile so the worker thread sees close() clearing it without extra locking.
     */
    public volatile boolean running;

    public ImapIdler(ImapClient client, ImapConfig config, kotlin.jvm.functions.Function0 onChanged, kotlin.jvm.functions.Function0 onClosed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "client");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onChanged, "onChanged");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClosed, "onClosed");
        this.client = client;
        this.config = config;
        this.onChanged = onChanged;
        this.onClosed = onClosed;
        // Set before the thread starts, because Thread.start makes every field assigned so far
        // visible to the new thread.
        this.running = true;
        Thread thread = new Thread(new MergedRunnables(10, this), "imap-idle");
        // A daemon thread does not keep the JVM alive when the rest of the program exits.
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public final void close() {
        this.running = false;
        // Errors from closing the connection are caught and discarded, so close() itself does not
        // throw.
        try {
            ImapConnection imapConnection = this.connection;
            if (imapConnection != null) {
                imapConnection.close();
            }
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }
}
