/*
 * When run, sets target to true if source currently holds a NeedsServerState, and leaves target
 * untouched for any other state. It never sets target back to false. invoke makes a fresh instance
 * through create and calls invokeSuspend on it directly with Unit. That works because the body has
 * no suspension point and finishes at once.
 */
package app.lansalin.connect;

/**
 * Effect of the manual connect form (DateSyncLambda origin 0, moved here so the connect screens
 * build without that group's date body): opens the advanced settings once the connect state asks
 * for server details.
 */
public final class ImportPreviewLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int origin;
    public final androidx.compose.runtime.MutableState source;
    public final androidx.compose.runtime.MutableState target;

    /**
     * The arity of 2 matches the (scope, continuation) pair that invoke receives.
     */
    public ImportPreviewLambda(androidx.compose.runtime.MutableState source, androidx.compose.runtime.MutableState target, kotlin.coroutines.Continuation completion, int i8) {
        super(2, completion);
        this.origin = i8;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
                    // Each call runs on a copy bound to the given continuation, not on this
                    // instance.
                    ImportPreviewLambda lambda = (ImportPreviewLambda) create(scope, completion);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
                    androidx.compose.runtime.MutableState target = this.target;
                    // The copy's origin is always 0. The switch in invokeSuspend has only a
                    // default branch, so every origin runs the same body.
                    return new ImportPreviewLambda(this.source, target, completion, 0);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState target = this.target;
        androidx.compose.runtime.State source = this.source;
        switch (this.origin) {
            default:
                {
                    // Rethrows when the resume value is a failure result; the Unit that invoke
                    // passes goes straight through.
                    kotlin.ResultKt.throwOnFailure(obj);
                    androidx.compose.runtime.saveable.Saver keyAndViewHelper = ConnectScreens.stateSaver;
                    // A null value fails the instanceof test, so an unset state leaves the
                    // settings closed, as any other UiState does.
                    if ((UiState) source.getValue() instanceof NeedsServerState) {
                        target.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
        }
    }
}
