/*
 * Three PGP modes: encrypted, signed and inline.
 */
package app.mail.mime;

public enum PgpMode {

  PGP_ENCRYPTED,

  PGP_SIGNED,

  PGP_INLINE,
}
