package app.lansalin.ui;

/** The companion of LansalinMarkChoreography; it has no members. */
public final class LansalinMarkChoreographyCompanion {
}
