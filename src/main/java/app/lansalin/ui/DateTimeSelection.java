/*
 * Handles a picked date or time value and forwards it to HomeScreenKt.selectItem together with a
 * fixed set of dialog states, a coroutine scope and a scroll state. The constructor used decides
 * the mode: mode 0 takes a String input and receives a Long epoch-millisecond value directly,
 * while mode 1 takes a LocalDate input and receives a LocalTime, combining them in the device's
 * time zone. In mode 1 nothing is forwarded unless the time state holds a string; the date and
 * zone states are reset instead.
 */
package app.lansalin.ui;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import kotlin.Unit;
import scroll.ScrollState;

public final class DateTimeSelection implements Function1 {
    /**
     * Set only by the constructors: 0 for the String constructor, 1 for the LocalDate one; any
     * other value is treated like 1.
     */
    public final int mode;
    /**
     * A String in mode 0 and a LocalDate in mode 1; invoke casts it without checking, so it must
     * match the mode.
     */
    public final Object input;
    public final Function2 onSave;
    public final PaneSelection repository;
    public final MutableState timeState;
    public final MutableState dateState;
    public final MutableState zoneState;
    public final CoroutineScope scope;
    public final ScrollState picker;
    public final MutableState hourState;
    public final MutableState minuteState;
    public final MutableState amPmState;
    public final MutableState confirmState;

    public DateTimeSelection(String input, Function2 onSave, PaneSelection repository,
            MutableState timeState, MutableState dateState, MutableState zoneState, CoroutineScope scope, ScrollState picker,
            MutableState hourState, MutableState minuteState, MutableState amPmState, MutableState confirmState) {
        mode = 0;
        this.input = input;
        this.onSave = onSave;
        this.repository = repository;
        this.timeState = timeState;
        this.dateState = dateState;
        this.zoneState = zoneState;
        this.scope = scope;
        this.picker = picker;
        this.hourState = hourState;
        this.minuteState = minuteState;
        this.amPmState = amPmState;
        this.confirmState = confirmState;
    }

    /**
     * The timeState argument comes first here only to give this overload a different signature; it
     * fills the same field as in the mode 0 constructor.
     */
    public DateTimeSelection(MutableState timeState, LocalDate input, Function2 onSave, PaneSelection repository, MutableState dateState,
            MutableState zoneState, CoroutineScope scope, ScrollState picker, MutableState hourState, MutableState minuteState, MutableState amPmState, MutableState confirmState) {
        mode = 1;
        this.timeState = timeState;
        this.input = input;
        this.onSave = onSave;
        this.repository = repository;
        this.dateState = dateState;
        this.zoneState = zoneState;
        this.scope = scope;
        this.picker = picker;
        this.hourState = hourState;
        this.minuteState = minuteState;
        this.amPmState = amPmState;
        this.confirmState = confirmState;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Object inputValue = this.input;
        switch (mode) {
            case 0: {
                // Mode 0 expects the invoked value to be a boxed Long and passes it unchanged as
                // the selected instant.
                HomeScreenKt.selectItem(this.onSave, this.repository,
                    this.timeState, this.dateState, this.zoneState,
                    this.scope, this.picker, this.hourState, this.minuteState,
                    this.amPmState, this.confirmState,
                    (String) inputValue, ((Long) value).longValue());
                return unit;
            }
            default: {
                LocalDate localDate = (LocalDate) inputValue;
                LocalTime localTime = (LocalTime) value;
                Intrinsics.checkNotNullParameter(localTime, "time");
                // Mode 1 forwards the string stored in the time state, not the String input used
                // by mode 0.
                String selected = (String) this.timeState.getValue();
                MutableState dateState = this.dateState;
                MutableState zoneState = this.zoneState;
                if (selected != null) {
                    // Combines the date and time in the system default zone, so the same
                    // wall-clock choice gives different epoch millis on devices in different
                    // zones; a gap from a daylight-saving shift is adjusted by ZonedDateTime.
                    long epochMilli = localDate.atTime(localTime)
                        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                    HomeScreenKt.selectItem(this.onSave, this.repository, this.timeState,
                        dateState, zoneState, this.scope,
                        this.picker, this.hourState, this.minuteState, this.amPmState,
                        this.confirmState, selected, epochMilli);
                } else {
                    // With no selected string, nothing is forwarded; the date state is cleared and
                    // the zone flag reset to false.
                    dateState.setValue(null);
                    zoneState.setValue(false);
                }
                return unit;
            }
        }
    }
}
