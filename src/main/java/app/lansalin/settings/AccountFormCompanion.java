package app.lansalin.settings;

/** Companion object of AccountFormViewModel (no members are called on it). */
public final class AccountFormCompanion {
}
