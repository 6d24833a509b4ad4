package app.lansalin.ui2;

import app.agenda.DavSyncClient;
import app.contact.AccountRef;
import app.contacts.sync.SyncRunnable;

public final class RefreshAction implements e8.c_2 {
    public final int kind;
    public final q8.y_2 $scope;
    public final u0.t0_2 $isLoading;
    public final u0.t0_2 $error;
    public final DavSyncClient $client;
    public final u0.t0_2 $showResult;
    public final u0.t0_2 $isSyncing;

    public RefreshAction(q8.y_2 scope, u0.t0_2 isLoading, u0.t0_2 error, DavSyncClient client, u0.t0_2 showResult,
            u0.t0_2 isSyncing, int kind) {
        this.kind = kind;
        this.$scope = scope;
        this.$isLoading = isLoading;
        this.$error = error;
        this.$client = client;
        this.$showResult = showResult;
        this.$isSyncing = isSyncing;
    }

    @Override
    public final Object j(Object input) {
        // The two branches run identical steps. Any kind other than 0 takes the default branch.
        switch (kind) {
            case 0:
                {
                    AccountRef account = (AccountRef) input;
                    f8.q_2.f(account, "it");
                    Boolean loading = Boolean.TRUE;
                    u0.t0_2 isLoading = this.$isLoading;
                    // Loading is set and the old error cleared before the task is started, so both
                    // states change even before the task runs.
                    isLoading.setValue(loading);
                    u0.t0_2 error = this.$error;
                    error.setValue(null);
                    // The task gets the same state holders, so it can update loading, error,
                    // result and syncing itself.
                    SyncRunnable task = new SyncRunnable($client, account, isLoading, error, $showResult, $isSyncing, null, 1);
                    q8.a0_2.t($scope, null, null, task, 3);
                    break;
                }
            default:
                {
                    AccountRef account = (AccountRef) input;
                    f8.q_2.f(account, "it");
                    Boolean loading = Boolean.TRUE;
                    u0.t0_2 isLoading = this.$isLoading;
                    isLoading.setValue(loading);
                    u0.t0_2 error = this.$error;
                    error.setValue(null);
                    SyncRunnable task = new SyncRunnable($client, account, isLoading, error, $showResult, $isSyncing, null, 1);
                    q8.a0_2.t($scope, null, null, task, 3);
                    break;
                }
        }
        return q7.c0_2.a;
    }
}
