package app.lansalin.ui;

/** The companion of LansalinRecipient; it has no members. */
public final class RecipientCompanion {
}
