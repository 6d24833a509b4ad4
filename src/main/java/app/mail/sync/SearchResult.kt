package app.mail.sync

import app.lansalin.core.jmap.model.Email

/** Messages a search found, newest first; [complete] is false when the server may hold more. */
class SearchResult(
    @JvmField val emails: List<Email>,
    @JvmField val complete: Boolean = true,
)
