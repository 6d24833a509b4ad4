package app.lansalin.ui2;

/** ComposeDraft2's Kotlin companion object: it has no members of its own. */
public final class ComposeDraftCompanion {
}
