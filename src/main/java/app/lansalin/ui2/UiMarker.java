package app.lansalin.ui2;

/**
 * Empty marker interface with no members.
 */
public interface UiMarker {}
