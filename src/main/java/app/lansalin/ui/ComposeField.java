/*
 * Four compose targets as a closed enum, NONE being one of them.
 */
package app.lansalin.ui;

public enum ComposeField { NONE, TO, SUBJECT, BODY }
