package app.lansalin.ui;

/**
 * Sign-in state that AccountViewModel publishes: pending, signed out, or signed in to an account
 * (AuthenticatedState).
 */
public interface AuthState {
}
