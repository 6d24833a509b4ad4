/*
 * Serves a minimal JMAP account over MockWebServer. One dispatcher routes the session document,
 * blob uploads, the event stream and API calls, and answer builds a canned result for each method
 * name. Tests change inbox and events between steps and read calls and uploads afterwards. signIn
 * stores an account pointing at this server, so it has to run before the app syncs. The lists are
 * copy-on-write because the dispatcher appends on the server's threads while tests read them.
 */
package app.lansalin.push

import account.AccountStore
import account.TestKeyStore
import app.lansalin.LansalinApplication
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A JMAP server on loopback for the background tests: one inbox/trash/sent account "A1" whose inbox
 * holds [inbox] (unseen emails from Bob), an EventSource that sends [events], and a PushSubscription
 * that the server creates with id "sub1". [calls] records each method call as "method arguments",
 * [uploads] each uploaded blob.
 */
class JmapTestServer {
    val server = MockWebServer()
    val calls = CopyOnWriteArrayList<String>()
    val inbox = CopyOnWriteArrayList<String>()
    val uploads = CopyOnWriteArrayList<String>()
    /**
     * Body of every event-stream response, sent whole in a single reply.
     */
    var events = ""

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Root URL without its trailing slash, so the templates below join to paths such
                // as base/api.
                val base = server.url("/").toString().removeSuffix("/")
                // The session document points the API, upload and event-source URLs back at this
                // server, leaving their template placeholders for the client to fill.
                if (request.path == "/.well-known/jmap") return MockResponse().setBody(
                    """{"capabilities":{},"accounts":{"A1":{"name":"ann"}},"primaryAccounts":{"urn:ietf:params:jmap:mail":"A1"},
                    "username":"ann","apiUrl":"$base/api","downloadUrl":"","uploadUrl":"$base/upload/{accountId}/",
                    "eventSourceUrl":"$base/events?types={types}&closeafter={closeafter}&ping={ping}","state":"s"}""")
                if (request.path!!.startsWith("/upload")) {
                    uploads += request.body.readUtf8()
                    return MockResponse().setBody("""{"accountId":"A1","blobId":"b1","type":"message/rfc822","size":1}""")
                }
                if (request.path!!.startsWith("/events")) return MockResponse().setHeader("Content-Type", "text/event-stream").setBody(events)
                // Any other path is an API request. Each methodCalls entry is name, arguments and
                // call id; it is recorded as name plus arguments and answered with the same call
                // id. For example, an Identity/get call with id "0" yields an Identity/get
                // response with id "0".
                val responses = Json.parseToJsonElement(request.body.readUtf8()).jsonObject["methodCalls"]!!.jsonArray.joinToString(",") {
                    val call = it.jsonArray
                    val method = call[0].jsonPrimitive.content
                    calls += "$method ${call[1]}"
                    """["$method",${answer(method, call[1].jsonObject)},"${call[2].jsonPrimitive.content}"]"""
                }
                return MockResponse().setBody("""{"methodResponses":[$responses],"sessionState":"s"}""")
            }
        }
    }

    /**
     * Email/query lists [inbox] only when its arguments mention the inbox id "in", so other
     * mailboxes come back empty. Email/get repeats one subject and sender for every requested id,
     * inserting each id as its JSON text, which already carries quotes. PushSubscription/set gives
     * a create key the id sub1 and otherwise reports sub1 updated. Any other method gets a generic
     * reply whose created entry "s" with id "s" serves a submission create.
     */
    private fun answer(method: String, args: JsonObject): String = when (method) {
        "Mailbox/get" -> """{"state":"m1","list":[{"id":"in","name":"Inbox","role":"inbox"},{"id":"tr","name":"Trash","role":"trash"},
            {"id":"se","name":"Sent","role":"sent"},{"id":"dr","name":"Drafts","role":"drafts"}]}"""
        "Email/query" -> if (args.toString().contains("\"in\"")) """{"ids":[${inbox.joinToString(",") { "\"$it\"" }}]}""" else """{"ids":[]}"""
        "Email/get" -> """{"state":"s1","list":[${(args["ids"] as JsonArray).joinToString(",") { id ->
            """{"id":$id,"threadId":"t","mailboxIds":{"in":true},"keywords":{},"receivedAt":"2026-12-01T10:00:00Z",
            "subject":"Hello","messageId":["m@example.org"],"from":[{"name":"Bob","email":"bob@example.org"}]}""" }}]}"""
        "Email/import" -> """{"created":{"m":{"id":"sent1"}}}"""
        "Identity/get" -> """{"list":[{"id":"i1","name":"Ann","email":"ann@example.org"}]}"""
        "PushSubscription/set" -> args["create"]?.jsonObject?.keys?.let { """{"created":{"${it.single()}":{"id":"sub1","expires":"2027-01-01T00:00:00Z"}}}""" }
            ?: """{"updated":{"sub1":null}}"""
        else -> """{"updated":{"${args["update"]?.jsonObject?.keys?.firstOrNull()}":null},"created":{"s":{"id":"s"}}}"""
    }

    /** Signs [app] in to this server as ann (basic auth); returns the account id. */
    fun signIn(app: LansalinApplication): String {
        TestKeyStore.install()
        // Points the account at the server root, where the session document is served.
        return AccountStore.createAccount(app.container.settingsStore, server.url("/").toString(), "ann@example.org", "pw", "Ann",
            null, 0, null, null, 0, null, " ", 4080)
    }
}
