/*
 * Coroutine body that sets one SyncViewModel flow to true: mode 0 sets syncingContactsFlow, and
 * any other mode sets syncingCalendarFlow. invoke creates a copy through create, runs its
 * invokeSuspend with Unit, and returns Unit. create discards the list it is given, so that
 * argument has no effect.
 */
package app.agenda;

import java.util.List;

public final class MarkSeenAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $switch_field;
    public final SyncViewModel this$0;

    /**
     * The constructor order is view model, continuation, then mode, unlike MarkFlagsAction. The
     * superclass arity is always 2.
     */
    public MarkSeenAction(SyncViewModel syncViewModel, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.$switch_field = i;
        this.this$0 = syncViewModel;
    }

    @Override
    public final Object invoke(Object items, Object continuation) {
        List list = (List) items;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        switch (this.$switch_field) {
            case 0:
                {
                    MarkSeenAction action = (MarkSeenAction) create(list, completion);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    MarkSeenAction action = (MarkSeenAction) create(list, completion);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Modes other than 0 become 1, so the copy always lands in one of the two branches of
     * invokeSuspend.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.$switch_field) {
            case 0:
                return new MarkSeenAction(this.this$0, continuation, 0);
            default:
                return new MarkSeenAction(this.this$0, continuation, 1);
        }
    }

    /**
     * A failed result is rethrown by throwOnFailure before any flow is written.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.$switch_field) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.this$0.syncingContactsFlow.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.ResultKt.throwOnFailure(result);
                this.this$0.syncingCalendarFlow.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
