package app.agenda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.lansalin.ui.CalendarViewMode;
import app.lansalin.ui.Destination;
import java.time.LocalDate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * renderMailScreen's calendar section (no body in either build; the named build's restart twin is
 * ui.SwipeRowContent -> the missing DateSectionBuilder.DateSection, the same first eleven arguments).
 * The screen itself is CalendarAgenda.content; this is the entry under the caller's shape (one changed word).
 */
public final class CalendarScreen {
    public static final void show(Destination destination, Function1 onDestination, Modifier modifier, CalendarViewMode mode,
            LocalDate selectedDate, Function1 onCreate, Function1 onEvent, String selectedEventId, Function2 sidePane,
            Function1 onDate, LocalDate shownDate, Function2 onEventOpen, Function4 onEventMove, Composer composer, int changed) {
        CalendarAgenda.content(destination, onDestination, modifier, mode, selectedDate, onCreate, onEvent, selectedEventId,
                sidePane, onDate, shownDate, onEventOpen, onEventMove, composer, 0, 0);
    }
}
