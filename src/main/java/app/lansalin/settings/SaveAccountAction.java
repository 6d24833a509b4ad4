/*
 * Wraps the account save as a no-argument callback. It captures the account, the IMAP-or-URL mode,
 * the view model, the email, a completion callback and every form state, then on invoke hands all
 * of them to SettingsScreens.saveAccount in one call. The states are passed as holders, not
 * values, so the save sees their contents when the callback fires rather than when it was built.
 * The argument order must follow saveAccount's parameters exactly, because many neighbours share
 * the MutableState type and a swap would still compile.
 */
package app.lansalin.settings;

import app.lansalin.core.data.account.StoredAccount;

public final class SaveAccountAction implements kotlin.jvm.functions.Function0 {
    public final StoredAccount account;
    /**
     * Forwarded unchanged; it plays the same role as useImap in AccountFormContent.
     */
    public final boolean isImap;
    public final AccountsViewModel handlers;
    public final String email;
    /**
     * Passed through to saveAccount; this class never calls it itself.
     */
    public final kotlin.jvm.functions.Function0 onSave;
    public final androidx.compose.runtime.MutableState hostState;
    public final androidx.compose.runtime.MutableState portState;
    public final androidx.compose.runtime.MutableState securityState;
    public final androidx.compose.runtime.MutableState smtpHostState;
    public final androidx.compose.runtime.MutableState smtpPortState;
    public final androidx.compose.runtime.MutableState smtpSecurityState;
    public final androidx.compose.runtime.MutableState urlState;
    public final androidx.compose.runtime.MutableState usernameState;
    public final androidx.compose.runtime.MutableState passwordState;
    /**
     * This state and the four after it have no field in AccountFormContent, yet they are still
     * forwarded on every save.
     */
    public final androidx.compose.runtime.MutableState apiTokenState;
    public final androidx.compose.runtime.MutableState oauthState;
    public final androidx.compose.runtime.MutableState extraState;
    public final androidx.compose.runtime.MutableState tokenState;
    public final androidx.compose.runtime.MutableState draftState;

    public SaveAccountAction(StoredAccount account, boolean isImap, AccountsViewModel handlers, String email, kotlin.jvm.functions.Function0 onSave, androidx.compose.runtime.MutableState hostState, androidx.compose.runtime.MutableState portState, androidx.compose.runtime.MutableState securityState, androidx.compose.runtime.MutableState smtpHostState, androidx.compose.runtime.MutableState smtpPortState, androidx.compose.runtime.MutableState smtpSecurityState, androidx.compose.runtime.MutableState urlState, androidx.compose.runtime.MutableState usernameState, androidx.compose.runtime.MutableState passwordState, androidx.compose.runtime.MutableState apiTokenState, androidx.compose.runtime.MutableState oauthState, androidx.compose.runtime.MutableState extraState, androidx.compose.runtime.MutableState tokenState, androidx.compose.runtime.MutableState draftState) {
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
    public final Object invoke() {
        // Copies two fields into locals; the call reads the rest straight from the fields, so the
        // values passed are the same either way.
        androidx.compose.runtime.MutableState tokenState = this.tokenState;
        androidx.compose.runtime.MutableState draftState = this.draftState;
        SettingsScreens.saveAccount(account, isImap, handlers, email, onSave, hostState, portState, securityState, smtpHostState, smtpPortState, smtpSecurityState, urlState, usernameState, passwordState, apiTokenState, oauthState, extraState, tokenState, draftState);
        // Returns Unit to satisfy Function0; any result of saveAccount is not kept.
        return kotlin.Unit.INSTANCE;
    }
}
