package app.lansalin.ui;

/** LansalinSwipeConfig's Kotlin companion object: it has no members of its own. */
public final class LansalinSwipeConfigCompanion {
}
