package app.lansalin.ui2;

/** The companion of LansalinMarkChoreography; it has no members. */
public final class LansalinMarkChoreographyCompanion {
}
