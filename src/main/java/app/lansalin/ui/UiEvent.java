/*
 * Empty interface with no members, used only as a common type.
 */
package app.lansalin.ui;

public interface UiEvent {
}
