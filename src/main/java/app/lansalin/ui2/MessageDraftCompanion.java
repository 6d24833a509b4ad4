package app.lansalin.ui2;

/** MessageDraft's Kotlin companion object: it has no members of its own. */
public final class MessageDraftCompanion {
}
