/*
 * Handles a chosen account by setting the loading state to true, clearing the error state, and
 * launching a SyncRunnable in the captured coroutine scope. The four MutableState holders are
 * shared with that task, which receives them in the order loading, error, result, syncing. invoke
 * returns right after launch and does not wait for the sync to finish.
 */
package app.lansalin.ui;

import app.agenda.DavSyncClient;
import app.contact.AccountRef;
import app.contacts.sync.SyncRunnable;

public final class RefreshAction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the switch branch in invoke. It is set only from the last constructor argument.
     */
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.runtime.MutableState $isLoading;
    public final androidx.compose.runtime.MutableState $error;
    /**
     * Passed as the first argument to every SyncRunnable this action creates.
     */
    public final DavSyncClient $client;
    public final androidx.compose.runtime.MutableState $showResult;
    public final androidx.compose.runtime.MutableState $isSyncing;

    /**
     * kind comes last in the parameter list but is assigned first. No argument is null-checked
     * here.
     */
    public RefreshAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.MutableState error, DavSyncClient client, androidx.compose.runtime.MutableState showResult,
            androidx.compose.runtime.MutableState isSyncing, int kind) {
        this.kind = kind;
        this.$scope = scope;
        this.$isLoading = isLoading;
        this.$error = error;
        this.$client = client;
        this.$showResult = showResult;
        this.$isSyncing = isSyncing;
    }

    @Override
    public final Object invoke(Object input) {
        // The two branches run identical steps. Any kind other than 0 takes the default branch.
        switch (kind) {
            case 0:
                {
                    // The input must be an AccountRef, or this cast throws ClassCastException.
                    AccountRef account = (AccountRef) input;
                    kotlin.jvm.internal.Intrinsics.f(account, "it");
                    Boolean loading = Boolean.TRUE;
                    androidx.compose.runtime.MutableState isLoading = this.$isLoading;
                    // Loading is set and the old error cleared before the task is started, so both
                    // states change even before the task runs.
                    isLoading.setValue(loading);
                    androidx.compose.runtime.MutableState error = this.$error;
                    error.setValue(null);
                    // The task gets the same state holders, so it can update loading, error,
                    // result and syncing itself.
                    SyncRunnable task = new SyncRunnable($client, account, isLoading, error, $showResult, $isSyncing, null, 1);
                    // EmptyCoroutineContext adds nothing to the scope's own context, and
                    // CoroutineStart.DEFAULT schedules the task immediately. The Job that launch
                    // returns is not kept.
                    kotlinx.coroutines.BuildersKt.launch($scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                    break;
                }
            default:
                {
                    AccountRef account = (AccountRef) input;
                    kotlin.jvm.internal.Intrinsics.f(account, "it");
                    Boolean loading = Boolean.TRUE;
                    androidx.compose.runtime.MutableState isLoading = this.$isLoading;
                    isLoading.setValue(loading);
                    androidx.compose.runtime.MutableState error = this.$error;
                    error.setValue(null);
                    SyncRunnable task = new SyncRunnable($client, account, isLoading, error, $showResult, $isSyncing, null, 1);
                    kotlinx.coroutines.BuildersKt.launch($scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                    break;
                }
        }
        // Returns Unit in every case, whichever branch ran.
        return kotlin.Unit.INSTANCE;
    }
}
