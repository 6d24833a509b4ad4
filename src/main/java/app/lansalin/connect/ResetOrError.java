package app.lansalin.connect;

/**
 * Outcome of a device sign-in: a reset to idle or an error message.
 */
public interface ResetOrError {
}
