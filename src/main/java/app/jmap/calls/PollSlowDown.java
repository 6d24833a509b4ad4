package app.jmap.calls;

/** The server asked for a longer interval between polls (slow_down). */
public final class PollSlowDown implements LoginResult {
    public static final PollSlowDown INSTANCE = new PollSlowDown();

    private PollSlowDown() {
    }

    @Override
    public String toString() {
        return "SlowDown";
    }
}
