package app.mail.sync;

/** One token of a ManageSieve response line, read by ImapClient.readResponse. */
public interface Token {
}
