/*
 * Checked exception carrying an IMAP error message; ImapUtils.quote throws it through the
 * two-argument constructor.
 */
package app.mail.mime;

public final class ImapException extends Exception {
    public ImapException(String s) {
        super(s);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "message");
    }

    public ImapException(String s, int i) {
        super(s);
    }
}
