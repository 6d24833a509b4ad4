package app.jmap.calls;

/** The user has not approved the device code yet (authorization_pending): poll again. */
public final class PollPending implements LoginResult {
    public static final PollPending INSTANCE = new PollPending();

    private PollPending() {
    }

    @Override
    public String toString() {
        return "Pending";
    }
}
