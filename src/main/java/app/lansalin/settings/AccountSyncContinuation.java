/*
 * Coroutine continuation for a suspending SuspendFunctionAdapter.run call. On resume it keeps the
 * result, sets the top bit of label and calls adapter.run again, passing itself as the
 * continuation.
 */
package app.lansalin.settings;

import app.agenda.SuspendFunctionAdapter;

public final class AccountSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendFunctionAdapter adapter;

    public AccountSyncContinuation(SuspendFunctionAdapter adapter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return adapter.run(null, this);
    }
}
