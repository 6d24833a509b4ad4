package app.mail.sync;

import app.mail.mime.ImapException;

import java.nio.charset.StandardCharsets;

/** Argument and error helpers of the ManageSieve client. */
public final class Errors {
    private Errors() {
    }

    /** A ManageSieve quoted string: "name", with \ and " escaped. */
    public static byte[] toBytes(String value) {
        return ('"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"').getBytes(StandardCharsets.UTF_8);
    }

    public static ImapException parseError(String message) {
        return new ImapException(message);
    }
}
