/*
 * Coroutine body with three variants chosen by kind, all working on one shared MutableState.
 * invoke builds a fresh copy through create and runs that copy's invokeSuspend, so each run starts
 * from a new instance with the same state. Kinds 0 and 1 set the state to true, and any other kind
 * hands the result to a UnifiedFlagEffect built on the same state.
 */
package app.lansalin.ui;

public final class ComposeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * kind picks the branch in both create and invokeSuspend and never changes after construction.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState sendingState;

    public ComposeCoroutine(androidx.compose.runtime.MutableState sendingState, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.sendingState = sendingState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        // Every kind takes the same path: build a fresh instance with create and run its body at once.
        switch (this.kind) {
            case 0:
                ((ComposeCoroutine) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            case 1:
                ((ComposeCoroutine) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            default:
                ((ComposeCoroutine) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                break;
        }
        // Whatever the copy's invokeSuspend returns is dropped, so the caller always gets Unit.
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ComposeCoroutine(this.sendingState, continuation, 0);
            case 1:
                return new ComposeCoroutine(this.sendingState, continuation, 1);
            default:
                // Any kind other than 0 or 1 becomes 2 in the copy, which takes the same default
                // branch; kind 5, for example, yields a copy with kind 2.
                return new ComposeCoroutine(this.sendingState, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                // If result carries a failure, it is rethrown here before the state is touched.
                kotlin.ResultKt.throwOnFailure(result);
                float spacing = ComposeDimens.spacing;
                this.sendingState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure(result);
                float spacing = ComposeDimens.spacing;
                this.sendingState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            default:
                // The same sendingState is passed on with kind 2 and a null continuation, and that
                // call's return value is returned unchanged.
                return new UnifiedFlagEffect(this.sendingState, null, 2).invokeSuspend(result);
        }
    }
}
