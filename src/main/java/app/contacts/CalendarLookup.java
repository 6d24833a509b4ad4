package app.contacts;

/** Result of looking up an account's DAV calendar server: ProbeReady or ProbeRefused. */
public interface CalendarLookup {
}
