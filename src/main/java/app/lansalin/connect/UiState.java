package app.lansalin.connect;

/**
 * State of the connect screen (idle, connecting, awaiting approval, needs server, error...).
 */
public interface UiState {
}
