package app.lansalin.connect;

import app.core.KeyAndViewHelper;
import app.lansalin.ui2.CalendarScreensKt;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Two bodies share these fields. origin 0 reads source as a UiState and sets target. Any other
 * origin reads source as an e8.c_2 callback and passes it target's LocalDate. Mismatched values
 * throw ClassCastException.
 */
public final class DateSyncLambda extends w7.i_2 implements e8.e_2 {
    // Selects which of the merged coroutine bodies runs.
    public final int origin;
    public final u0.t0_2 source;
    public final u0.t0_2 target;

    public DateSyncLambda(u0.t0_2 source, u0.t0_2 target, u7.c_2 completion, int i8) {
        super(2, completion);
        this.origin = i8;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int origin = this.origin;
        q8.y_2 scope = (q8.y_2) obj;
        u7.c_2 completion = (u7.c_2) obj2;
        switch (origin) {
            case 0:
                {
                    DateSyncLambda lambda = (DateSyncLambda) r(scope, completion);
                    q7.c0_2 unit = q7.c0_2.a;
                    lambda.u(unit);
                    return unit;
                }
            default:
                {
                    DateSyncLambda lambda = (DateSyncLambda) r(scope, completion);
                    q7.c0_2 unit = q7.c0_2.a;
                    lambda.u(unit);
                    return unit;
                }
        }
    }

    @Override
    public final u7.c_2 r(Object obj, u7.c_2 completion) {
        switch (this.origin) {
            case 0:
                {
                    // Only origin 0 is kept. Every other origin is rebuilt as 1.
                    u0.t0_2 target = this.target;
                    return new DateSyncLambda(this.source, target, completion, 0);
                }
            default:
                {
                    u0.t0_2 target = this.target;
                    return new DateSyncLambda(this.source, target, completion, 1);
                }
        }
    }

    @Override
    public final Object u(Object obj) {
        int origin = this.origin;
        q7.c0_2 unit = q7.c0_2.a;
        u0.t0_2 target = this.target;
        u0.d2_2 source = this.source;
        switch (origin) {
            case 0:
                {
                    q7.a_2.e(obj);
                    KeyAndViewHelper keyAndViewHelper = ConnectScreens.stateSaver;
                    // target is only ever set to TRUE here, never back to false. It stays true
                    // after the state leaves NeedsServerState.
                    if ((UiState) source.getValue() instanceof NeedsServerState) {
                        target.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            default:
                {
                    q7.a_2.e(obj);
                    e8.c_2 onDateChange = (e8.c_2) source.getValue();
                    DateTimeFormatter dateFormatter = CalendarScreensKt.dateFormatter;
                    // A null date passes through the cast and reaches the callback as null.
                    onDateChange.j((LocalDate) target.getValue());
                    return unit;
                }
        }
    }
}
