/*
 * A one-argument callback whose mode byte picks one of two actions for the stored account id, run
 * against the shared sync context. Mode 0 takes an Intent: a non-null one launches a
 * LauncherIconTask in the context's scope for the found account, and a null one resets the auth
 * state to the no-result value. Any other mode takes a Boolean, rewrites the account's sync state
 * with that flag while keeping its current sync setting, and then refreshes.
 */
package unnamed;

import android.content.Intent;

import app.lansalin.core.data.account.StoredAccount;

public final class AccountActionHandler implements Function1 {
    public final byte mode;
    public final MailSyncContext viewModel;
    public final String accountId;

    public AccountActionHandler(MailSyncContext lansalinSyncApi, String str, byte b) {
        this.mode = b;
        this.viewModel = lansalinSyncApi;
        this.accountId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        MailSyncContext lansalinSyncApi = this.viewModel;
        String str = this.accountId;
        switch (b) {
            case 0:
                Intent intent = (Intent) obj;
                if (intent != null) {
                    StoredAccount findAccount = lansalinSyncApi.accounts.findAccount(str);
                    if (findAccount != null) {
                        ComposeUtils.launch(ViewModelScopes.scopeOf(lansalinSyncApi), null, null, new app.lansalin.LauncherIconTask(lansalinSyncApi, findAccount, intent, str, null, (byte) 0), 3);
                        return unit;
                    }
                    return unit;
                }
                // Reached only with a null Intent, so no account lookup is done on this path.
                AuthState authState = lansalinSyncApi.authState;
                authState.getClass();
                authState.update(null, NoAuthResult.INSTANCE);
                return unit;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                StoredAccount findAccount2 = lansalinSyncApi.accounts.findAccount(str);
                // An unknown account id is ignored: nothing is written and no refresh happens.
                if (findAccount2 != null) {
                    lansalinSyncApi.accounts.setAccountSyncState(str, true, findAccount2.currentSyncSetting, booleanValue);
                    lansalinSyncApi.refresh();
                    return unit;
                }
                return unit;
        }
    }
}
