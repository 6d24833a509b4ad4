/*
 * Checked exception with a message; the one-argument constructor rejects a null message through
 * Kotlin's parameter check.
 */
package app.mail.mime;

public final class ImapResponseException extends Exception {
    public ImapResponseException(String s) {
        super(s);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "message");
    }

    public ImapResponseException(String s, int i) {
        super(s);
    }
}
