package app.lansalin.settings;

/** The account page's sign-in state before a sign-in starts (AccountsViewModel.errorState's first value, the first commit's NoError; AccountActionTask 0 returns to it): the sign-in buttons show. */
public final class CacheCreator implements CalendarEvent {
    public static final CacheCreator INSTANCE = new CacheCreator();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof CacheCreator;
    }

    @Override
    public int hashCode() {
        return 1460812551;
    }

    @Override
    public String toString() {
        return "NotSignedIn";
    }
}
