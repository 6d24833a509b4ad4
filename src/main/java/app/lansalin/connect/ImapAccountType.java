package app.lansalin.connect;

/**
 * The IMAP/SMTP entry of the account-type chooser.
 */
public final class ImapAccountType implements AccountType {
    public static final ImapAccountType INSTANCE = new ImapAccountType();

    private ImapAccountType() {
    }

    @Override
    public final String toString() {
        return "Imap";
    }
}
