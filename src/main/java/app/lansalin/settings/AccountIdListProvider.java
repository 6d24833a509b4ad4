package app.lansalin.settings;

import app.lansalin.core.data.account.StoredAccount;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * One callback whose behaviour depends on mode. Mode 0 returns the ids of all stored accounts in
 * repository order. Any other mode cancels the session job and resets errorState to idle.
 */
public final class AccountIdListProvider implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final AccountsViewModel owner;

    public AccountIdListProvider(AccountsViewModel accountsViewModel, int mode) {
        this.mode = mode;
        this.owner = accountsViewModel;
    }

    @Override // e8.a_2
    public final Object a() {
        switch (this.mode) {
            case 0:
                Iterable accounts = this.owner.accountRepository.loadAccounts();
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.Q(accounts, 10));
                Iterator it = accounts.iterator();
                while (it.hasNext()) {
                    arrayList.add(((StoredAccount) it.next()).id);
                }
                return arrayList;
            default:
                AccountsViewModel accountsViewModel = this.owner;
                kotlinx.coroutines.JobSupport job = accountsViewModel.sessionJob;
                if (job != null) {
                    job.g(null);
                }
                // The field is cleared even when no job was running, so a later call never cancels
                // the same job twice.
                accountsViewModel.sessionJob = null;
                t8.u0_2 stateFlow = accountsViewModel.errorState;
                stateFlow.getClass();
                stateFlow.j(null, IdleState.INSTANCE);
                return kotlin.Unit.a;
        }
    }
}
