/*
 * Holds the saved locals of a suspended AccountSyncer.syncAccount call; on resume, invokeSuspend
 * stores the value in result, sets the high bit of resumeState and calls syncAccount again with
 * null arguments and this object as its continuation.
 */
package app.contacts.sync;

import android.accounts.Account;

import app.lansalin.launch.AppContainer;

import java.io.IOException;

public final class AccountSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Account account;
    public int resumeState;
    public Object result;
    public final AccountSyncer owner;
    public String syncAccountName;
    public AppContainer syncState;

    public AccountSyncContinuation(AccountSyncer accountSyncer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed so the suspending method continues from its saved state.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.syncAccount(null, null, this);
    }
}
