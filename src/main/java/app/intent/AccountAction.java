package app.intent;

import app.lansalin.core.data.account.StoredAccount;

import e8.a_2;
import e8.c_2;

import q7.c0_2;

public final class AccountAction implements a_2 {
    public final int kind;
    public final c_2 callback;
    public final StoredAccount account;

    public AccountAction(c_2 callback, StoredAccount account, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.account = account;
    }

    @Override
    public final Object a() {
        // Both branches hand the account to the callback in the same way; its result is dropped
        // and c0_2.a is returned.
        switch (this.kind) {
            case 0:
                this.callback.j(this.account);
                break;
            default:
                this.callback.j(this.account);
                break;
        }
        return c0_2.a;
    }
}
