package app.mail.mime

/**
 * The connection pool's MIME parser of fetched IMAP messages. None of its members is called in
 * this tree (the pool's fetch bodies are not in it); parsing itself is [MimeParser]'s.
 */
class MessageParser
