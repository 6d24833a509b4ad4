package app.lansalin.settings;

import accounts.AccountRepository;

import app.lansalin.core.data.account.StoredAccount;

/**
 * Row click for an account. It switches to the account unless it is already selected and the
 * repository still has info for it. It then always passes the id to onSelect.
 */
public final class AccountRemoveAction implements e8.a_2 {
    public final StoredAccount account;
    public final AccountsViewModel viewModel;
    public final e8.a_2 onDone;
    public final e8.c_2 onSelect;
    public final u0.d2_2 selectedAccountState;

    public AccountRemoveAction(StoredAccount account, AccountsViewModel accountsViewModel, e8.a_2 onDone, e8.c_2 onSelect, u0.d2_2 selectedAccountState) {
        this.account = account;
        this.viewModel = accountsViewModel;
        this.onDone = onDone;
        this.onSelect = onSelect;
        this.selectedAccountState = selectedAccountState;
    }

    @Override // e8.a_2
    public final Object a() {
        String str = this.account.id;
        if (!f8.q_2.a(str, (String) this.selectedAccountState.getValue())) {
            AccountsViewModel accountsViewModel = this.viewModel;
            accountsViewModel.getClass();
            AccountRepository repository = accountsViewModel.accountRepository;
            f8.q_2.f(str, "id");
            // An id with no stored info is skipped, so onDone does not fire for it, but onSelect
            // still does.
            if (repository.getAccountInfo(str) != null) {
                repository.setCurrentAccount(str);
                accountsViewModel.refreshSelectedIdentity();
                this.onDone.a();
            }
        }
        this.onSelect.j(str);
        return q7.c0_2.a;
    }
}
