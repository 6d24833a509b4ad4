package app.mail.sync;



/** ")" in a ManageSieve response. */
public final class CloseParen implements Token {
    public static final CloseParen INSTANCE = new CloseParen();
}
