package app.mail.sync;



/** A bare word of a ManageSieve response (OK, NO, ACTIVE, ...). */
public final class AtomToken implements Token {
    public final String value;

    public AtomToken(String value) {
        this.value = value;
    }
}
