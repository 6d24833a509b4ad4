package app.mail.sync;

/** Why a ManageSieve session could not be used (SieveException's level; named by ManageSieve.open's failures). */
public enum SecurityLevel {
    /** The server would take the password without TLS, or offers no PLAIN over TLS. */
    INSECURE,
    /** The server could not be reached or the connection broke. */
    UNREACHABLE
}
