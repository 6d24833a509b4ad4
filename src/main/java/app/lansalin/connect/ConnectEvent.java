package app.lansalin.connect;

/**
 * Progress event of a device sign-in, mapped onto the connect screen state by StateCollector.
 */
public interface ConnectEvent {
}
