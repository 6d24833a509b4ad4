/*
 * Declares four constants and no behaviour; their ordinals follow declaration order.
 */
package app.mail.sync;

public enum ChangeDetection {
    UNVERIFIABLE,
    FIRST_SIGHT,
    SAME,
    CHANGED
}
