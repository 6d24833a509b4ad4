package app.contacts

import app.lansalin.actions.ActionSink
import app.lansalin.contacts.ContactSource
import app.lansalin.core.jmap.model.JmapSession
import app.lansalin.ui.MailActionCoroutine2
import app.jmap.calls.BasicAuth
import app.jmap.calls.JmapClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the entry for [key], then runs the session work on the IO dispatcher.
 */
class SessionLoader(
    private val result: String,
    private val store: ContactSource,
    private val key: String,
    private val context: ActionSink,
) {
    /**
     * Runs the work for [jmapSession] through [client] off the main thread and returns [result]
     * once it has finished.
     */
    suspend fun invoke(client: JmapClient, jmapSession: JmapSession, token: String, options: BasicAuth,): String {
        // The lookup runs on the caller's dispatcher, before the switch to IO.
        val card = store.find(key)
        withContext(Dispatchers.IO) {
            // withContext suspends until this work has run on IO, so invoke returns only after it.
            app.lansalin.ui.MailActionCoroutine2(
                coroutineMail = client,
                session = jmapSession,
                auth = options,
                accountId = result,
                token = token,
                card = card,
            )(null)
        }
        // Always the constructor's value, the same one passed above as accountId.
        return result
    }
}
