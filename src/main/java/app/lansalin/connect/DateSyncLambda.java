/*
 * A coroutine lambda with two bodies over two Compose MutableState holders. Origin 0 passes both
 * states to ImportPreviewLambda and returns that lambda's result. Origin 1 reads the callback held
 * in source and calls it with the LocalDate held in target. invoke makes a fresh copy through
 * create, runs invokeSuspend on it once with Unit and returns Unit.
 */
package app.lansalin.connect;

import app.lansalin.ui.CalendarScreensKt;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class DateSyncLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Selects which of the merged coroutine bodies runs.
    public final int origin;
    /**
     * For origin 1 this holds a Function1 that takes a LocalDate. It is read when the body runs,
     * so the latest callback stored there is the one called.
     */
    public final androidx.compose.runtime.MutableState source;
    /**
     * For origin 1 this holds the LocalDate handed to the callback.
     */
    public final androidx.compose.runtime.MutableState target;

    public DateSyncLambda(androidx.compose.runtime.MutableState source, androidx.compose.runtime.MutableState target, kotlin.coroutines.Continuation completion, int i8) {
        // Arity 2 matches Function2: the scope plus the continuation.
        super(2, completion);
        this.origin = i8;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int origin = this.origin;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        switch (origin) {
            case 0:
                {
                    DateSyncLambda lambda = (DateSyncLambda) create(scope, completion);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    DateSyncLambda lambda = (DateSyncLambda) create(scope, completion);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        switch (this.origin) {
            case 0:
                {
                    androidx.compose.runtime.MutableState target = this.target;
                    return new DateSyncLambda(this.source, target, completion, 0);
                }
            default:
                {
                    androidx.compose.runtime.MutableState target = this.target;
                    return new DateSyncLambda(this.source, target, completion, 1);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int origin = this.origin;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState target = this.target;
        androidx.compose.runtime.State source = this.source;
        switch (origin) {
            case 0:
                // Origin 0 forwards the raw result to ImportPreviewLambda with a null completion
                // and returns its value.
                return new ImportPreviewLambda(this.source, target, null, 0).invokeSuspend(obj);
            default:
                {
                    kotlin.ResultKt.throwOnFailure(obj);
                    // Both states are read when the body runs, not when the lambda is built, so
                    // later changes to either state are seen.
                    kotlin.jvm.functions.Function1 onDateChange = (kotlin.jvm.functions.Function1) source.getValue();
                    DateTimeFormatter dateFormatter = CalendarScreensKt.dateFormatter;
                    // A null date passes the cast and reaches the callback as null. A value of
                    // another type throws ClassCastException.
                    onDateChange.invoke((LocalDate) target.getValue());
                    return unit;
                }
        }
    }
}
