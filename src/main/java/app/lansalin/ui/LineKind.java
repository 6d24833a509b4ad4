/*
 * Five line styles: two list kinds, a quote and two heading levels.
 */
package app.lansalin.ui;

public enum LineKind {
	BULLET,
	NUMBER,
	QUOTE,
	HEADING1,
	HEADING2;

	LineKind() {
	}
}
