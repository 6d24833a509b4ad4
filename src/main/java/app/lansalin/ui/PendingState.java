package app.lansalin.ui;

/**
 * Sign-in state before AccountViewModel has looked at the stored accounts.
 */
public final class PendingState implements AuthState {
    public static final PendingState INSTANCE = new PendingState();

    @Override
    public String toString() {
        return "Loading";
    }
}
