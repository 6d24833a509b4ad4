/*
 * Runs one of six suspending actions, chosen by a byte kind fixed at construction. Each public
 * constructor packs its arguments into the nine generic slots in its own order, and the body that
 * step picks casts them back, so a slot means something different for each kind. Kinds 0 and 1
 * call an action object, clear the token state, and then either publish a failure message or clear
 * the outcome state. Kinds 2, 4 and 5 each build one JMAP method call, send it through
 * JmapClient.send, and read the matching set response. Kind 3 first uploads a blob, then posts the
 * import and the submission itself in one HTTP request.
 */
package unnamed

import app.lansalin.core.jmap.model.JmapSession
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonArray
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.putJsonArray
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Suspending bodies of several UI and JMAP actions sharing one class; [kind] selects which one
 * [step] runs. The JMAP bodies send a single request and throw [JmapException] when the server
 * reports the object as not created or not updated.
 */
class JmapMutationCoroutine private constructor(
    private val kind: Byte,
    val recorder: Any?,
    val event: Any?,
    val snapshotState: String?,
    val token: Any?,
    val pagin: Any?,
    val profileMode: Any?,
    val outcome: Any?,
    val raw: Any?,
) {
    /** Kinds 0 and 1: runs an action and publishes its outcome to the given states. */
    constructor(
        recorder: Any?,
        event: Any?,
        snapshotState: String?,
        token: StateHolder,
        pagin: StateHolder,
        profileMode: StateHolder,
        outcome: StateHolder,
        kind: Byte,
    ) : this(kind, recorder, event, snapshotState, token, pagin, profileMode, outcome, null)

    /** Creates a mailbox folder and returns its id. */
    constructor(
        client: JmapClient,
        session: JmapSession,
        auth: JmapAuth,
        snapshotState: String?,
        pagin: String?,
        profileMode: String?,
        outcome: String?,
    ) : this(2, client, session, snapshotState, auth, pagin, profileMode, outcome, null)

    /** Uploads a message, imports it and submits it for sending. */
    constructor(
        client: JmapClient,
        session: JmapSession,
        snapshotState: String?,
        message: ByteArray,
        auth: JmapAuth,
        pagin: String?,
        profileMode: String?,
        outcome: String?,
    ) : this(3, session, message, snapshotState, auth, pagin, profileMode, outcome, client)

    /** Updates a calendar. */
    constructor(
        snapshotState: String?,
        recorder: String?,
        client: JmapClient,
        session: JmapSession,
        auth: CalendarAuth,
        profileMode: String?,
        outcome: String?,
    ) : this(4, recorder, client, snapshotState, session, auth, profileMode, outcome, null)

    /** Updates a contact card. */
    constructor(
        patch: ContactPatch,
        client: JmapClient,
        session: JmapSession,
        auth: JmapAuth,
        snapshotState: String?,
        profileMode: String?,
        outcome: ContactDetails,
    ) : this(5, patch, client, snapshotState, session, auth, profileMode, outcome, null)

    /**
     * Kinds 0 to 4 map to their own bodies, and every other value falls through to the contact
     * update, which kind 5 relies on. A body cast against slots filled by a different constructor
     * fails with ClassCastException.
     */
    suspend fun step(): Any? {
        return when (kind.toInt()) {
            0 -> runCreateFolder()
            1 -> runCreateEvent()
            2 -> runCreateFolderCall()
            3 -> runImportMessage()
            4 -> runUpdateCalendar()
            else -> runUpdateContacts()
        }
    }

    /**
     * The action returns a String on failure or null on success. The cast sits inside runCatching,
     * so a non-string result also turns into a failure message.
     */
    private suspend fun runCreateFolder(): Any? {
        val client = recorder as EventBus
        val pComp = event as ContactEdit
        // Any failure other than cancellation becomes the message to show.
        val failureMessage = runCatching { client.createContact(pComp) as String? }.getOrElse { failure ->
            if (failure is CancellationException) throw failure
            // snapshotState is the fallback text when the exception has no message. If both are
            // null, failureMessage stays null and the success branch runs.
            failure.message ?: snapshotState
        }
        (token as StateHolder).value = false
        if (failureMessage != null) {
            (pagin as StateHolder).value = failureMessage
        } else {
            // On success, refresh runs before the outcome state is cleared, and the pagin state is
            // left as it was.
            client.refresh()
            (outcome as StateHolder).value = null
        }
        return Unit
    }

    /**
     * Same flow as kind 0, with CalendarEventActions in place of EventBus.
     */
    private suspend fun runCreateEvent(): Any? {
        val client = recorder as CalendarEventActions
        val pEvent = event as CalendarEvent
        // Any failure other than cancellation becomes the message to show.
        val failureMessage = runCatching { client.createEvent(pEvent) as String? }.getOrElse { failure ->
            if (failure is CancellationException) throw failure
            failure.message ?: snapshotState
        }
        (token as StateHolder).value = false
        if (failureMessage != null) {
            (pagin as StateHolder).value = failureMessage
        } else {
            // On success, isAvailable is called and its result is not kept before the outcome
            // state is cleared.
            client.isAvailable()
            (outcome as StateHolder).value = null
        }
        return Unit
    }

    /**
     * snapshotState carries the folder name here, and the returned value is the new mailbox id as
     * a String.
     */
    private suspend fun runCreateFolderCall(): Any? {
        val name = snapshotState
        val jmapRequest = buildJsonObject {
            putJsonArray("using") {
                add("urn:ietf:params:jmap:core")
                add("urn:ietf:params:jmap:mail")
            }
            putJsonArray("methodCalls") {
                addJsonArray {
                    add("Mailbox/set")
                    addJsonObject(
                        SetArguments(pagin as String?, name, profileMode as String?, outcome as String?, 1)
                    )
                    // The call id tags the invocation. The response is found by method name
                    // through methodResponse, not by this id.
                    add("m0")
                }
            }
        }
        val client = recorder as JmapClient
        val body = client.send(event as JmapSession, token as JmapAuth, jmapRequest)
        val mainResponse = client.methodResponse(body, "Mailbox/set")
        // Both created and notCreated are read under the key "new", so the creation entry must use
        // that key.
        val created = (mainResponse["created"] as? JsonObject)?.get("new")?.jsonObject
        if (created != null) {
            // A created entry with no id is still an error, because the caller expects an id back.
            return created["id"]?.jsonPrimitive?.content
                ?: throw JmapException("Mailbox create returned no id")
        }
        // For example, notCreated.new.type "invalidProperties" for the name Archive gives
        // "Couldn't create the 'Archive' folder (invalidProperties)". With no type, the
        // parenthesised part is omitted.
        val failureType =
            (mainResponse["notCreated"] as? JsonObject)?.get("new")?.jsonObject?.get("type")?.jsonPrimitive?.content
        throw JmapException(
            "Couldn't create the '$name' folder" + (failureType?.let { " ($it)" } ?: "")
        )
    }

    /**
     * Here raw holds the client and recorder holds the session, unlike the other JMAP kinds, and
     * snapshotState goes to the upload, the import and the submission.
     */
    private suspend fun runImportMessage(): Any? {
        val client = raw as JmapClient
        val session = recorder as JmapSession
        val message = event as ByteArray
        val auth = token as JmapAuth
        // The message is uploaded first; the import refers to it by blob id.
        val blobId = withContext(Dispatchers.IO) {
            client.uploadBlob(session, snapshotState, "message/rfc822", auth, message)
        }.blobId
        val jmapRequest = buildJsonObject {
            putJsonArray("using") {
                add("urn:ietf:params:jmap:core")
                add("urn:ietf:params:jmap:mail")
                // The submission capability is needed for the EmailSubmission/set call in the same
                // request.
                add("urn:ietf:params:jmap:submission")
            }
            putJsonArray("methodCalls") {
                addJsonArray {
                    add("Email/import")
                    addJsonObject(ImportArguments(snapshotState, blobId, pagin as String?, 9))
                    add("i0")
                }
                // JMAP processes method calls in order, so the submission is handled after the
                // import within this one round trip.
                addJsonArray {
                    add("EmailSubmission/set")
                    addJsonObject(
                        SetArguments(
                            snapshotState,
                            profileMode as String?,
                            outcome as String?,
                            pagin as String?,
                            2,
                        )
                    )
                    add("s0")
                }
            }
        }
        // Unlike kinds 2, 4 and 5, this request is posted directly with the client's httpClient,
        // so one response body serves both method responses and the HTTP status check.
        val httpRequest = Request.Builder()
            .url(session.apiUrl)
            .header("Authorization", auth.authorizationHeader())
            .header("Accept", "application/json")
            .post(jmapRequest.toString().toRequestBody(JmapClient.jsonMediaType))
            .build()
        // execute blocks, so it runs on Dispatchers.IO, and use closes the response on every path,
        // including throws.
        return withContext(Dispatchers.IO) { client.httpClient.newCall(httpRequest).execute().use { response ->
            val body = response.body?.string() ?: ""
            if (!response.isSuccessful) {
                // For example, a 401 reply yields "Send failed: HTTP 401 Unauthorized".
                throw JmapException("Send failed: HTTP " + response.code + " " + response.message)
            }
            val importResponse = client.methodResponse(body, "Email/import")
            val notImported = importResponse["notCreated"] as? JsonObject
            // Import failures are looked up under "draft" and submission failures under "sub". A
            // failure entry under any other key is not detected.
            val importFailure = notImported?.get("draft")
            if (importFailure != null) {
                throw JmapException("Could not import the message: $importFailure")
            }
            val notSubmitted = client.methodResponse(body, "EmailSubmission/set")["notCreated"] as? JsonObject
            val submissionFailure = notSubmitted?.get("sub")
            if (submissionFailure != null) {
                throw JmapException("Could not send the message: $submissionFailure")
            }
            // The parsed import result is returned only after both failure checks pass, and
            // nothing else is read from the submission response.
            JmapClient.parseImportResult(importResponse)
        } }
    }

    /**
     * recorder holds the changed value, profileMode the calendar id and outcome the first
     * SetArguments value, while token and pagin carry the session and auth.
     */
    private suspend fun runUpdateCalendar(): Any? {
        val client = event as JmapClient
        val changedValue = recorder as String?
        val id = profileMode as String?
        // Nothing to change.
        if (snapshotState == null && changedValue == null) {
            // A request is sent when either snapshotState or the changed value is non-null.
            return Unit
        }
        val jmapRequest = buildJsonObject {
            putJsonArray("using") {
                add("urn:ietf:params:jmap:core")
                add("urn:ietf:params:jmap:calendars")
            }
            putJsonArray("methodCalls") {
                addJsonArray {
                    add("Calendar/set")
                    addJsonObject(SetArguments(outcome as String?, id, snapshotState, changedValue, 4))
                    add("cs1")
                }
            }
        }
        val body = client.send(token as JmapSession, pagin as CalendarAuth, jmapRequest)
        val mainResponse = client.methodResponse(body, "Calendar/set")
        val updated = mainResponse["updated"] as? JsonObject
        // Success needs the id as a key in updated. A missing updated map, or {} without the id,
        // throws.
        if (updated == null || id !in updated) {
            val notUpdated = mainResponse["notUpdated"] as? JsonObject
            // The raw error type becomes the exception's entity, or "notUpdated" when absent,
            // while the message text comes separately from errorDescription.
            val notUpdatedType =
                (notUpdated?.get(id) as? JsonObject)?.get("type")?.jsonPrimitive?.contentOrNull
            val failureType = JmapClient.errorDescription(mainResponse, "notUpdated", id)
            throw JmapException(
                "Couldn't change the calendar" + (failureType?.let { " ($it)" } ?: ""),
                entity = notUpdatedType ?: "notUpdated",
            )
        }
        return Unit
    }

    /**
     * snapshotState is the card id checked in the response, and outcome must be a ContactDetails
     * for the arguments.
     */
    private suspend fun runUpdateContacts(): Any? {
        val client = event as JmapClient
        val patch = recorder as ContactPatch
        // An empty change list returns without any network call.
        if (patch.changes.isEmpty()) {
            return Unit
        }
        val jmapRequest = buildJsonObject {
            putJsonArray("using") {
                add("urn:ietf:params:jmap:core")
                add("urn:ietf:params:jmap:contacts")
            }
            putJsonArray("methodCalls") {
                addJsonArray {
                    add("ContactCard/set")
                    addJsonObject(
                        ContactSetArguments(
                            profileMode as String?,
                            snapshotState,
                            patch,
                            outcome as ContactDetails,
                            10,
                        )
                    )
                    add("cs0")
                }
            }
        }
        val body = client.send(token as JmapSession, pagin as JmapAuth, jmapRequest)
        val mainResponse = client.methodResponse(body, "ContactCard/set")
        val updated = mainResponse["updated"] as? JsonObject
        // Only the presence of the card id in updated counts as success. A missing map, or one
        // without that id, throws with the notUpdated description when there is one.
        if (updated == null || snapshotState !in updated) {
            val failureType = JmapClient.errorDescription(mainResponse, "notUpdated", snapshotState)
            throw JmapException(
                "Couldn't save the contact" + (failureType?.let { " ($it)" } ?: "")
            )
        }
        return Unit
    }
}
