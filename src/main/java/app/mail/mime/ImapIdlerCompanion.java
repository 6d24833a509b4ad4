package app.mail.mime;

/** The companion of ImapIdler; it has no members. */
public final class ImapIdlerCompanion {
}
