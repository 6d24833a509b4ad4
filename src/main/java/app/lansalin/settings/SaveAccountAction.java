package app.lansalin.settings;

import app.lansalin.core.data.account.StoredAccount;

/**
 * Save handler for the account form. The states themselves are captured, not their values, so
 * saveAccount sees what the fields hold at click time. The argument order in a() must match
 * saveAccount's parameter order, because most of them share one type and a swap would still
 * compile.
 */
public final class SaveAccountAction implements e8.a_2 {
    public final StoredAccount account;
    public final boolean isImap;
    public final AccountsViewModel handlers;
    public final String email;
    public final e8.a_2 onSave;
    public final u0.t0_2 hostState;
    public final u0.t0_2 portState;
    public final u0.t0_2 securityState;
    public final u0.t0_2 smtpHostState;
    public final u0.t0_2 smtpPortState;
    public final u0.t0_2 smtpSecurityState;
    public final u0.t0_2 urlState;
    public final u0.t0_2 usernameState;
    public final u0.t0_2 passwordState;
    public final u0.t0_2 apiTokenState;
    public final u0.t0_2 oauthState;
    public final u0.t0_2 extraState;
    public final u0.t0_2 tokenState;
    public final u0.t0_2 draftState;

    public SaveAccountAction(StoredAccount account, boolean isImap, AccountsViewModel handlers, String email, e8.a_2 onSave, u0.t0_2 hostState, u0.t0_2 portState, u0.t0_2 securityState, u0.t0_2 smtpHostState, u0.t0_2 smtpPortState, u0.t0_2 smtpSecurityState, u0.t0_2 urlState, u0.t0_2 usernameState, u0.t0_2 passwordState, u0.t0_2 apiTokenState, u0.t0_2 oauthState, u0.t0_2 extraState, u0.t0_2 tokenState, u0.t0_2 draftState) {
        this.account = account;
        this.isImap = isImap;
        this.handlers = handlers;
        this.email = email;
        this.onSave = onSave;
        this.hostState = hostState;
        this.portState = portState;
        this.securityState = securityState;
        this.smtpHostState = smtpHostState;
        this.smtpPortState = smtpPortState;
        this.smtpSecurityState = smtpSecurityState;
        this.urlState = urlState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.apiTokenState = apiTokenState;
        this.oauthState = oauthState;
        this.extraState = extraState;
        this.tokenState = tokenState;
        this.draftState = draftState;
    }

    @Override
    public final Object a() {
        u0.t0_2 tokenState = this.tokenState;
        u0.t0_2 draftState = this.draftState;
        SettingsScreens.saveAccount(account, isImap, handlers, email, onSave, hostState, portState, securityState, smtpHostState, smtpPortState, smtpSecurityState, urlState, usernameState, passwordState, apiTokenState, oauthState, extraState, tokenState, draftState);
        return q7.c0_2.a;
    }
}
