package app.lansalin.settings;

/** A connection/sign-in event of the account settings screen (Approval, FailedResult...). */
public interface CalendarEvent {
}
