package app.mail.sync;

/** A quoted string or a literal of a ManageSieve response. */
public final class StringToken implements Token {
    public final String value;

    public StringToken(String value) {
        this.value = value;
    }
}
