/*
 * Declares two sync modes, INSTANT and BATTERY_SAVER, with nothing else attached.
 */
package app.lansalin.sync;

public enum BatterySaverMode {
    INSTANT, BATTERY_SAVER;
}
