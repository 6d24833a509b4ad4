package app.lansalin.ui2;

/**
 * Declares no members, so implementing it adds no behaviour.
 */
public interface FormMarker {
}
