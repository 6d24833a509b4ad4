/*
 * Packages a one-argument callback and a stored account as a no-argument function, so that
 * invoking it passes the account to the callback once and returns Unit.
 */
package app.intent;

import app.lansalin.core.data.account.StoredAccount;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AccountAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final StoredAccount account;

    public AccountAction(Function1 callback, StoredAccount account, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.account = account;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind run the same call, so the value of kind does not change what
        // happens.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.account);
                break;
            default:
                this.callback.invoke(this.account);
                break;
        }
        return Unit.INSTANCE;
    }
}
