/*
 * Click handler for an account row. Unless the row's account is already the current one, it makes
 * that account current in the store, but only if the store resolves its id. It then refreshes the
 * view model's selected identity and calls onDone. In every case it finally passes the id to
 * onSelect.
 */
package app.lansalin.settings;

import account.AccountStore;

import app.lansalin.core.data.account.StoredAccount;

public final class AccountRemoveAction implements kotlin.jvm.functions.Function0 {
    public final StoredAccount account;
    public final AccountsViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onDone;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final androidx.compose.runtime.State selectedAccountState;

    public AccountRemoveAction(StoredAccount account, AccountsViewModel accountsViewModel, kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.State selectedAccountState) {
        this.account = account;
        this.viewModel = accountsViewModel;
        this.onDone = onDone;
        this.onSelect = onSelect;
        this.selectedAccountState = selectedAccountState;
    }

    @Override // e8.a_2
    public final Object invoke() {
        String str = this.account.id;
        // A click on the already-current account skips the switch entirely.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(str, (String) this.selectedAccountState.getValue())) {
            AccountsViewModel accountsViewModel = this.viewModel;
            accountsViewModel.getClass();
            AccountStore repository = accountsViewModel.accountRepository;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "id");
            // An id the store cannot resolve is left alone: no switch, no refresh and no onDone.
            if (repository.getAccountInfo(str) != null) {
                repository.setCurrentAccount(str);
                accountsViewModel.refreshSelectedIdentity();
                this.onDone.invoke();
            }
        }
        // This runs even when the account was already current or is unknown to the store.
        this.onSelect.invoke(str);
        return kotlin.Unit.INSTANCE;
    }
}
