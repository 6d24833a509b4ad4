package app.lansalin.connect;

/**
 * State of the account list on the connect screen.
 */
public interface AccountsState {
}
