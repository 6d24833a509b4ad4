package app.lansalin.settings;

/**
 * Writes the chosen value to the UI state first, then to the account setting, then calls onDone.
 */
public final class SetValueTask implements e8.a_2 {
    public final int value;
    public final AccountsViewModel viewModel;
    public final String accountId;
    public final e8.a_2 onDone;
    public final u0.t0_2 state;

    public SetValueTask(int value, e8.a_2 onDone, AccountsViewModel accountsViewModel, String accountId, u0.t0_2 state) {
        this.value = value;
        this.viewModel = accountsViewModel;
        this.accountId = accountId;
        this.onDone = onDone;
        this.state = state;
    }

    @Override
    public final Object a() {
        int selected = this.value;
        u0.t0_2 mutableState = this.state;
        mutableState.setValue(Integer.valueOf(selected));
        AccountsViewModel accountsViewModel = this.viewModel;
        Integer boxed = Integer.valueOf(selected);
        accountsViewModel.updateAccountSetting(this.accountId, boxed);
        this.onDone.a();
        return q7.c0_2.a;
    }
}
