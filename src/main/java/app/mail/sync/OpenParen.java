package app.mail.sync;

/** "(" in a ManageSieve response. */
public final class OpenParen implements Token {
    public static final OpenParen INSTANCE = new OpenParen();
}
