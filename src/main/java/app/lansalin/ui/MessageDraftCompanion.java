package app.lansalin.ui;

/** MessageDraft's Kotlin companion object: it has no members of its own. */
public final class MessageDraftCompanion {
}
