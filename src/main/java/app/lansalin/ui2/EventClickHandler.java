package app.lansalin.ui2;

import app.agenda.DavSyncClient;

/**
 * Handler for an edited calendar event. Both variants run identical code.
 */
public final class EventClickHandler implements e8.c_2 {
    // Selects which of the merged handlers this instance stands for
    public final int variant;
    public final u0.t0_2 $selectedEvent;
    public final u0.t0_2 $editingEvent;
    public final u0.t0_2 $pendingEvent;
    public final q8.y_2 $viewType;
    public final u0.t0_2 $viewTypeMenuExpanded;
    public final DavSyncClient $weekBackward;
    public final u0.t0_2 $selectedDate;

    public EventClickHandler(u0.t0_2 $selectedEvent, u0.t0_2 $editingEvent, u0.t0_2 $pendingEvent, q8.y_2 $viewType, u0.t0_2 $viewTypeMenuExpanded, DavSyncClient $weekBackward, u0.t0_2 $selectedDate, int variant) {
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
    public final Object j(Object p0) {
        switch (this.variant) {
            case 0: {
                CalendarEvent2 obj = (CalendarEvent2) p0;
                f8.q_2.f(obj, "it");
                u0.t0_2 selectedEvent = this.$selectedEvent;
                CalendarEvent2 value = (CalendarEvent2) selectedEvent.getValue();
                // Does nothing when no event is selected.
                if (value != null) {
                    // For a recurring selection, editing is closed and the edited event is kept as
                    // pending, so the save waits for a scope choice. A non-recurring selection is
                    // saved at once with ALL_EVENTS scope.
                    if (value.recurring) {
                        this.$editingEvent.setValue(null);
                        this.$pendingEvent.setValue(obj);
                    } else {
                        DavCalendarSection.saveItem(this.$viewType, selectedEvent, this.$viewTypeMenuExpanded, this.$editingEvent, this.$weekBackward, this.$selectedDate, obj, EventScope.ALL_EVENTS);
                    }
                }
                return q7.c0_2.a;
            }
            default: {
                CalendarEvent2 obj = (CalendarEvent2) p0;
                f8.q_2.f(obj, "it");
                u0.t0_2 selectedEvent = this.$selectedEvent;
                CalendarEvent2 value = (CalendarEvent2) selectedEvent.getValue();
                if (value != null) {
                    if (value.recurring) {
                        this.$editingEvent.setValue(null);
                        this.$pendingEvent.setValue(obj);
                    } else {
                        DavCalendarSection.saveItem(this.$viewType, selectedEvent, this.$viewTypeMenuExpanded, this.$editingEvent, this.$weekBackward, this.$selectedDate, obj, EventScope.ALL_EVENTS);
                    }
                }
                return q7.c0_2.a;
            }
        }
    }
}
