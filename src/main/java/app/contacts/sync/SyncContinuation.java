/*
 * Holds the state of a suspended CalendarSyncAdapter.sync call: its saved locals, the resume
 * result and a state counter.
 */
package app.contacts.sync;

import android.accounts.Account;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.SyncSession;

import java.util.List;

/**
 * Suspension state of {@link CalendarSyncAdapter#sync}.
 */
public final class SyncContinuation extends ContinuationImpl {

    public Account account;
    public String name;
    public SyncSession session;
    public List events;
    public java.lang.Object result;
    public int resumeState;
    public final CalendarSyncAdapter adapter;

    public SyncContinuation(CalendarSyncAdapter adapter, ContinuationImpl completion) {
        super(completion);
        this.adapter = adapter;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Sets the sign bit of resumeState before re-entering sync with a null account and name,
        // so the values needed after resumption must come from the fields saved here.
        this.resumeState |= Integer.MIN_VALUE;
        return this.adapter.sync(null, null, this);
    }
}
