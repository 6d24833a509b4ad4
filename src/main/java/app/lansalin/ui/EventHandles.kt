package app.lansalin.ui

import java.time.LocalDate

/** The calendar screen's event handles (LansalinEvent.handle, built by agenda/SyncLambda). */
object EventHandles {
    /**
     * "dav:" + the stored event's href, then "|@" + the occurrence's anchor date when it has one ->
     * (href, anchor date or null). An empty handle gives ("", null).
     */
    @JvmStatic
    fun split(handle: String): Pair<String, LocalDate?> {
        val body = handle.removePrefix("dav:")
        val anchor = body.substringAfter("|@", "").takeIf { it.isNotEmpty() }?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
        return body.substringBefore("|@") to anchor
    }
}
