/*
 * Runs as a coroutine body: invoke builds a fresh instance through create and drives invokeSuspend
 * once, which reads sendingState and writes the static flag. Because invokeSuspend has no
 * suspension point, each launch finishes at once and returns Unit.
 */
package app.lansalin.ui;

/**
 * homeHost's unified-inbox effect (ComposeCoroutine kind 2, moved here so the home builds without that
 * group's other kinds): copies sendingState (the mail view model's unified flag) into
 * shared.PushUtils.pushEnabled.
 */
public final class UnifiedFlagEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final androidx.compose.runtime.State sendingState;

    public UnifiedFlagEffect(androidx.compose.runtime.State sendingState, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.sendingState = sendingState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        ((UnifiedFlagEffect) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The copy is always kind 2, whatever this instance's kind is.
        return new UnifiedFlagEffect(this.sendingState, continuation, 2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so the flag is not written then.
        kotlin.ResultKt.throwOnFailure(result);
        // The state must hold a Boolean, or the cast throws ClassCastException.
        shared.PushUtils.pushEnabled = (Boolean) this.sendingState.getValue();
        return kotlin.Unit.INSTANCE;
    }
}
