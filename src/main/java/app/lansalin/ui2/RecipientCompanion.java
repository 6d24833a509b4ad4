package app.lansalin.ui2;

/** The companion of LansalinRecipient; it has no members. */
public final class RecipientCompanion {
}
