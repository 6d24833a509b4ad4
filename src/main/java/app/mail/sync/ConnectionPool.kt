package app.mail.sync

import app.core.JmapAuth
import app.mail.mime.ImapClient
import app.mail.mime.MessageParser

/**
 * The IMAP half of the mail repository: the client that opens signed-in sessions, the parser of
 * fetched messages, the OAuth token source (also used by the JMAP half) and the IMAP stores.
 */
class ConnectionPool(
    @JvmField val client: ImapClient,
    @JvmField val parser: MessageParser,
    @JvmField val tokenProvider: TokenProvider,
    @JvmField val auth: JmapAuth,
) {
    companion object {
        /** Sort group of a folder by its role: special folders first, user folders (no role) last. */
        @JvmStatic
        fun roleRank(role: String?): Int = when (role) {
            "inbox" -> 0
            "drafts" -> 1
            "sent" -> 2
            "archive" -> 3
            "junk" -> 4
            "trash" -> 5
            else -> 6
        }
    }
}
