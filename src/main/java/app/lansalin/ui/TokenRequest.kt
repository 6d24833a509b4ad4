/*
 * Runs one of ten tasks picked by taskId, using four untyped slots whose meaning changes from task
 * to task and is fixed only by the casts in each branch. Callers go through invoke, which builds a
 * fresh copy with create and runs it through invokeSuspend. For tasks 4, 6 and 7, create puts the
 * coroutine scope into the receiver slot. Some tasks update Compose UI state: clearing a flag,
 * picking a letter, publishing mail lists and pruning a selection. Others make blocking OkHttp
 * calls for an attachment download, a JMAP session fetch, an OAuth token refresh or a
 * device-authorization request, and throw DavException or RequestException when they fail.
 */
package app.lansalin.ui

import account.AccountStore
import androidx.compose.runtime.MutableState
import app.lansalin.settings.SettingsWriteCoroutines
import app.calendar.attachments.DavBytes
import app.calendar.attachments.DavClient
import app.calendar.attachments.DavCredentials
import app.calendar.attachments.DavException
import app.calendar.attachments.DavLimitedInputStream
import app.lansalin.core.data.account.SyncSelection
import app.lansalin.core.jmap.DeviceAuthorization
import app.lansalin.core.jmap.OAuthMetadata
import app.lansalin.core.jmap.OAuthTokens
import app.lansalin.core.jmap.model.JmapSession
import app.jmap.calls.JmapCredentials
import app.jmap.calls.JmapClient
import app.jmap.calls.OAuthErrorParser
import app.jmap.calls.RequestException
import auth.XOAuth2
import app.jmap.calls.HttpsUpgrader
import account.ConnectionSecurity
import app.mail.mime.ImapConfig
import app.mail.mime.ImapResponseException
import app.mail.mime.ImapUtils
import app.mail.mime.MimeBuilder
import app.mail.mime.OutgoingMessage
import effects.LaunchedBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import app.lansalin.connect.UiState
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.Socket
import java.util.Base64
import javax.net.ssl.SSLSocket
import kotlin.coroutines.Continuation

/**
 * The slots are cast only when a task runs, so a value of the wrong type for a given taskId fails
 * with ClassCastException at that cast rather than at construction.
 */
class TokenRequest(
    private val taskId: Int,
    private val stateFlow: Any?,
    private val receiver: Any?,
    private val callback: Any?,
    private val secondaryFlow: Any?,
) {
    /**
     * Every taskId goes the same way, through a new instance from create and then invokeSuspend
     * with Unit, and returns whatever that task produces.
     */
    operator fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        return when (taskId) {
            0 -> create(scope, continuation).invokeSuspend(Unit)
            1 -> create(scope, continuation).invokeSuspend(Unit)
            2 -> create(scope, continuation).invokeSuspend(Unit)
            3 -> create(scope, continuation).invokeSuspend(Unit)
            4 -> create(scope, continuation).invokeSuspend(Unit)
            5 -> create(scope, continuation).invokeSuspend(Unit)
            6 -> create(scope, continuation).invokeSuspend(Unit)
            7 -> create(scope, continuation).invokeSuspend(Unit)
            8 -> create(scope, continuation).invokeSuspend(Unit)
            else -> create(scope, continuation).invokeSuspend(Unit)
        }
    }

    /**
     * A new instance is returned and this one is left unchanged. For tasks other than 4, 6 and 7,
     * value is dropped and the stored receiver is kept.
     */
    fun create(value: Any?, continuation: Continuation<*>): TokenRequest {
        // Tasks 4, 6 and 7 take the coroutine scope as their receiver.
        val scoped = taskId == 4 || taskId == 6 || taskId == 7
        val proxy = TokenRequest(this.taskId, this.stateFlow, if (scoped) value else this.receiver, this.callback, this.secondaryFlow)
        return proxy
    }

    /**
     * The result argument is not read. Each branch reads the four slots in its own way.
     */
    fun invokeSuspend(result: Any?): Any? {
        return when (taskId) {
            0 -> {
                // The flag is cleared only when at least one of the other three slots is non-null.
                // With all three null the state keeps its value.
                if (receiver != null || callback != null || secondaryFlow != null) {
                    setFlagValue(stateFlow as MutableState<Boolean>, false)
                }
                Unit
            }
            1 -> app.lansalin.connect.ConnectedEffect(stateFlow, receiver, callback, secondaryFlow).invokeSuspend(Unit)
            2 -> runEmailMatch()
            3 -> runMailList()
            4 -> runContactsLoad()
            5 -> runAttachmentFetch()
            6 -> SmtpSend(stateFlow, receiver, callback, secondaryFlow).runSmtpSend()
            7 -> runSessionFetch()
            8 -> runTokenRefresh()
            else -> runDeviceAuthorization()
        }
    }

    /**
     * Here receiver holds an Int code, stateFlow an ordered letter list and secondaryFlow a set of
     * letters. A null code returns without work, and onLetter fires only when LetterIndex returns
     * a letter.
     */
    private fun runEmailMatch(): Any {
        val code = receiver as Int?
        if (code != null) {
            val onLetter = callback as (Char) -> Unit
            val letter = LetterIndex.nearestMatchingLetter(secondaryFlow as Set<Char>, stateFlow as List<Char>, code)
            if (letter != null) {
                onLetter(letter)
            }
        }
        return Unit
    }

    private fun runMailList(): Any {
        // A null MailContent leaves all three states untouched.
        val ui = receiver as MailContent?
        if (ui != null) {
            val list = ui.humans
            val bundle = ui.bundle
            // A missing bundle publishes an empty message list rather than null.
            val list2 = bundle?.messages ?: emptyList()
            val l = stateFlow as MutableState<Any?>
            l.value = list
            (callback as MutableState<List<EmailRow>>).value = list2
            // Ids from both published lists form one set so the selection can be filtered, e.g. a
            // selection {a, b, c} with shown ids {b, c, d} becomes {b, c}.
            val list3 = (list as Collection<EmailRow>) + list2
            val collection = LinkedHashSet<String>()
            for (o in list3) {
                collection.add(o.id)
            }
            // Keep only the selected ids that are still shown.
            val o2 = secondaryFlow as MutableState<Set<String>>
            o2.value = o2.value.intersect(collection)
        }
        return Unit
    }

    private fun runContactsLoad(): Any {
        val scope = receiver as CoroutineScope
        val start = CoroutineStart.UNDISPATCHED
        // UNDISPATCHED runs each child on the current thread until its first suspension before
        // launch returns, so the first child starts before the second. Both receive callback; the
        // first also gets secondaryFlow, the second stateFlow.
        scope.launch(start = start, block = LaunchedBlock(callback, secondaryFlow, null, 0) as suspend CoroutineScope.() -> Unit)
        scope.launch(start = start, block = SettingsWriteCoroutines(callback, stateFlow, null, 7) as suspend CoroutineScope.() -> Unit)
        return Unit
    }

    private fun runAttachmentFetch(): Any {
        val dav = callback as DavClient
        val rawUrl = receiver as String
        val trimmed = rawUrl.trim()
        // Surrounding whitespace is trimmed before parsing, but the error message quotes the
        // untrimmed input.
        val uri = trimmed.toHttpUrlOrNull() ?: throw DavException("Bad attachment URL: " + rawUrl, null)
        val hint = secondaryFlow as String
        // The server hint is considered only for https attachment URLs and only when it is not
        // blank.
        val candidate = if (uri.scheme == "https") hint.takeUnless { it.isBlank() } else null
        var hintIsTrusted = false
        if (candidate != null) {
            // A hint that fails to parse yields a null host, so no credentials are sent. Hosts are
            // compared ignoring case.
            val origin = runCatching { DavClient.parseServerUrl(candidate).host }.getOrNull()
            hintIsTrusted = origin != null && uri.host.equals(origin, ignoreCase = true)
        }
        // Credentials are only sent over https to the configured server's host.
        val shouldAuth = hintIsTrusted
        val call = Request.Builder().url(uri).get()
        val credentials = stateFlow as DavCredentials
        if (shouldAuth) {
            call.header("Authorization", credentials.authorizationHeader())
        }
        // execute blocks the calling thread. use closes the response whether the block returns or
        // throws.
        val response = dav.httpClient.newCall(call.build()).execute()
        return response.use {
            if (!response.isSuccessful) {
                throw DavException(DavClient.errorMessage(response), response.code)
            }
            val body = response.body ?: throw DavException("Empty attachment body", response.code)
            // 24 MiB
            if (body.contentLength() > 25165824L) {
                throw DavException("Attachment is too large (" + body.contentLength() + " bytes)", null)
            }
            val bytes = DavLimitedInputStream(body.byteStream()).readBytes()
            // Only the part before any parameters is kept, e.g. "text/plain; charset=utf-8" gives
            // "text/plain". A missing or blank header gives null.
            val mimeType = response.headers["Content-Type"]?.substringBefore(';')?.trim()?.takeUnless { it.isBlank() }
            DavBytes(mimeType, bytes)
        }
    }

    /**
     * The loop runs at most twice. It sends a GET to the URL in callback, and if OkHttp followed a
     * redirect that ended in 401, it sends one more GET straight to the final URL with the same
     * credentials. The retry needs the original URL to begin with the final URL's scheme.
     */
    private fun runSessionFetch(): Any {
        val client = stateFlow as JmapClient
        var openedUrl = callback as String
        var retried = false
        while (true) {
            val str = openedUrl
            val call = Request.Builder()
            call.url(str)
            call.header("Authorization", (secondaryFlow as JmapCredentials).authorizationHeader())
            call.header("Accept", "application/json")
            val str2 = "GET"
            call.method(str2, null)
            val response = client.httpClient.newCall(call.build()).execute()
            val localObj = response.use {
                val finalUrl = response.request.url
                // Retry once against the redirected URL if the redirected request was rejected.
                if (!retried && response.code == 401 && response.priorResponse != null && finalUrl.toString() != str && openedUrl.startsWith(finalUrl.scheme + "://")) {
                    openedUrl = finalUrl.toString()
                    retried = true
                    // Returning null makes the elvis below continue the loop with the new URL, and
                    // retried stops a second retry.
                    null
                } else {
                    // The body is read before the status check, and a missing body becomes empty
                    // text, so a successful empty reply fails in parsing.
                    val str3 = response.body?.string() ?: ""
                    if (!response.isSuccessful) {
                        throw RequestException("Session request failed: HTTP " + response.code + ' ' + response.message, null, response.code, null)
                    }
                    try {
                        JmapClient.json.decodeFromString(JmapSession.Companion.serializer() as kotlinx.serialization.KSerializer<JmapSession>, str3)
                    } catch (th: Throwable) {
                        // Any decoding failure is wrapped, keeping the cause.
                        throw RequestException("Could not parse JMAP session", th)
                    }
                }
            } ?: continue
            // A session fetched over https has its returned URLs passed through
            // HttpsUpgrader.upgradeToHttps. A session fetched otherwise is returned as parsed.
            if (openedUrl.startsWith("https://", ignoreCase = true)) {
                // If upgradeToHttps returns null for apiUrl, the !! throws NullPointerException.
                // The other three URLs may stay null.
                return JmapSession(
                    localObj.capabilities,
                    localObj.accounts,
                    localObj.primaryAccounts,
                    localObj.username,
                    HttpsUpgrader.upgradeToHttps(localObj.apiUrl)!!,
                    HttpsUpgrader.upgradeToHttps(localObj.downloadUrl),
                    HttpsUpgrader.upgradeToHttps(localObj.uploadUrl),
                    HttpsUpgrader.upgradeToHttps(localObj.eventSourceUrl),
                    localObj.state,
                )
            }
            // The https test above uses openedUrl, which after a retry is the redirected URL
            // rather than the first one.
            return localObj
        }
    }

    /**
     * Sends a refresh_token grant form to the endpoint in secondaryFlow, with the token from
     * receiver and the client id from callback. The reply is decoded into OAuthTokens with the
     * parser's own json instance.
     */
    private fun runTokenRefresh(): Any {
        val form = FormBody.Builder()
        form.add("grant_type", "refresh_token")
        form.add("refresh_token", receiver as String)
        form.add("client_id", callback as String)
        val call = Request.Builder()
        call.url(secondaryFlow as String)
        call.method("POST", form.build())
        call.header("Accept", "application/json")
        val client = stateFlow as OAuthErrorParser
        return client.httpClient.newCall(call.build()).execute().use { response ->
            val str = response.body?.string() ?: ""
            if (!response.isSuccessful) {
                // A non-2xx status throws with the code attached. The body read above is not put
                // in the message.
                throw RequestException("Token refresh failed: HTTP " + response.code, null, response.code, null)
            }
            client.json.decodeFromString(OAuthTokens.Companion.serializer() as kotlinx.serialization.KSerializer<OAuthTokens>, str)
        }
    }

    /**
     * Throws before any network call when the metadata has no device-authorization endpoint.
     */
    private fun runDeviceAuthorization(): Any {
        val client = stateFlow as OAuthErrorParser
        val url = (receiver as OAuthMetadata).deviceAuthorizationEndpoint
            ?: throw RequestException("Server has no device-authorization endpoint")
        val form = FormBody.Builder()
        form.add("client_id", callback as String)
        // The scope string from secondaryFlow is sent as given.
        form.add("scope", secondaryFlow as String)
        val call = Request.Builder()
        call.url(url)
        call.method("POST", form.build())
        call.header("Accept", "application/json")
        return client.httpClient.newCall(call.build()).execute().use { response ->
            val text = response.body?.string() ?: ""
            if (response.isSuccessful) {
                 // Only a 2xx reply is decoded, and a body that does not match DeviceAuthorization
                 // throws from decodeFromString.
                 client.json.decodeFromString(DeviceAuthorization.Companion.serializer() as kotlinx.serialization.KSerializer<DeviceAuthorization>, text)
            } else {
                throw RequestException("Device authorization failed: HTTP " + response.code, null, response.code, null)
            }
        }
    }

    private fun setFlagValue(state: MutableState<Boolean>, value: Boolean) {
        // Writing a MutableState schedules recomposition of the Compose readers that observe it.
        state.value = value
    }

}
