package app.lansalin.settings;

/** A connection test is running (the page disables its test button and shows a progress row). */
public final class ConnectionTestConnecting implements ConnectionTestState {
    public static final ConnectionTestConnecting INSTANCE = new ConnectionTestConnecting();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof ConnectionTestConnecting;
    }

    @Override
    public int hashCode() {
        return 2079510925;
    }

    @Override
    public String toString() {
        return "Connecting";
    }
}
