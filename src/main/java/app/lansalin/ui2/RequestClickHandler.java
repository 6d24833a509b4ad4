package app.lansalin.ui2;

import app.agenda.DavSyncClient;
import app.contacts.sync.SyncRunnable;

public final class RequestClickHandler implements e8.c_2 {
    public final int kind;
    public final q8.y_2 scope;
    public final u0.t0_2 sending;
    public final u0.t0_2 error;
    public final DavSyncClient repository;
    public final u0.t0_2 messages;
    public final u0.t0_2 progress;

    public RequestClickHandler(q8.y_2 scope, u0.t0_2 sending, u0.t0_2 error, DavSyncClient repository, u0.t0_2 messages, u0.t0_2 progress, int kind) {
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
    public final Object j(Object c) {
        LansalinEvent request = (LansalinEvent) c;
        switch (kind) {
            case 0: {
                // request must be non-null.
                f8.q_2.f(request, "it");
                Boolean valueOf = Boolean.TRUE;
                sending.setValue(valueOf);
                error.setValue(null);
                SyncRunnable action = new SyncRunnable(repository, request, sending, error, messages, progress, null, 2);
                q8.a0_2.t(scope, null, null, action, 3);
                break;
            }
            default: {
                f8.q_2.f(request, "it");
                Boolean valueOf2 = Boolean.TRUE;
                sending.setValue(valueOf2);
                error.setValue(null);
                SyncRunnable action = new SyncRunnable(repository, request, sending, error, messages, progress, null, 2);
                q8.a0_2.t(scope, null, null, action, 3);
                break;
            }
        }
        return q7.c0_2.a;
    }
}
