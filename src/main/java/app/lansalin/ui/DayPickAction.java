package app.lansalin.ui;

import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A day cell's click in the month picker: ActionTask's case 9, moved out so the picker builds without that
 * group's other cases; the group delegates here.
 */
public final class DayPickAction implements Function0 {
    public final Object target;
    public final Object payload;
    public final Object extra;

    public DayPickAction(Object target, Object payload, Object extra, int kind) {
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        Object targetValue = this.target;
        Object payloadValue = this.payload;
        Object extraValue = this.extra;
        Function1 onDate = (Function1) targetValue;
        LocalDate localDate = (LocalDate) payloadValue;
        Function0 onDismiss = (Function0) extraValue;
        // A missing date throws before either callback runs. onDate always runs before
        // onDismiss.
        Intrinsics.checkNotNull(localDate);
        onDate.invoke(localDate);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
