package app.lansalin.ui;

import java.time.LocalTime;

/**
 * The event form's start-time pick: connect.FormEventLambda's kind 2, moved out so the form builds without
 * that group's other kinds (the compose screen's recipient parsing); the group delegates here.
 */
public final class StartTimePick implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableState primaryState;
    public final androidx.compose.runtime.MutableState secondaryState;

    public StartTimePick(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.runtime.MutableState mutableState = this.secondaryState;
        androidx.compose.runtime.MutableState mutableState2 = this.primaryState;
        LocalTime localTime = (LocalTime) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localTime, "picked");
        mutableState2.setValue(localTime);
        LocalTime localTime2 = (LocalTime) mutableState.getValue();
        // Keeps the end time after the start time. If the end is at or before the picked
        // start, it becomes start plus 60 minutes. Example: start 23:30 and end 09:00
        // gives end 00:30, because LocalTime wraps at midnight.
        if (localTime2.compareTo(localTime) <= 0) {
            mutableState.setValue(localTime.plusMinutes(60L));
        }
        return kotlin.Unit.INSTANCE;
    }
}
