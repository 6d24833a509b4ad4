/*
 * Holds the date section's arguments and, each time the composer invokes it with a Composer and a
 * change int, forwards them unchanged to DateSectionBuilder.DateSection in that composer. The
 * fields are final, so changed dates, label or callbacks take effect only through a new instance.
 */
package app.lansalin.ui;

import java.time.LocalDate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Content lambda that calls DateSection with the captured arguments.
 */
public final class SwipeRowContent implements Function2 {
    public final Destination destination;
    public final Function1 onDestinationChange;
    public final Modifier modifier;
    public final CalendarViewMode syncer;
    public final LocalDate startDate;
    public final Function1 onStartDateChange;
    public final Function1 onEndDateChange;
    public final String label;
    public final Function2 trailingContent;
    public final Function1 onLabelChange;
    public final LocalDate endDate;

    /**
     * The trailing changed int is ignored.
     */
    public SwipeRowContent(Destination destination, Function1 onDestinationChange, Modifier modifier, CalendarViewMode syncer, LocalDate startDate, Function1 onStartDateChange, Function1 onEndDateChange, String label, Function2 trailingContent, Function1 onLabelChange, LocalDate endDate, int changed) {
        // Fields mirror DateSection's parameter order, and invoke passes them positionally, so
        // swapping two same-typed ones, such as the LocalDates or the Function1 callbacks, would
        // pass the wrong values without a compile error.
        this.destination = destination;
        this.onDestinationChange = onDestinationChange;
        this.modifier = modifier;
        this.syncer = syncer;
        this.startDate = startDate;
        this.onStartDateChange = onStartDateChange;
        this.onEndDateChange = onEndDateChange;
        this.label = label;
        this.trailingContent = trailingContent;
        this.onLabelChange = onLabelChange;
        this.endDate = endDate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException; the second is
        // unboxed, which throws on null, and its value is unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags always come from the fixed 196609 (0x30001), independent of the caller. Changing
        // this value changes how DateSection treats its parameters.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609);
        DateSectionBuilder.DateSection(this.destination, this.onDestinationChange, this.modifier, this.syncer, this.startDate, this.onStartDateChange, this.onEndDateChange, this.label, this.trailingContent, this.onLabelChange, this.endDate, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
