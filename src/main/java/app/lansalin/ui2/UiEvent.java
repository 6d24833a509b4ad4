package app.lansalin.ui2;

/**
 * Marker interface with no members. Implementations are told apart by their type alone.
 */
public interface UiEvent {
}
