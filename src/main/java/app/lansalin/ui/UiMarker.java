/*
 * Declares UiMarker, an empty interface with no methods.
 */
package app.lansalin.ui;

public interface UiMarker {}
