package app.lansalin.settings;

/** The account page's sign-in state the page shows as a progress indicator, like Block (its producer, the sign-in coroutine, has no body in the tree). */
public final class AttachmentIds implements CalendarEvent {
    public static final AttachmentIds INSTANCE = new AttachmentIds();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof AttachmentIds;
    }

    @Override
    public int hashCode() {
        return 1004557231;
    }

    @Override
    public String toString() {
        return "Waiting";
    }
}
