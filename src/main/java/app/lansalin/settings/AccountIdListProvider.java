/*
 * Zero-argument callback bound to an AccountsViewModel, with mode choosing between two jobs. Mode
 * 0 returns the ids of the repository's stored accounts, in the order loadAccounts gives them. Any
 * other mode cancels the view model's session job, if there is one, and resets its error state to
 * IdleState.
 */
package app.lansalin.settings;

import app.lansalin.core.data.account.StoredAccount;
import java.util.ArrayList;
import java.util.Iterator;

public final class AccountIdListProvider implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final AccountsViewModel owner;

    public AccountIdListProvider(AccountsViewModel accountsViewModel, int mode) {
        this.mode = mode;
        this.owner = accountsViewModel;
    }

    @Override // e8.a_2
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Iterable accounts = this.owner.accountRepository.loadAccounts();
                // The list is presized to the collection's size when that is known, and to 10
                // otherwise.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(accounts, 10));
                Iterator it = accounts.iterator();
                while (it.hasNext()) {
                    arrayList.add(((StoredAccount) it.next()).id);
                }
                return arrayList;
            default:
                AccountsViewModel accountsViewModel = this.owner;
                kotlinx.coroutines.Job job = accountsViewModel.sessionJob;
                if (job != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                // The field is cleared after cancelling, so later code finds no session job and a
                // second call skips the cancel.
                accountsViewModel.sessionJob = null;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = accountsViewModel.errorState;
                stateFlow.getClass();
                stateFlow.setValue(IdleState.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
