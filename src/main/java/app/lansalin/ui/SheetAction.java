/*
 * Defines three fixed action constants with no fields or methods of their own.
 */
package app.lansalin.ui;

public enum SheetAction { SHEET, RENAME, DELETE }
