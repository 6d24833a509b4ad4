package app.jmap.calls;

/**
 * Outcome of one poll of the token endpoint in the OAuth device flow: AuthSuccess, PollPending,
 * PollSlowDown or FailedResult.
 */
public interface LoginResult {
}
