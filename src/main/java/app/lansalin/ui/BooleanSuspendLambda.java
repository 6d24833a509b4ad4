/*
 * Wraps a boolean as a two-argument Kotlin suspend lambda whose body hands that boolean back.
 * invoke unboxes the first argument, create copies it into a new instance bound to the given
 * continuation, and invokeSuspend checks the outcome before returning the captured flag boxed.
 */
package app.lansalin.ui;

public final class BooleanSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean result;

    public BooleanSuspendLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // A non-Boolean input fails the cast, and a null input throws NullPointerException when
        // unboxed.
        boolean value = ((Boolean) input).booleanValue();
        // Each call builds a fresh instance through create, so result is never shared between
        // invocations.
        return ((BooleanSuspendLambda) create(Boolean.valueOf(value), (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
        BooleanSuspendLambda booleanSuspendLambda = new BooleanSuspendLambda(2, continuation);
        booleanSuspendLambda.result = ((Boolean) input).booleanValue();
        return booleanSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // Returns the flag captured in create, unchanged by outcome.
        boolean value = this.result;
        // A failed outcome makes throwOnFailure throw its exception, so the flag is returned only
        // on success.
        kotlin.ResultKt.throwOnFailure(outcome);
        return Boolean.valueOf(value);
    }
}
