/*
 * Holds the locals and resume point of PushFetchWorker.doWork across suspensions. invokeStep
 * stores the resumed value in result, sets label's sign bit while keeping its low bits, and then
 * re-enters doWork with this object.
 */
package app.symevik;

import account.AccountCredentials;
import account.AccountStore;
import app.lansalin.push.PushFetchWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of PushFetchWorker.doWork. */
public final class PushFetchWorkerContinuation extends ContinuationImpl {
    public String accountId;
    public AccountStore accountStore;
    public AccountCredentials accountState;
    public Object result;
    public int label;
    public final PushFetchWorker worker;

    public PushFetchWorkerContinuation(PushFetchWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeStep(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
