/*
 * Empty final class with no fields or methods.
 */
package app.lansalin.ui;

public final class Placeholder {
}
