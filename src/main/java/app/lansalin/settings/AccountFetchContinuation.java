/*
 * Coroutine continuation for a suspending call on a g0.a1_2 owner. When resumed, it stores the
 * result, sets the top bit of label and calls owner.q again, passing itself as the continuation.
 */
package app.lansalin.settings;

public final class AccountFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final g0.a1_2 owner;

    public AccountFetchContinuation(g0.a1_2 owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.q(null, this);
    }
}
