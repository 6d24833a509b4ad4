package app.contacts

import app.lansalin.connect.JmapRequestTask
import app.lansalin.core.jmap.model.JmapSession
import app.jmap.calls.BasicAuth
import app.jmap.calls.JmapClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

// Runs the JMAP request for the given client, session, account and credentials on the IO dispatcher.
class SessionFetcher(private val json: Json) : suspend (JmapClient, JmapSession, String, BasicAuth) -> Any? {

    /**
     * JmapRequestTask takes the credentials before the account id, unlike this signature; the
     * caller suspends until the task's result returns from IO.
     */
    override suspend fun invoke(
        client: JmapClient,
        session: JmapSession,
        accountId: String,
        options: BasicAuth
    ): Any? = withContext(Dispatchers.IO, JmapRequestTask(client, session, options, accountId, json))
}
