package app.lansalin.ui;

/**
 * Sign-in state when no stored account has credentials: the connect screen is shown.
 */
public final class UnauthenticatedState implements AuthState {
    public static final UnauthenticatedState INSTANCE = new UnauthenticatedState();

    @Override
    public String toString() {
        return "SignedOut";
    }
}
