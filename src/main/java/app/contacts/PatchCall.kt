/*
 * Wraps one JMAP object patch as a suspend function of client, session, account id and
 * credentials, for use where such a call is expected.
 */
package app.contacts

import app.lansalin.core.jmap.model.JmapSession
import app.jmap.calls.JmapClient
import app.jmap.calls.patch
import app.jmap.calls.JmapCredentials

/**
 * Sends [patch] for the object [id] through the client and yields [id].
 */
class PatchCall(
    private val id: String,
    private val patch: LinkedHashMap<String, Any?>,
) : suspend (JmapClient, JmapSession, String, JmapCredentials) -> String {

    override suspend fun invoke(
        client: JmapClient,
        session: JmapSession,
        accountId: String,
        credentials: JmapCredentials,
    ): String {
        client.patch(session, credentials, id, accountId, patch)
        // The id is returned only after patch completes; any exception propagates.
        return id
    }
}
