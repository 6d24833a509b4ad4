package app.mail.mime

import models.SearchQuery
import search.SearchOutcome

/** Searches the selected IMAP folder on the server (UID SEARCH over the query's fields). */
object ImapSearcher {
    /** The newest [count] messages matching [criteria], their headers fetched; incomplete when more matched. */
    @JvmStatic
    fun search(session: ImapConnection, criteria: SearchQuery, count: Int): SearchOutcome {
        val keys = listOf("TEXT" to criteria.text, "SUBJECT" to criteria.subject, "FROM" to criteria.from, "TO" to criteria.recipient)
            .filter { it.second.isNotBlank() }.joinToString(" ") { it.first + " " + ImapUtils.quote(it.second) }
        val uids = session.searchUids(Int.MAX_VALUE, keys.ifEmpty { "ALL" })
        val kept = uids.takeLast(count)
        return SearchOutcome(if (kept.isEmpty()) emptyList() else session.fetchMessages(kept.joinToString(",")), uids.size > count)
    }
}
