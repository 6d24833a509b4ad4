/*
 * Turns a chosen LansalinEvent into a background sync. invoke flags the shared sending state,
 * clears error, and launches a SyncRunnable on the captured scope. That runnable gets the
 * repository, the event and all four state holders. The handler returns Unit without waiting for
 * the job.
 */
package app.lansalin.ui;

import app.agenda.DavSyncClient;
import app.contacts.sync.SyncRunnable;

public final class RequestClickHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState sending;
    public final androidx.compose.runtime.MutableState error;
    /**
     * Never called here. It is only passed to each SyncRunnable.
     */
    public final DavSyncClient repository;
    public final androidx.compose.runtime.MutableState messages;
    public final androidx.compose.runtime.MutableState progress;

    public RequestClickHandler(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState sending, androidx.compose.runtime.MutableState error, DavSyncClient repository, androidx.compose.runtime.MutableState messages, androidx.compose.runtime.MutableState progress, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sending = sending;
        this.error = error;
        this.repository = repository;
        this.messages = messages;
        this.progress = progress;
    }

    /**
     * Both kinds do the same thing. sending is set true and error is cleared before the sync job
     * is launched, so no stale error remains visible while it runs. The job receives the same
     * state holders.
     */
    @Override
    public final Object invoke(Object c) {
        LansalinEvent request = (LansalinEvent) c;
        switch (kind) {
            case 0: {
                // request must be non-null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "it");
                Boolean valueOf = Boolean.TRUE;
                sending.setValue(valueOf);
                error.setValue(null);
                // A new SyncRunnable is made on every call. Two quick calls therefore launch two
                // separate jobs on the same scope, and both write to the same state holders.
                SyncRunnable action = new SyncRunnable(repository, request, sending, error, messages, progress, null, 2);
                // DEFAULT start schedules the job at once, and launch returns without waiting for
                // it to finish.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
                break;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "it");
                Boolean valueOf2 = Boolean.TRUE;
                sending.setValue(valueOf2);
                error.setValue(null);
                SyncRunnable action = new SyncRunnable(repository, request, sending, error, messages, progress, null, 2);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
