/*
 * Final calendar adapter that adds nothing to CalendarBaseAdapter's inherited behavior.
 */
package unnamed;

public final class EmptyCalendarAdapter extends CalendarBaseAdapter {}
