/*
 * Account authenticator that keeps no credentials or tokens. Adding an account returns an intent
 * that opens MainActivity with the authenticator response attached. Token requests answer with an
 * error bundle, feature checks answer false, property editing returns an empty bundle, and
 * credential confirmation and update return null.
 */
package app.contacts.sync;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.lansalin.MainActivity;

public final class LansalinAccountAuthenticator extends AbstractAccountAuthenticator {

    public final Context context;

    public LansalinAccountAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    @Override // android.accounts.AbstractAccountAuthenticator
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        Bundle resultBundle = new Bundle();

        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so MainActivity opens in a new task; the
        // response rides along as the accountAuthenticatorResponse extra.
        Intent intent = new Intent(context, MainActivity.class).addFlags(268435456)
            .putExtra("accountAuthenticatorResponse", response);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        // Placing the intent under the "intent" key, AccountManager's KEY_INTENT, asks the caller
        // to launch that activity to finish adding the account instead of treating the call as
        // done.
        resultBundle.putParcelable("intent", intent);

        return resultBundle;
    }

    @Override // android.accounts.AbstractAccountAuthenticator
    public Bundle confirmCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, Bundle bundle) {
        return null;
    }

    @Override // android.accounts.AbstractAccountAuthenticator
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return new Bundle();
    }

    @Override // android.accounts.AbstractAccountAuthenticator
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        Bundle result = new Bundle();
        // Error code 6 is AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, so every token request
        // fails the same way, whatever account or token type is asked for.
        result.putInt("errorCode", 6);
        result.putString("errorMessage", "Lansalin issues no auth tokens");
        return result;
    }

    @Override // android.accounts.AbstractAccountAuthenticator
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override // android.accounts.AbstractAccountAuthenticator
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Bundle result = new Bundle();
        result.putBoolean("booleanResult", false);
        return result;
    }

    @Override // android.accounts.AbstractAccountAuthenticator
    public Bundle updateCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String str, Bundle bundle) {
        return null;
    }
}
