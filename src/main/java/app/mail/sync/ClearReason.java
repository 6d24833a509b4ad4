/*
 * Two clearing reasons, each carrying a fixed lowercase label string.
 */
package app.mail.sync;

public enum ClearReason {
    DESTROY("destroy"),
    REMOVAL("removal");

    public final String label;

    ClearReason(String str) {
        this.label = str;
    }
}
