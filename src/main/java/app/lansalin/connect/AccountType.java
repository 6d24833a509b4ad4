package app.lansalin.connect;

/**
 * One entry of the account-type chooser: JMAP, IMAP/SMTP, or a known provider's preset.
 */
public interface AccountType {
}
