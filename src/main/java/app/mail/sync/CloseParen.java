package app.mail.sync;

import app.mail.sync.Token;

import app.mail.sync.Token;

/** ")" in a ManageSieve response. */
public final class CloseParen implements Token {
    public static final CloseParen INSTANCE = new CloseParen();
}
