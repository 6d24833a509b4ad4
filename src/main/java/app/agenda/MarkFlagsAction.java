/*
 * Coroutine body that sets a MailViewModel flag to true, chosen by $switch_field: mode 0 sets
 * isSearching, and modes 1 and 2 set isRefreshing. invoke builds a new instance through create and
 * runs its invokeSuspend with Unit, returning Unit whatever that call returns. The list argument
 * is accepted, but create ignores it, so only the mode and the view model reach the new instance.
 */
package app.agenda;

import java.util.List;

public final class MarkFlagsAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $switch_field;
    public final MailViewModel this$0;

    /**
     * The arity passed to the superclass is fixed at 2 regardless of i; i only becomes the mode.
     */
    public MarkFlagsAction(int i, MailViewModel mailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$switch_field = i;
        this.this$0 = mailViewModel;
    }

    /**
     * The three branches are identical, since create already carries the mode across.
     */
    @Override
    public final Object invoke(Object items, Object continuation) {
        List list = (List) items;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        switch (this.$switch_field) {
            case 0:
                {
                    MarkFlagsAction action = (MarkFlagsAction) create(list, completion);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    MarkFlagsAction action = (MarkFlagsAction) create(list, completion);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    MarkFlagsAction action = (MarkFlagsAction) create(list, completion);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Any mode other than 0 and 1 is turned into 2, which behaves the same as 1.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.$switch_field) {
            case 0:
                return new MarkFlagsAction(0, this.this$0, continuation);
            case 1:
                return new MarkFlagsAction(1, this.this$0, continuation);
            default:
                return new MarkFlagsAction(2, this.this$0, continuation);
        }
    }

    /**
     * throwOnFailure runs first in every branch, so a failed resume value is rethrown and the flag
     * is left unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.$switch_field) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.this$0.isSearching.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                this.this$0.isRefreshing.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.ResultKt.throwOnFailure(result);
                this.this$0.isRefreshing.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
