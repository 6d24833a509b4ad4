/*
 * Names five outcomes that a validation check can report, with no attached data.
 */
package app.lansalin.ui;

public enum ValidationResult {
    VALID,
    UNTRUSTED,
    MISMATCH,
    INVALID,
    UNSUPPORTED
}
