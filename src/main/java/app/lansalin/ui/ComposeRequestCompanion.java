package app.lansalin.ui;

/** Companion of ComposeRequest; its constant lives on ComposeRequest itself (EMPTY). */
public final class ComposeRequestCompanion {
}
