/*
 * Enum of five signature status values, with no fields or behavior beyond its constants.
 */
package app.mail.sync;

public enum SignatureStatus {
    VALID,
    UNTRUSTED,
    MISMATCH,
    INVALID,
    UNSUPPORTED
}
