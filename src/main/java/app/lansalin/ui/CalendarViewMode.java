package app.lansalin.ui;

import java.util.List;

/**
 * The calendar's views, in the ordinal order the calendar screen switches on (0 month sheet, 1 a
 * 3-day week, 2 a 7-day week, 3 the agenda list); the view tabs offer them in this order.
 */
public enum CalendarViewMode {
    MONTH("Month"),
    THREE_DAY("3 days"),
    WEEK("Week"),
    AGENDA("Agenda");

    /** Every view, as the tabs list them (the agenda is left out where the header is hidden). */
    public static final List<CalendarViewMode> modes = List.of(values());

    public final String label;

    CalendarViewMode(String label) {
        this.label = label;
    }
}
