/*
 * Submit action for the account server form. It reads every field from its Compose state and
 * parses the two port texts to integers. After checking that the required values are non-null, it
 * puts the view model's dialog state into ConnectionTestConnecting. It then launches
 * AccountSaveTask in the view model's scope with all the values plus the account id and option
 * flag. The task holds only references to the states, so values are read at click time, not when
 * the task was built.
 */
package app.lansalin.settings;

import account.ConnectionSecurity;

public final class SubmitCredentialsTask implements kotlin.jvm.functions.Function0 {
    public final AccountsViewModel viewModel;
    public final String accountId;
    public final boolean optionEnabled;
    public final androidx.compose.runtime.MutableState serverState;
    public final androidx.compose.runtime.MutableState usernameState;
    public final androidx.compose.runtime.MutableState passwordState;
    public final androidx.compose.runtime.MutableState imapHostState;
    public final androidx.compose.runtime.MutableState imapPortState;
    public final androidx.compose.runtime.MutableState imapSecurityState;
    public final androidx.compose.runtime.MutableState smtpHostState;
    public final androidx.compose.runtime.MutableState smtpPortState;
    public final androidx.compose.runtime.MutableState smtpSecurityState;

    public SubmitCredentialsTask(AccountsViewModel accountsViewModel, String accountId, boolean optionEnabled, androidx.compose.runtime.MutableState serverState, androidx.compose.runtime.MutableState usernameState, androidx.compose.runtime.MutableState passwordState, androidx.compose.runtime.MutableState imapHostState, androidx.compose.runtime.MutableState imapPortState, androidx.compose.runtime.MutableState imapSecurityState, androidx.compose.runtime.MutableState smtpHostState, androidx.compose.runtime.MutableState smtpPortState, androidx.compose.runtime.MutableState smtpSecurityState) {
        this.viewModel = accountsViewModel;
        this.accountId = accountId;
        this.optionEnabled = optionEnabled;
        this.serverState = serverState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.imapHostState = imapHostState;
        this.imapPortState = imapPortState;
        this.imapSecurityState = imapSecurityState;
        this.smtpHostState = smtpHostState;
        this.smtpPortState = smtpPortState;
        this.smtpSecurityState = smtpSecurityState;
    }

    @Override
    public final Object invoke() {
        String server = (String) this.serverState.getValue();
        String username = (String) this.usernameState.getValue();
        String password = (String) this.passwordState.getValue();
        String imapHost = (String) this.imapHostState.getValue();
        // toIntOrNull turns "993" into 993 but gives null for "", for "99x" or for values beyond
        // the Int range. The ports are the only values that may reach the save as null.
        Integer imapPort = kotlin.text.StringsKt.toIntOrNull((String) this.imapPortState.getValue());
        // The security states are cast to ConnectionSecurity, so a value of another type throws a
        // ClassCastException here.
        ConnectionSecurity imapSecurity = (ConnectionSecurity) this.imapSecurityState.getValue();
        String smtpHost = (String) this.smtpHostState.getValue();
        Integer smtpPort = kotlin.text.StringsKt.toIntOrNull((String) this.smtpPortState.getValue());
        ConnectionSecurity smtpSecurity = (ConnectionSecurity) this.smtpSecurityState.getValue();
        AccountsViewModel accountsViewModel = this.viewModel;
        accountsViewModel.getClass();
        // These checks run before any state change. A null field throws, which leaves the dialog
        // state untouched and launches nothing.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(server, "server");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "username");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imapHost, "imapHost");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imapSecurity, "imapSecurity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smtpHost, "smtpHost");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smtpSecurity, "smtpSecurity");
        kotlinx.coroutines.flow.MutableStateFlow setupState = accountsViewModel.dialogState;
        setupState.getClass();
        // ConnectionTestConnecting (the code named it LoadingState) is set before the save is launched, so the UI shows loading for the whole
        // save.
        setupState.setValue(ConnectionTestConnecting.INSTANCE);
        // Launched in viewModelScope, so the save outlives this click handler but is cancelled
        // with the view model.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(accountsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AccountSaveTask(accountsViewModel, this.accountId, password, server, username, this.optionEnabled, imapHost, imapPort, imapSecurity, smtpHost, smtpPort, smtpSecurity)::invoke);
        return kotlin.Unit.INSTANCE;
    }
}
