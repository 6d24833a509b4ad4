package app.lansalin.ui2;

/**
 * Declaration order fixes the ordinals; NONE is ordinal 0.
 */
public enum ComposeField { NONE, TO, SUBJECT, BODY }
