package app.lansalin.ui;

/** The companion of LansalinMessage; it has no members. */
public final class MessageCompanion {
}
