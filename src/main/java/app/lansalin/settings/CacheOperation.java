/*
 * An enum with exactly two constants, LOAD and SAVE.
 */
package app.lansalin.settings;

public enum CacheOperation {
    LOAD,
    SAVE
}
