package app.lansalin.ui2;

/**
 * Declaration order fixes each constant's ordinal, so inserting or reordering constants changes
 * ordinal values.
 */
public enum SheetAction { SHEET, RENAME, DELETE }
