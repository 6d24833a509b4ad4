package app.lansalin.settings;

import account.ConnectionSecurity;

/**
 * Reads every field when invoked, not when constructed, so the latest edits are submitted.
 */
public final class SubmitCredentialsTask implements e8.a_2 {
    public final AccountsViewModel viewModel;
    public final String accountId;
    public final boolean optionEnabled;
    public final u0.t0_2 serverState;
    public final u0.t0_2 usernameState;
    public final u0.t0_2 passwordState;
    public final u0.t0_2 imapHostState;
    public final u0.t0_2 imapPortState;
    public final u0.t0_2 imapSecurityState;
    public final u0.t0_2 smtpHostState;
    public final u0.t0_2 smtpPortState;
    public final u0.t0_2 smtpSecurityState;

    public SubmitCredentialsTask(AccountsViewModel accountsViewModel, String accountId, boolean optionEnabled, u0.t0_2 serverState, u0.t0_2 usernameState, u0.t0_2 passwordState, u0.t0_2 imapHostState, u0.t0_2 imapPortState, u0.t0_2 imapSecurityState, u0.t0_2 smtpHostState, u0.t0_2 smtpPortState, u0.t0_2 smtpSecurityState) {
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
    public final Object a() {
        String server = (String) this.serverState.getValue();
        String username = (String) this.usernameState.getValue();
        String password = (String) this.passwordState.getValue();
        String imapHost = (String) this.imapHostState.getValue();
        // Ports are kept as nullable Integers and passed on unchanged.
        Integer imapPort = n8.t_2.Q((String) this.imapPortState.getValue());
        ConnectionSecurity imapSecurity = (ConnectionSecurity) this.imapSecurityState.getValue();
        String smtpHost = (String) this.smtpHostState.getValue();
        Integer smtpPort = n8.t_2.Q((String) this.smtpPortState.getValue());
        ConnectionSecurity smtpSecurity = (ConnectionSecurity) this.smtpSecurityState.getValue();
        AccountsViewModel accountsViewModel = this.viewModel;
        accountsViewModel.getClass();
        // The ports are not among these calls, so a null port reaches AccountSaveTask.
        f8.q_2.f(server, "server");
        f8.q_2.f(username, "username");
        f8.q_2.f(password, "password");
        f8.q_2.f(imapHost, "imapHost");
        f8.q_2.f(imapSecurity, "imapSecurity");
        f8.q_2.f(smtpHost, "smtpHost");
        f8.q_2.f(smtpSecurity, "smtpSecurity");
        t8.u0_2 setupState = accountsViewModel.setupState;
        setupState.getClass();
        // LoadingState is set before the save is launched, so the UI shows loading for the whole
        // save.
        setupState.j(null, LoadingState.INSTANCE);
        // The argument order differs from the read order: password comes before server and
        // username. Keep the two in step when editing.
        q8.a0_2.t(androidx.lifecycle.z0_2.j(accountsViewModel), null, null, new AccountSaveTask(accountsViewModel, this.accountId, password, server, username, this.optionEnabled, imapHost, imapPort, imapSecurity, smtpHost, smtpPort, smtpSecurity, null), 3);
        return q7.c0_2.a;
    }
}
