package app.lansalin.ui;

/**
 * What the mail screen is asked to do (OpenMessageIntent: open a message, with the folder it was opened from).
 * No file holds this type; OpenMessageIntent implements it and no member of it is called.
 */
public interface MailIntent {
}
