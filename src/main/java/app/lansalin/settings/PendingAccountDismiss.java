/*
 * Removes a dismissed pending account from the repository, refreshes the selected identity, then
 * starts the undo coroutine in the caller's scope with the removed account.
 */
package app.lansalin.settings;

import android.content.Context;

import app.lansalin.core.data.account.StoredAccount;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * A pending imported account swiped away on the accounts list (connect/ActionLambda kind 10, moved here; the
 * group delegates): the account is removed, the current account re-read, and the undo offer shown.
 */
public final class PendingAccountDismiss implements kotlin.jvm.functions.Function1 {
    /**
     * Fields hold, in order, the AccountsViewModel, a CoroutineScope, the SnackbarHostState and
     * the Context; invoke casts each one back.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PendingAccountDismiss(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
                AccountsViewModel viewModel4 = (AccountsViewModel) this.first;
                kotlinx.coroutines.CoroutineScope scope3 = (kotlinx.coroutines.CoroutineScope) this.second;
                androidx.compose.material3.SnackbarHostState webView2 = (androidx.compose.material3.SnackbarHostState) this.third;
                Context context2 = (Context) this.fourth;
                StoredAccount stored2 = (StoredAccount) obj;
                Intrinsics.checkNotNullParameter(stored2, "it");
                String id2 = stored2.id;
                // Removal and the identity refresh both finish before the launch, so the selection
                // has already been re-read without this account when the coroutine starts.
                viewModel4.accountRepository.removeAccount(id2);
                viewModel4.refreshSelectedIdentity();
                // The whole StoredAccount object, not just its id, goes to the coroutine, since
                // the repository no longer has the account after removeAccount.
                kotlinx.coroutines.BuildersKt.launch(scope3, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new AccountRemovalUndo(webView2, context2, viewModel4, stored2, null, 19));
                return Unit.INSTANCE;
    }
}
