package app.lansalin.settings;

/** The account page's sign-in state that shows nothing (its producer, the sign-in coroutine, has no body in the tree). */
public final class IdleEvent implements CalendarEvent {
    public static final IdleEvent INSTANCE = new IdleEvent();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof IdleEvent;
    }

    @Override
    public int hashCode() {
        return 2000712005;
    }

    @Override
    public String toString() {
        return "SignedIn";
    }
}
