/*
 * Resume state for MultiTypeHolder.awaitResult: on each resume invokeSuspend records the incoming
 * value in result, flags stateBits, and calls awaitResult again with this object so it can read
 * both fields.
 */
package app.agenda;

import app.core.MultiTypeHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public boolean resumed;
    public final MultiTypeHolder owner;

    public ResultContinuation2(MultiTypeHolder multiTypeHolder, ContinuationImpl completion) {
        super(completion);
        this.owner = multiTypeHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.awaitResult(this);
    }
}
