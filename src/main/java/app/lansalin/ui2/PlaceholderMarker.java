package app.lansalin.ui2;

/**
 * This class has no fields or methods, so only its type can carry meaning.
 */
public final class PlaceholderMarker {
}
