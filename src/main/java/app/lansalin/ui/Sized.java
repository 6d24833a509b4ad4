/*
 * Contract for objects that report their length as an int.
 */
package app.lansalin.ui;

public interface Sized {
    int getLength();
}
