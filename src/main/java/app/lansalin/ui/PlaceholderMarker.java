/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package app.lansalin.ui;

public final class PlaceholderMarker {
}
