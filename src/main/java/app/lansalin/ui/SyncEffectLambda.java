/*
 * Suspend lambda with four kinds chosen by index; each reads a MutableState and either passes the
 * value to onChange or skips it. invoke builds a fresh copy through create for each call and runs
 * its invokeSuspend with Unit; no branch suspends, so every call returns Unit after one pass. The
 * kinds differ only in the filter applied before forwarding: kind 1 skips a default FilterState
 * and kind 2 skips blank strings.
 */
package app.lansalin.ui;

/**
 * Coroutine body that hands the current value of a state to a callback.
 */
public final class SyncEffectLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 to 3 select the branch; values above 3 behave as kind 3.
     */
    public final int index;
    public final kotlin.jvm.functions.Function1 onChange;
    public final androidx.compose.runtime.MutableState state;

    public SyncEffectLambda(kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation continuation, int index) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, continuation);
        this.index = index;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int index = this.index;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o1;
        switch (index) {
            case 0:
                {
                    // The copy, not this object, carries the new continuation; the return value of
                    // invokeSuspend is dropped because every branch ends with Unit.
                    SyncEffectLambda lambda = (SyncEffectLambda) create(scope, continuation);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    SyncEffectLambda lambda = (SyncEffectLambda) create(scope, continuation);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    SyncEffectLambda lambda = (SyncEffectLambda) create(scope, continuation);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    SyncEffectLambda lambda = (SyncEffectLambda) create(scope, continuation);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
        // Copies onChange and state into a new instance of the same kind; case 1 uses the
        // state-first constructor, which fixes index to 1.
        switch (index) {
            case 0:
                {
                    androidx.compose.runtime.MutableState state = this.state;
                    return new SyncEffectLambda(onChange, state, continuation, 0);
                }
            case 1:
                return new SyncEffectLambda(this.state, onChange, continuation);
            case 2:
                {
                    androidx.compose.runtime.MutableState state = this.state;
                    return new SyncEffectLambda(onChange, state, continuation, 2);
                }
            default:
                {
                    androidx.compose.runtime.MutableState state = this.state;
                    return new SyncEffectLambda(onChange, state, continuation, 3);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int index = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Held as State, since only getValue is needed below.
        androidx.compose.runtime.State state = this.state;
        kotlin.jvm.functions.Function1 onChange = this.onChange;
        switch (index) {
            case 0:
                {
                    // Rethrows if the resume value is a failure result, before the state is read.
                    kotlin.ResultKt.throwOnFailure(o);
                    // (here stood a read of ScreenHeader.height, a class with no file, only to load it: no effect; no creator of kind 0 in this build)
                    // The value is forwarded as the same Boolean object. Calling booleanValue
                    // forces unboxing, so a null state value throws here and the callback is never
                    // reached.
                    Boolean value = (Boolean) state.getValue();
                    value.booleanValue();
                    onChange.invoke(value);
                    return unit;
                }
            case 1:
                kotlin.ResultKt.throwOnFailure(o);
                // Forwards only a non-default FilterState and drops a default one. The value is
                // read again for the call, so the forwarded object is whatever the state holds at
                // that moment.
                if (!((app.mail.sync.FilterState) state.getValue()).isDefault()) {
                    onChange.invoke(state.getValue());
                }
                return unit;
            case 2:
                {
                    kotlin.ResultKt.throwOnFailure(o);
                    app.ui.MailBundle fieldState = MailListUi.AUTOMATED_CATEGORY;
                    // Blank means empty or whitespace only, so "" and "  " are dropped while " a "
                    // is forwarded untrimmed.
                    if (!kotlin.text.StringsKt.isBlank((String) state.getValue())) {
                        onChange.invoke((String) state.getValue());
                    }
                    return unit;
                }
            default:
                {
                    kotlin.ResultKt.throwOnFailure(o);
                    // (here stood a read of TextSyncScreen.spacing, a class with no file, only to load it: no effect; no creator of kind 3 in this build)
                    // This case always forwards, including an empty string.
                    onChange.invoke((String) state.getValue());
                    return unit;
                }
        }
    }

    /**
     * Second constructor, taking state before onChange, used for kind 1; index is always 1 here.
     */
    public SyncEffectLambda(androidx.compose.runtime.MutableState state, kotlin.jvm.functions.Function1 onChange, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.index = 1;
        this.state = state;
        this.onChange = onChange;
    }
}
