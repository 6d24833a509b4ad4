package app.ui

/** The folders the mail screen counts and switches between: the role mailboxes plus the app's own scheduled and snoozed lists. */
enum class MailFolder { INBOX, DRAFTS, SENT, ARCHIVE, JUNK, TRASH, SCHEDULED, SNOOZED }
