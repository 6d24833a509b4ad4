/*
 * Keeps the state of a suspended AccountSyncHelper.reconcileAccounts call across its suspension
 * points; invokeSuspend records the resumed value, sets the high bit of resumeState and re-enters
 * reconcileAccounts with null arguments, passing itself as continuation.
 */
package app.contacts.sync;

import android.content.Context;

import account.AccountStore;

public final class ContactSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountStore config;
    public Context context;
    public int resumeState;
    public Object result;
    public final AccountSyncHelper owner;

    public ContactSyncContinuation(AccountSyncHelper accountSyncHelper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountSyncHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed so the suspending method continues from its saved state.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.reconcileAccounts(null, null, null, this);
    }
}
