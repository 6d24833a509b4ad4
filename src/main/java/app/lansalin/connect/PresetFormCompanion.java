package app.lansalin.connect;

/**
 * Companion of PresetForm; it has no members.
 */
public final class PresetFormCompanion {
}
