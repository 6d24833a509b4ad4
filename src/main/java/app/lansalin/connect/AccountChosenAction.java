/*
 * Called with a dismissed StoredAccount. The four captures are stored untyped and are cast by
 * position only when kind 0 runs: view model, coroutine scope, snackbar host state, then context.
 * Any other kind returns Unit and does nothing.
 */
package app.lansalin.connect;

import android.content.Context;

import app.lansalin.core.data.account.StoredAccount;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dismissal of a pending imported account in the connect screen's account list (ConnectScreen's
 * AccountChosenAction): removes it, fixes the selection and offers an undo. connect/ActionLambda's
 * kind 0, moved here so the connect screen builds without that group's other kinds.
 */
public final class AccountChosenAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public AccountChosenAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        String selectedId;
        SignInTarget signInTarget;
        switch (this.kind) {
            case 0:
                ConnectViewModel viewModel = (ConnectViewModel) this.first;
                kotlinx.coroutines.internal.ContextScope scope = (kotlinx.coroutines.internal.ContextScope) this.second;
                androidx.compose.material3.SnackbarHostState webView = (androidx.compose.material3.SnackbarHostState) this.third;
                Context context = (Context) this.fourth;
                StoredAccount stored = (StoredAccount) obj;
                // A null argument throws here, before the account is removed from the store.
                Intrinsics.checkNotNullParameter(stored, "it");
                viewModel.services.settingsStore.removeAccount(stored.id);
                // The selected account's id is read after the removal. A missing list or a missing
                // selection gives a null id to compare.
                Listing listing = viewModel.getCurrentAccountList();
                if (listing == null || (signInTarget = listing.selected) == null) {
                    selectedId = null;
                } else {
                    selectedId = signInTarget.account.id;
                }
                // Example: with account a selected, dismissing a cancels and drops its refresh job
                // and clears the selection. Dismissing b instead re-selects whatever the list now
                // marks as selected.
                if (Intrinsics.areEqual(selectedId, stored.id)) {
                    kotlinx.coroutines.Job job = viewModel.refreshJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    viewModel.refreshJob = null;
                    viewModel.selectAccount(null);
                } else {
                    Listing listing2 = viewModel.getCurrentAccountList();
                    viewModel.selectAccount(listing2 != null ? listing2.selected : null);
                }
                // The undo snackbar runs in its own coroutine, so this callback returns at once.
                // AccountDismissUndo kind 4 re-adds the account and restores the selection if the
                // user taps undo.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new AccountDismissUndo(webView, context, viewModel, stored, null, 4));
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
