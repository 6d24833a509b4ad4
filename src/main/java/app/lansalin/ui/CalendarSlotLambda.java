/*
 * Captures the arguments of one MonthView call and replays that call when invoked with a composer,
 * returning Unit. Both the changed and defaultFlags values given to the constructor are kept.
 * invoke() requires its own second argument to be an Integer but otherwise ignores it, and derives
 * MonthView's flags from the stored changed value.
 */
package app.lansalin.ui;

import java.time.LocalDate;
import java.time.YearMonth;

/**
 * Holds every argument of one MonthView call, so the call can be replayed with the same values.
 */
public final class CalendarSlotLambda implements kotlin.jvm.functions.Function2 {
    public final YearMonth month;
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final kotlin.jvm.functions.Function1 onDateSelected;
    public final boolean isRangeMode;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean showToday;
    /**
     * Change bits from the original call. invoke() forces bit 1 on in a copy before
     * updateChangedFlags: 6 becomes 7, and 7 stays 7.
     */
    public final int changed;
    /**
     * Handed to MonthView as it is on every replay.
     */
    public final int defaultFlags;

    public CalendarSlotLambda(YearMonth month, LocalDate startDate, LocalDate endDate, kotlin.jvm.functions.Function1 onDateSelected, boolean isRangeMode,
            androidx.compose.ui.Modifier modifier, boolean showToday, int changed, int defaultFlags) {
        this.month = month;
        this.startDate = startDate;
        this.endDate = endDate;
        this.onDateSelected = onDateSelected;
        this.isRangeMode = isRangeMode;
        this.modifier = modifier;
        this.showToday = showToday;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Anything other than a Composer fails here with ClassCastException, before MonthView
        // runs.
        androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedArg).getClass();
        // The stored changed value is ORed with 1 before a0. defaultFlags is passed through as it
        // is.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CalendarScreensKt.MonthView(month, startDate, endDate, onDateSelected, isRangeMode, modifier, showToday, composerRef, updatedChanged, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
