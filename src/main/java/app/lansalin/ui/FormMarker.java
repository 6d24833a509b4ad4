/*
 * Declares an interface with no members, so implementing it adds only a type.
 */
package app.lansalin.ui;

public interface FormMarker {
}
