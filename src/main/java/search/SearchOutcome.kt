package search

import app.mail.mime.ImapMessage

/** What a search of one IMAP folder found: the newest matching [messages]; [incomplete] when more matched than were kept. */
class SearchOutcome(@JvmField val messages: List<ImapMessage>, @JvmField val incomplete: Boolean)
