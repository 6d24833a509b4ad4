/*
 * Wraps a set of suspend actions behind one callable type, so that Compose UI code and the network
 * layer can each hand one over as a plain `suspend (Any?) -> Any?`. Each secondary constructor
 * captures its arguments in a lambda that calls one private top-level function; `invoke` runs that
 * lambda with the caller's input. Some actions cast that input to a pointer scope, a flow or a
 * coroutine scope; the others ignore it. UI actions report progress and results only by writing
 * the `MutableState` holders they were given. The JMAP actions build a request, post it and turn
 * any `notCreated` or `notUpdated` entry into a `JmapException`.
 */
package app.lansalin.ui

import account.Account
import account.AccountQueries
import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.lansalin.core.jmap.model.EmailBodyPart
import app.lansalin.core.jmap.model.JmapSession
import contacts.ContactDraft
import db.AccountEntity
import db.DaoQueries
import files.UriWriteTask
import java.util.concurrent.CancellationException
import jmap.AttachmentTooLargeException
import jmap.ContactCardCalls
import jmap.Credentials
import app.jmap.calls.JmapClient
import jmap.JmapException
import jmap.MailboxCalls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.putJsonArray
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import protocol.ContactCard
import protocol.UploadResult
import repository.MailRepository
import store.AccountDataStore
import viewmodel.ContactEditorViewModel
import app.agenda.MailViewModel

/**
 * Every instance holds exactly one block, fixed at construction through a secondary constructor,
 * because the primary constructor is private.
 */
class MailActionCoroutine2 private constructor(
    private val block: suspend (Any?) -> Any?
) : suspend (Any?) -> Any? {

    constructor(
        repository: MailRepository?,
        queryState: MutableState<TextFieldValue>,
        resultsState: MutableState<List<Any?>>,
        context: Context,
        statusState: MutableState<*>
    ) : this({ searchAfterPause(repository, queryState, resultsState, context, statusState) })

    /**
     * The input given to `invoke` must be a `PointerInputScope`; any other value fails with a
     * `ClassCastException` when the action runs, not when it is built.
     */
    constructor(
        dragState: MutableState<*>,
        items: List<*>,
        feedback: androidx.compose.ui.hapticfeedback.HapticFeedback,
        onDrop: kotlin.jvm.functions.Function1<*, *>,
        indexState: androidx.compose.runtime.MutableFloatState,
        offsetState: androidx.compose.runtime.MutableIntState,
        selectedIds: Set<*>
    ) : this({ input ->
        trackPointer(input as androidx.compose.ui.input.pointer.PointerInputScope, dragState, items, feedback, onDrop, indexState, offsetState, selectedIds)
    })

    /**
     * The input given to `invoke` is cast to a `Flow` of swipe events before anything else runs.
     */
    constructor(
        target: SwipeTarget,
        progress: Animatable<Float, AnimationVector1D>,
        visibleState: MutableState<*>,
        dragState: MutableState<*>,
        pendingState: MutableState<*>,
        selectionState: MutableState<*>
    ) : this({ input ->
        settleSwipe(input as kotlinx.coroutines.flow.Flow<*>, target, progress, visibleState, dragState, pendingState, selectionState)
    })

    constructor(
        viewModel: ContactEditorViewModel,
        entry: ContactEntry,
        draft: ContactDraft,
        savingState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        contactsState: MutableState<Map<String, ContactEntry>>,
        editingState: MutableState<ContactEntry?>
    ) : this({ saveContact(viewModel, entry, draft, savingState, errorState, contactsState, editingState) })

    constructor(
        viewModel: MailViewModel,
        account: Account,
        part: EmailBodyPart,
        fileName: String,
        messageKey: String,
        attachment: AttachmentInfo,
        application: Application,
        uri: Uri
    ) : this({ saveAttachment(viewModel, account, part, fileName, messageKey, attachment, application, uri) })

    constructor(
        store: AccountDataStore,
        knownAccountIds: () -> Collection<String>
    ) : this({ purgeStaleAccounts(store, knownAccountIds) })

    constructor(
        client: JmapClient,
        session: JmapSession,
        credentials: Credentials,
        name: String,
        accountId: String,
        parentId: String,
        role: String
    ) : this({ createMailbox(client, session, credentials, name, accountId, parentId, role) })

    constructor(
        client: JmapClient,
        session: JmapSession,
        accountId: String,
        message: ByteArray,
        credentials: Credentials,
        mailboxId: String,
        identityId: String,
        sender: String
    ) : this({ sendMessage(client, session, accountId, message, credentials, mailboxId, identityId, sender) })

    constructor(
        changedFields: Set<*>,
        client: JmapClient,
        session: JmapSession,
        credentials: Credentials,
        contactId: String,
        accountId: String,
        card: ContactCard
    ) : this({ updateContactCard(changedFields, client, session, credentials, contactId, accountId, card) })

    /**
     * The input given to `invoke` is cast to a `CoroutineScope`; `handleGestures` checks that
     * scope's `isActive` when it is cancelled.
     */
    constructor(
        gestureNode: w.a1_2,
        inputScope: androidx.compose.ui.input.pointer.PointerInputScope,
        tracker: g0.s1_2,
        counter: u0.k1_2,
        firstHandler: w.f0_2,
        secondHandler: w.f0_2,
        settings: b0.e_2
    ) : this({ input ->
        handleGestures(input as CoroutineScope, gestureNode, inputScope, tracker, counter, firstHandler, secondHandler, settings)
    })

    /**
     * Returns whatever the captured function returns; `Unit`-returning actions therefore yield
     * `Unit`.
     */
    override suspend fun invoke(input: Any?): Any? = block(input)
}

private suspend fun searchAfterPause(
    repository: MailRepository?,
    queryState: MutableState<TextFieldValue>,
    resultsState: MutableState<List<Any?>>,
    context: Context,
    statusState: MutableState<*>
) {
    // Trimming makes a whitespace-only query count as empty, so the results clear at once without
    // waiting or searching.
    val query = queryState.value.text.trim()
    if (query.isEmpty() || repository == null) {
        resultsState.value = emptyList()
        return
    }
    // Wait for typing to settle before searching.
    delay(180L)
    // If the coroutine is cancelled during the pause above, no search runs and `resultsState`
    // keeps its previous list. Otherwise the search runs on the IO dispatcher and its list
    // replaces the results wholesale.
    val results: List<Any?> = withContext(
        Dispatchers.IO,
        app.lansalin.settings.SettingsLoadCoroutines(context, query, repository, statusState, null, 3)
    )
    resultsState.value = results
}

private suspend fun trackPointer(
    inputScope: androidx.compose.ui.input.pointer.PointerInputScope,
    dragState: MutableState<*>,
    items: List<*>,
    feedback: androidx.compose.ui.hapticfeedback.HapticFeedback,
    onDrop: kotlin.jvm.functions.Function1<*, *>,
    indexState: androidx.compose.runtime.MutableFloatState,
    offsetState: androidx.compose.runtime.MutableIntState,
    selectedIds: Set<*>
) {
    // All drag state is handed to a `PointerTracker`, which `J0` runs inside the pointer input
    // scope; this function only forwards the call.
    inputScope.J0(PointerTracker(dragState, items, feedback, onDrop, indexState, offsetState, selectedIds, null))
}

private suspend fun settleSwipe(
    events: kotlinx.coroutines.flow.Flow<*>,
    target: SwipeTarget,
    progress: Animatable<Float, AnimationVector1D>,
    visibleState: MutableState<*>,
    dragState: MutableState<*>,
    pendingState: MutableState<*>,
    selectionState: MutableState<*>
) {
    // Collecting `events` drives `progress` through `ProgressCollector`. The swipe is finished, by
    // animating to 0 and then calling `completeSwipe`, only if collection ends normally.
    try {
        events.b(ProgressCollector(0, progress))
        // A damping ratio of 0.85 is below 1, so the spring may overshoot slightly before resting.
        // The same spring is used for the spring-back, so both directions feel the same.
        progress.animateTo(0f, spring(dampingRatio = 0.85f, stiffness = 380f))
        completeSwipe(visibleState, dragState, pendingState, selectionState, target)
    } catch (e: CancellationException) {
        // Spring back when the swipe is abandoned.
        withContext(NonCancellable) {
            // `NonCancellable` lets this animation run even though the surrounding coroutine is
            // already cancelled. The exception is then not rethrown, so the function returns
            // normally.
            progress.animateTo(1f, spring(dampingRatio = 0.85f, stiffness = 380f))
        }
    }
}

private suspend fun saveContact(
    viewModel: ContactEditorViewModel,
    entry: ContactEntry,
    draft: ContactDraft,
    savingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    contactsState: MutableState<Map<String, ContactEntry>>,
    editingState: MutableState<ContactEntry?>
) {
    val contactId = entry.id
    // A non-null result is an error message to show.
    val error: String? = runCatching { viewModel.saveContact(contactId, draft) }.getOrElse { e ->
        if (e is CancellationException) throw e
        e.message ?: "Couldn't save that contact."
    }
    // The saving flag is cleared on both success and failure, before the result is examined.
    savingState.value = false
    if (error != null) {
        errorState.value = error
    } else {
        // When the view model reports it is not synced, the edited entry is written into the local
        // map under its id. Adding a pair replaces any existing value, so `{a→X} + (a to Y)` gives
        // `{a→Y}`.
        if (!viewModel.isSynced()) {
            contactsState.value = contactsState.value + (contactId to toContactEntry(draft, contactId))
        }
        // The editor closes only on success; on error, `editingState` is left as it was, so the
        // form stays open next to the message.
        editingState.value = null
    }
}

private suspend fun purgeStaleAccounts(
    store: AccountDataStore,
    knownAccountIds: () -> Collection<String>
): List<String> {
    // Account ids are gathered from the account, message, mailbox and contact tables. The same id
    // can appear in several of them, so duplicates are expected here.
    val accounts: Iterable<AccountEntity> = z4.i_2.q(AccountQueries(29), store.accountDao.database, true, false)
    val messageAccountIds: Iterable<String> = z4.i_2.q(DaoQueries(11), store.messageDao.database, true, false)
    val ids = accounts.map { it.accountId } + messageAccountIds
    val mailboxAccountIds: Iterable<String> = z4.i_2.q(DaoQueries(4), store.mailboxDao.database, true, false)
    val withMailboxes = ids + mailboxAccountIds
    val contactAccountIds: Iterable<String> = z4.i_2.q(AccountQueries(28), store.contactDao.database, true, false)
    val allIds = withMailboxes + contactAccountIds

    // Nothing is removed while the set of known accounts is empty.
    var staleIds: List<String> = emptyList()
    val known = knownAccountIds()
    if (!known.isEmpty()) {
        val knownSet = known.toSet()
        // For example, allIds `[a, b, a, c]` with known `{a}` gives stale ids `[b, c]`; `distinct`
        // keeps each id to one pass of deletes.
        staleIds = allIds.distinct().filter { it !in knownSet }
    }
    // Each delete is wrapped on its own, so a failure in one table neither stops the remaining
    // tables nor the remaining ids; failures are dropped.
    for (accountId in staleIds) {
        runCatching { store.accountDao.deleteAccount(accountId) }
        runCatching { store.mailboxDao.deleteForAccount(accountId) }
        runCatching { store.contactDao.deleteForAccount(accountId) }
        runCatching { store.messageDao.deleteForAccount(accountId) }
    }
    // Returns the ids chosen for removal, whether or not their deletes succeeded.
    return staleIds
}

private suspend fun createMailbox(
    client: JmapClient,
    session: JmapSession,
    credentials: Credentials,
    name: String,
    accountId: String,
    parentId: String,
    role: String
): String {
    // Declares the core and mail capabilities, which a `Mailbox/set` call needs.
    val request = buildJsonObject {
        put("using", buildJsonArray {
            add("urn:ietf:params:jmap:core")
            add("urn:ietf:params:jmap:mail")
        })
        putJsonArray("methodCalls", MailboxCalls(2, accountId, name, parentId, role))
    }
    val body = client.post(session, credentials, request)
    val response = client.methodResponse(body, "Mailbox/set")
    // The result is read under the creation id `"new"` in `created`; any other creation id would
    // be missed and would fall through to the error path.
    val created = (response["created"] as? JsonObject)?.get("new")?.jsonObject
    if (created != null) {
        // A create that succeeds but carries no `id` is still treated as a failure.
        return created["id"]?.jsonPrimitive?.content
            ?: throw JmapException("Mailbox create returned no id")
    }
    // For example, a `notCreated.new.type` of `invalidProperties` for name `Inbox` yields
    // "Couldn't create the 'Inbox' folder (invalidProperties)". Without a type, the parenthesised
    // part is left out.
    val errorType = (response["notCreated"] as? JsonObject)?.get("new")?.jsonObject?.get("type")?.jsonPrimitive?.content
    val suffix = if (errorType != null) " ($errorType)" else ""
    throw JmapException("Couldn't create the '$name' folder$suffix")
}

private suspend fun sendMessage(
    client: JmapClient,
    session: JmapSession,
    accountId: String,
    message: ByteArray,
    credentials: Credentials,
    mailboxId: String,
    identityId: String,
    sender: String
): Any? {
    // The raw message bytes are uploaded first as a `message/rfc822` blob, on the IO dispatcher.
    // The returned `blobId` is what the import and submission calls refer to.
    val upload: UploadResult = withContext(
        Dispatchers.IO,
        BlobUpload(session, accountId, "message/rfc822", credentials, message, client, null, 2)
    )
    val blobId = upload.blobId
    // Adds the submission capability on top of core and mail, since this request also creates an
    // `EmailSubmission`.
    val request = buildJsonObject {
        put("using", buildJsonArray {
            add("urn:ietf:params:jmap:core")
            add("urn:ietf:params:jmap:mail")
            add("urn:ietf:params:jmap:submission")
        })
        putJsonArray("methodCalls", SubmissionCalls(accountId, blobId, mailboxId, identityId, sender, 9))
    }
    // The request is posted straight to `session.apiUrl` with the credentials' Authorization
    // header, so the HTTP status can be checked here before any method responses are read.
    val httpRequest = Request.Builder()
        .url(session.apiUrl)
        .header("Authorization", credentials.authorizationHeader())
        .header("Accept", "application/json")
        .post(request.toString().toRequestBody(JmapClient.JSON_MEDIA_TYPE))
        .build()
    // `execute()` blocks the calling thread, so it runs on the IO dispatcher; `use` closes the
    // response on every path, including the throws below.
    return withContext(Dispatchers.IO) { client.httpClient.newCall(httpRequest).execute().use { response ->
        val body = response.body?.string() ?: ""
        if (!response.isSuccessful) {
            throw JmapException("Send failed: HTTP ${response.code} ${response.message}")
        }
        // Only an import error keyed by the creation id `"draft"` is reported; entries under other
        // keys in `notCreated` are ignored.
        val importResponse = client.methodResponse(body, "Email/import")
        val notImported = importResponse["notCreated"] as? JsonObject
        if (notImported != null) {
            val error = notImported["draft"]
            if (error != null) {
                throw JmapException("Could not import the message: $error")
            }
        }
        // Only a submission error keyed by `"sub"` stops the send.
        val notSubmitted = client.methodResponse(body, "EmailSubmission/set")["notCreated"] as? JsonObject
        if (notSubmitted != null) {
            val error = notSubmitted["sub"]
            if (error != null) {
                throw JmapException("Could not send the message: $error")
            }
        }
        // The value returned to the caller is derived from the `Email/import` response only.
        client.sendResult(importResponse)
    } }
}

private suspend fun updateContactCard(
    changedFields: Set<*>,
    client: JmapClient,
    session: JmapSession,
    credentials: Credentials,
    contactId: String,
    accountId: String,
    card: ContactCard
) {
    // With no changed fields, no request is made and the call returns at once.
    if (changedFields.isEmpty()) {
        return
    }
    val request = buildJsonObject {
        put("using", buildJsonArray {
            add("urn:ietf:params:jmap:core")
            add("urn:ietf:params:jmap:contacts")
        })
        putJsonArray("methodCalls", ContactCardCalls(accountId, contactId, changedFields, card, 0))
    }
    val body = client.post(session, credentials, request)
    val response = client.methodResponse(body, "ContactCard/set")
    val updated = response["updated"] as? JsonObject
    // Success means `updated` exists and contains this exact contact id. Anything else is a
    // failure, with the detail looked up in `notUpdated` for that id when there is one.
    if (updated == null || !updated.containsKey(contactId)) {
        val detail = client.errorDetail(response, "notUpdated", contactId)
        val suffix = if (detail != null) " ($detail)" else ""
        throw JmapException("Couldn't save the contact$suffix")
    }
}

private suspend fun handleGestures(
    scope: CoroutineScope,
    gestureNode: w.a1_2,
    inputScope: androidx.compose.ui.input.pointer.PointerInputScope,
    tracker: g0.s1_2,
    counter: u0.k1_2,
    firstHandler: w.f0_2,
    secondHandler: w.f0_2,
    settings: b0.e_2
) {
    // A fresh `LongRef` is created on each call, so no value carries over from one run to the
    // next.
    try {
        o0.a_2.i(
            inputScope,
            w.y_2(secondHandler, kotlin.jvm.internal.Ref.LongRef(), gestureNode.v, tracker, settings, firstHandler, counter, null)
        )
    } catch (e: CancellationException) {
        // On cancellation, `k` is called on `gestureNode.z` only when `z` is non-null. The
        // exception is rethrown only if `scope` is no longer active; otherwise the function
        // returns normally.
        gestureNode.z?.k(w.n_2.a)
        if (!scope.isActive) throw e
    }
}
