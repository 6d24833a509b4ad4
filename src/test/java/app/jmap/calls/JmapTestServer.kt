package app.jmap.calls

import app.lansalin.core.jmap.model.JmapSession
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

/** A session pointing at [server] with the given capabilities, and JMAP answers for it. */
fun testSession(server: MockWebServer, vararg capabilities: String): JmapSession = JmapSession(
    (listOf("core") + capabilities).associate { "urn:ietf:params:jmap:$it" to kotlinx.serialization.json.JsonObject(emptyMap()) },
    emptyMap<String, Any>(), mapOf("urn:ietf:params:jmap:mail" to "A1"), "ann@example.org",
    server.url("/api/").toString(), server.url("/download/").toString() + "{accountId}/{blobId}/{name}?type={type}",
    server.url("/upload/").toString() + "{accountId}/", null, "s1"
)

/** A JMAP response whose methodResponses are the given [name, arguments, id] invocations. */
fun jmapResponse(vararg invocations: String): MockResponse =
    MockResponse().setHeader("Content-Type", "application/json")
        .setBody("""{"methodResponses":[${invocations.joinToString(",")}],"sessionState":"s1"}""")
