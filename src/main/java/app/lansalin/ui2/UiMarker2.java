package app.lansalin.ui2;

/**
 * Marker interface.
 */
public interface UiMarker2 {
}
