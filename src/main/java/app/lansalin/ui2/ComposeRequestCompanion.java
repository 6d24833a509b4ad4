package app.lansalin.ui2;

/** Companion of ComposeRequest; its constant lives on ComposeRequest itself (EMPTY). */
public final class ComposeRequestCompanion {
}
