/*
 * Click action that selects a value. It stores the value in the Compose state, passes the same
 * value boxed to updateAccountColor for the account, and then runs onDone.
 */
package app.lansalin.settings;

public final class SetValueTask implements kotlin.jvm.functions.Function0 {
    public final int value;
    public final AccountsViewModel viewModel;
    public final String accountId;
    public final kotlin.jvm.functions.Function0 onDone;
    public final androidx.compose.runtime.MutableState state;

    public SetValueTask(int value, kotlin.jvm.functions.Function0 onDone, AccountsViewModel accountsViewModel, String accountId, androidx.compose.runtime.MutableState state) {
        this.value = value;
        this.viewModel = accountsViewModel;
        this.accountId = accountId;
        this.onDone = onDone;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int selected = this.value;
        androidx.compose.runtime.MutableState mutableState = this.state;
        // The order is UI state, then view model, then onDone, all on the calling thread.
        mutableState.setValue(Integer.valueOf(selected));
        AccountsViewModel accountsViewModel = this.viewModel;
        Integer boxed = Integer.valueOf(selected);
        accountsViewModel.updateAccountColor(this.accountId, boxed);
        this.onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
