package app.jmap.calls

import app.lansalin.core.jmap.model.JmapSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import models.UploadedBlob
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/**
 * The JMAP HTTP client: opens the Session resource, posts method calls to its apiUrl and reads
 * the methodResponses back (RFC 8620), and moves blobs through the upload and download URLs.
 */
class JmapClient @JvmOverloads constructor(@JvmField val httpClient: OkHttpClient = defaultHttpClient) {

    /**
     * GETs the Session resource. A 401 after a redirect is retried once against the redirected
     * URL when it keeps the scheme. A session fetched over https gets its URLs upgraded to https.
     */
    suspend fun openServiceSession(sessionUrl: String, credentials: JmapCredentials): JmapSession =
        withContext(Dispatchers.IO) {
            var url = sessionUrl
            var retried = false
            var session: JmapSession? = null
            while (session == null) {
                val request = Request.Builder().url(url)
                    .header("Authorization", credentials.authorizationHeader())
                    .header("Accept", "application/json")
                    .get().build()
                session = httpClient.newCall(request).execute().use { response ->
                    val finalUrl = response.request.url
                    if (!retried && response.code == 401 && response.priorResponse != null &&
                        finalUrl.toString() != url && url.startsWith(finalUrl.scheme + "://")
                    ) {
                        url = finalUrl.toString()
                        retried = true
                        null
                    } else {
                        val text = response.body?.string() ?: ""
                        if (!response.isSuccessful) {
                            throw RequestException(
                                "Session request failed: HTTP " + response.code + " " + response.message,
                                null, response.code, null
                            )
                        }
                        try {
                            json.decodeFromString(JmapSession.Companion.serializer() as KSerializer<JmapSession>, text)
                        } catch (th: Throwable) {
                            throw RequestException("Could not parse JMAP session", th)
                        }
                    }
                }
            }
            val s = session!!
            // URLs given as absolute paths (cyrus-imapd: "/jmap/") are on the session URL's host.
            val origin = url.toHttpUrl().resolve("/").toString().removeSuffix("/")
            val https = url.startsWith("https://", ignoreCase = true)
            fun full(u: String?) = (if (u != null && u.startsWith("/")) origin + u else u).let { if (https) HttpsUpgrader.upgradeToHttps(it) else it }
            JmapSession(
                s.capabilities, s.accounts, s.primaryAccounts, s.username,
                full(s.apiUrl), full(s.downloadUrl), full(s.uploadUrl), full(s.eventSourceUrl), s.state
            )
        }

    /** Posts a JMAP request object to the session's apiUrl and returns the response text. */
    suspend fun sendRequest(session: JmapSession, credentials: JmapCredentials, request: JsonObject): String =
        sendToUrl(session.apiUrl, credentials.authorizationHeader(), request)

    /** Posts a JMAP request object to [url] with the given Authorization header value. */
    suspend fun sendToUrl(url: String, authorization: String, request: JsonObject): String =
        withContext(Dispatchers.IO) {
            val httpRequest = Request.Builder().url(url)
                .header("Authorization", authorization)
                .header("Accept", "application/json")
                .post(request.toString().toRequestBody(JSON_MEDIA_TYPE))
                .build()
            httpClient.newCall(httpRequest).execute().use { response ->
                val text = response.body?.string() ?: ""
                if (!response.isSuccessful) {
                    throw RequestException(
                        "JMAP request failed: HTTP " + response.code + " " + response.message, null, response.code, null
                    )
                }
                text
            }
        }

    /** The arguments of the first response named [method], or null when there is none. */
    fun findMethodResponse(body: String, method: String): JsonObject? {
        val responses = json.parseToJsonElement(body).jsonObject["methodResponses"] as? JsonArray ?: return null
        for (entry in responses) {
            val invocation = entry.jsonArray
            if (invocation.getOrNull(0)?.jsonPrimitive?.contentOrNull == method) return invocation[1].jsonObject
        }
        return null
    }

    /**
     * The arguments of the response named [method]. When it is missing, a method-level "error"
     * response (or the absence) throws RequestException carrying the error type.
     */
    fun getMethodResponse(body: String, method: String): JsonObject {
        findMethodResponse(body, method)?.let { return it }
        val error = findMethodResponse(body, "error")
        val type = error?.get("type")?.jsonPrimitive?.contentOrNull
        val description = error?.get("description")?.jsonPrimitive?.contentOrNull
        throw RequestException(
            if (error == null) "No $method response"
            else "$method failed: " + (type ?: "error") + (description?.let { " ($it)" } ?: ""),
            null, null, type
        )
    }

    /** Same as [getMethodResponse]. */
    fun parseResponse(body: String, method: String): JsonObject = getMethodResponse(body, method)

    /** Decodes the "list" of the response named [method]; a response without one gives an empty list. */
    fun <T> parseResponse(body: String, method: String, serializer: KSerializer<T>): List<T> {
        val list = getMethodResponse(body, method)["list"] ?: return emptyList()
        return json.decodeFromJsonElement(ListSerializer(serializer), list)
    }

    /** PushSubscription/set updating [subscriptionId] with [patch]; returns the set response. */
    suspend fun updatePushSubscription(
        session: JmapSession, credentials: JmapCredentials, subscriptionId: String, patch: JsonObjectBuilder.() -> Unit
    ): JsonObject {
        val request = buildJsonObject {
            putJsonArray("using") { add("urn:ietf:params:jmap:core") }
            putJsonArray("methodCalls", PushSubscriptionSetWriter(0, subscriptionId, patch))
        }
        return getMethodResponse(sendRequest(session, credentials, request), "PushSubscription/set")
    }

    /**
     * Uploads [bytes] to the session's uploadUrl for [accountId]. The server's type wins over the
     * requested one, and a size it leaves out is the uploaded length.
     */
    suspend fun uploadBlob(
        session: JmapSession, accountId: String, contentType: String?, credentials: JmapCredentials, bytes: ByteArray
    ): UploadedBlob = withContext(Dispatchers.IO) {
        val uploadUrl = session.uploadUrl ?: throw RequestException("Server has no uploadUrl")
        val request = Request.Builder().url(uploadUrl.replace("{accountId}", accountId))
            .header("Authorization", credentials.authorizationHeader())
            .post(bytes.toRequestBody((contentType ?: "application/octet-stream").toMediaTypeOrNull()))
            .build()
        httpClient.newCall(request).execute().use { response ->
            val text = response.body?.string() ?: ""
            if (!response.isSuccessful) {
                throw RequestException("Upload failed: HTTP " + response.code + " " + response.message)
            }
            val result = json.parseToJsonElement(text).jsonObject
            val blobId = result["blobId"]?.jsonPrimitive?.contentOrNull
                ?: throw RequestException("Upload response had no blobId")
            UploadedBlob(
                result["size"]?.jsonPrimitive?.longOrNull ?: bytes.size.toLong(),
                blobId,
                result["type"]?.jsonPrimitive?.contentOrNull ?: contentType ?: "application/octet-stream"
            )
        }
    }

    /** Downloads a blob through the session's downloadUrl template. */
    suspend fun downloadBlob(
        session: JmapSession, accountId: String, blobId: String, name: String, type: String?, credentials: JmapCredentials
    ): ByteArray = withContext(Dispatchers.IO) {
        val template = session.downloadUrl ?: throw RequestException("Server has no downloadUrl")
        val url = template.replace("{accountId}", encode(accountId)).replace("{blobId}", encode(blobId))
            .replace("{name}", encode(name)).replace("{type}", encode(type ?: "application/octet-stream"))
        val request = Request.Builder().url(url).header("Authorization", credentials.authorizationHeader()).get().build()
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw RequestException("Download failed: HTTP " + response.code + " " + response.message, null, response.code, null)
            }
            response.body?.bytes() ?: ByteArray(0)
        }
    }

    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8").replace("+", "%20")

    companion object {
        @JvmField
        val JSON_MEDIA_TYPE: MediaType = "application/json".toMediaType()

        @JvmField
        val json: Json = Json { ignoreUnknownKeys = true }

        /** The OkHttp client every JmapClient built without one shares. */
        val defaultHttpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

        /** The Email properties fetched for a whole message (its detail view). */
        @JvmField
        val EMAIL_PROPERTIES: List<String> = listOf(
            "id", "blobId", "threadId", "mailboxIds", "keywords", "size", "receivedAt", "sentAt", "messageId",
            "inReplyTo", "references", "from", "to", "cc", "bcc", "replyTo", "subject", "preview", "hasAttachment",
            "headers", "bodyValues", "textBody", "htmlBody", "attachments"
        )

        /** The Email properties fetched for a page of a message list. */
        @JvmField
        val QUERY_PROPERTIES: List<String> = listOf(
            "id", "threadId", "mailboxIds", "keywords", "receivedAt", "from", "to", "subject", "preview", "hasAttachment"
        )

        /** The description (else the type) of the SetError that [key] ("notCreated", ...) holds for [id]. */
        @JvmStatic
        fun errorDescription(response: JsonObject, key: String, id: String): String? {
            val error = (response[key] as? JsonObject)?.get(id) as? JsonObject ?: return null
            return error["description"]?.jsonPrimitive?.contentOrNull ?: error["type"]?.jsonPrimitive?.contentOrNull
        }

        @JvmStatic
        fun supportsCalendars(session: JmapSession): Boolean =
            session.capabilities.containsKey("urn:ietf:params:jmap:calendars")
    }
}
