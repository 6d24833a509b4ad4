package app.mail.sync;

/** A failed ManageSieve session: the message, why it failed, the server's response code if any, and the cause. */
public final class SieveException extends Exception {
    public final SecurityLevel level;
    public final String responseCode;

    /** defaults: the decompiled callers' default-argument mask; every argument they pass is kept. */
    public SieveException(String message, SecurityLevel level, String responseCode, Throwable cause, int defaults) {
        super(message, cause);
        this.level = level;
        this.responseCode = responseCode;
    }
}
