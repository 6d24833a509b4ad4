package app.agenda

import app.lansalin.ui.LansalinMessage

/**
 * The other build's sample messages, which the mail screen opens by id when it has no content yet. The
 * samples are in neither build, so no id finds a message.
 */
object MessageStore {
    @JvmStatic
    fun forId(id: String): LansalinMessage? = null
}
