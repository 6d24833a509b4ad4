package app.lansalin.ui2;

/** The companion of LansalinMessage; it has no members. */
public final class MessageCompanion {
}
