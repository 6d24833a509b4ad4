/*
 * Holds one mutable boolean flag that callers read and write directly.
 */
package app.lansalin.ui;

public final class FlagHolder {
    public boolean enabled;
}
