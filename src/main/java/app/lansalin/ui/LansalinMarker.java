/*
 * Declares no methods, so it serves only as a type tag.
 */
package app.lansalin.ui;

public interface LansalinMarker {
}
