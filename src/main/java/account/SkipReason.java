/*
 * Four reasons recorded by Skipped and AccountSkip values.
 */
package account;

public enum SkipReason {
    POP3, EXTERNAL_AUTH, UNSUPPORTED, MALFORMED
}
