/*
 * Enumerates five authentication kinds, from OAuth and JMAP tokens to an IMAP password.
 */
package app.lansalin.connect;

public enum AuthType {
    OUTLOOK_OAUTH,
    JMAP_TOKEN,
    JMAP_AUTODISCOVER,
    JMAP_SERVER,
    IMAP_PASSWORD
}
