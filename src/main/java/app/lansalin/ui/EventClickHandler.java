/*
 * Takes an edited CalendarEvent2 and either saves it through DavCalendarSection.saveItem or parks
 * it in $pendingEvent. The choice depends on the event currently held in $selectedEvent, not on
 * the edited event passed in. The seven MutableState, scope and client fields are captured once
 * and shared by reference with the caller and with saveItem. Nothing here reads $pendingEvent
 * back, so whatever later handles the parked event must take it from that state.
 */
package app.lansalin.ui;

import app.agenda.DavSyncClient;

/**
 * Handler for an edited calendar event. Both variants run identical code.
 */
public final class EventClickHandler implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged handlers this instance stands for
    public final int variant;
    /**
     * Read to make the decision, and also handed to saveItem as a state argument.
     */
    public final androidx.compose.runtime.MutableState $selectedEvent;
    public final androidx.compose.runtime.MutableState $editingEvent;
    public final androidx.compose.runtime.MutableState $pendingEvent;
    /**
     * Despite the field name, this is the coroutine scope given to saveItem as its first argument.
     */
    public final kotlinx.coroutines.CoroutineScope $viewType;
    public final androidx.compose.runtime.MutableState $viewTypeMenuExpanded;
    /**
     * Passed on to saveItem and not used here otherwise.
     */
    public final DavSyncClient $weekBackward;
    public final androidx.compose.runtime.MutableState $selectedDate;

    public EventClickHandler(androidx.compose.runtime.MutableState $selectedEvent, androidx.compose.runtime.MutableState $editingEvent, androidx.compose.runtime.MutableState $pendingEvent, kotlinx.coroutines.CoroutineScope $viewType, androidx.compose.runtime.MutableState $viewTypeMenuExpanded, DavSyncClient $weekBackward, androidx.compose.runtime.MutableState $selectedDate, int variant) {
        this.variant = variant;
        this.$selectedEvent = $selectedEvent;
        this.$editingEvent = $editingEvent;
        this.$pendingEvent = $pendingEvent;
        this.$viewType = $viewType;
        this.$viewTypeMenuExpanded = $viewTypeMenuExpanded;
        this.$weekBackward = $weekBackward;
        this.$selectedDate = $selectedDate;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0: {
                CalendarEvent2 obj = (CalendarEvent2) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
                androidx.compose.runtime.MutableState selectedEvent = this.$selectedEvent;
                // The selection is read once into a local, so both the null check and the
                // recurring check use the same value.
                CalendarEvent2 value = (CalendarEvent2) selectedEvent.getValue();
                // Does nothing when no event is selected.
                if (value != null) {
                    // For a recurring selection, editing is closed and the edited event is kept as
                    // pending, so the save waits for a scope choice. A non-recurring selection is
                    // saved at once with ALL_EVENTS scope.
                    if (value.recurring) {
                        // $editingEvent is set to null before the edited event is stored as
                        // pending.
                        this.$editingEvent.setValue(null);
                        this.$pendingEvent.setValue(obj);
                    } else {
                        // The recurring flag comes from the selected event, while obj, the edited
                        // copy, is the one that gets saved.
                        DavCalendarSection.saveItem(this.$viewType, selectedEvent, this.$viewTypeMenuExpanded, this.$editingEvent, this.$weekBackward, this.$selectedDate, obj, EventScope.ALL_EVENTS);
                    }
                }
                // Unit is returned on every path, including when nothing is selected.
                return kotlin.Unit.INSTANCE;
            }
            // Any variant other than 0 lands here and runs the same steps as case 0.
            default: {
                CalendarEvent2 obj = (CalendarEvent2) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
                androidx.compose.runtime.MutableState selectedEvent = this.$selectedEvent;
                CalendarEvent2 value = (CalendarEvent2) selectedEvent.getValue();
                if (value != null) {
                    if (value.recurring) {
                        this.$editingEvent.setValue(null);
                        this.$pendingEvent.setValue(obj);
                    } else {
                        DavCalendarSection.saveItem(this.$viewType, selectedEvent, this.$viewTypeMenuExpanded, this.$editingEvent, this.$weekBackward, this.$selectedDate, obj, EventScope.ALL_EVENTS);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
