/*
 * Keeps the suspended state of AccountOptions.resolve, including the step, credentials, flow and
 * lambda it needs after resuming. On resume it records the result, sets the sign bit of
 * labelState, and calls resolve again.
 */
package app.lansalin.connect;

import account.AccountCredentials;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SetupContinuation2 extends ContinuationImpl {
    public kotlin.coroutines.jvm.internal.SuspendLambda metadata;
    /**
     * Holds the current account option across a suspension together with the provider credentials
     * below.
     */
    public AccountOption step;
    public int labelState;
    public Object result;
    public AccountCredentials provider;
    public Function2 flow;

    public SetupContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        labelState |= Integer.MIN_VALUE;
        // Passes null for all four value arguments and hands over this continuation. Its set sign
        // bit tells resolve that it is resuming.
        return AccountOptions.resolve(null, null, null, null, this);
    }
}
