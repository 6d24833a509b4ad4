package app.contacts;

/** The companion of DavSyncOutcome; it has no members. */
public final class DavSyncOutcomeCompanion {
}
