/*
 * Bundles many unrelated suspend routines behind one function object: each constructor stores up
 * to four captured values plus a kind code, and invoke switches on that code, casts the slots back
 * to the types that branch expects and runs the matching routine. The slots have no fixed meaning,
 * so a slot whose type does not fit its branch fails with a ClassCastException when invoke runs,
 * not when the object is built. Some kinds hand off to other block classes built from the same
 * slots, while the rest run inline or in private helpers that read the slots directly. Kinds 28
 * and 29 work as a pair: kind 29 shares an upstream flow into a MutableSharedFlow, and for custom
 * sharing policies it creates kind-28 instances that react to each sharing command.
 */
package androidx.lifecycle

import app.lansalin.settings.SettingsLoadCoroutines
import app.lansalin.settings.SettingsWriteCoroutines
import account.ImportResult
import account.MailAccount
import account.MailEndpoint
import account.MailProtocol
import account.SyncWindow
import app.lansalin.settings.AccountsViewModel
import accounts.ImportController
import accounts.SignInDone
import accounts.SignInFailed
import accounts.SignInIdle
import app.lansalin.settings.UriContentReader
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.view.ScrollCaptureSession
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import androidx.core.content.ContextCompat
import app.lansalin.R
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.core.jmap.model.Mailbox
import auth.OAuthAborted
import auth.OAuthCancelled
import auth.OAuthRejected
import auth.OAuthSuccess
import avatars.ContactPhotos
import calendar.CalendarEvent
import calendar.SavedNotice
import connect.ConnectViewModel
import app.lansalin.connect.ImapSuggestion
import app.lansalin.connect.Listing
import app.lansalin.connect.SignInTarget
import app.lansalin.connect.ViewStateLambda
import app.calendar.attachments.DavClient
import app.calendar.attachments.DavCollection
import app.calendar.attachments.DavCredentials
import app.calendar.attachments.DavException
import dav.DavProperty
import app.calendar.attachments.DavServiceKind
import app.mail.db.FtsSuspendLambda
import features.ScrollThresholdCollector
import gestures.SwipeAnimation
import gestures.SwipeGesture
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.NO_VALUE
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import mail.IndexProgress
import app.agenda.MailViewModel
import mailui.CreateFolder
import mailui.DeleteFolder
import mailui.FolderAction
import mailui.FolderPreference
import mailui.InviteKey
import mailui.MailAction
import mailui.MessageItem
import app.lansalin.ui.MessageSection
import mailui.MoveFolder
import mailui.RenameFolder
import notices.InviteNotice
import app.mail.sync.MailRepository
import sync.MailSyncer

/**
 * Suspend blocks started from several screens; [kind] selects the block that runs.
 */
class MergedSuspendBlocks : suspend (Any?) -> Any? {

    /**
     * Fixed at construction and read only by invoke to choose the branch, so the same instance
     * always runs the same routine.
     */
    private val kind: Int
    /**
     * The four slots hold captured values whose types depend on kind; a constructor that does not
     * take a slot leaves it null.
     */
    private var primary: Any? = null
    private var secondary: Any? = null
    private var tertiary: Any? = null
    private var quaternary: Any? = null

    /**
     * Builds kind 11: the initializer produces the session value from the invoking scope, and the
     * shared holder lets a later invocation find and cancel the session that is still running.
     */
    constructor(
        sessionInitializer: (CoroutineScope) -> Any?,
        sessionHolder: AtomicReference<g1.r_2?>,
        session: suspend (Any?) -> Any?,
    ) {
        kind = 11
        secondary = sessionInitializer
        tertiary = sessionHolder
        quaternary = session
    }

    /**
     * General form that sets all four slots; the caller must pass the kind whose branch casts the
     * slots to these exact types.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * Same as the general form, but primary stays null.
     */
    constructor(secondary: Any?, tertiary: Any?, quaternary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * Leaves primary and secondary null.
     */
    constructor(tertiary: Any?, quaternary: Any?, kind: Int) {
        this.kind = kind
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * Builds kind 28, which handles one SharingCommand; initialValue may be the NO_VALUE sentinel,
     * which means the replay cache is cleared on reset instead of re-emitting a value.
     */
    constructor(upstream: Flow<Any?>, shared: MutableSharedFlow<Any?>, initialValue: Any?) {
        kind = 28
        secondary = upstream
        tertiary = shared
        quaternary = initialValue
    }

    /**
     * Builds kind 29, which runs the whole sharing loop under the given policy and falls to the
     * else branch of invoke.
     */
    constructor(started: SharingStarted, upstream: Flow<Any?>, shared: MutableSharedFlow<Any?>, initialValue: Any?) {
        kind = 29
        primary = started
        secondary = upstream
        tertiary = shared
        quaternary = initialValue
    }

    /**
     * Builds kind 0; note that the mutex goes in quaternary and the block in tertiary, which is
     * the order the branch reads them.
     */
    constructor(mutex: Mutex, block: suspend CoroutineScope.() -> Unit) {
        kind = 0
        quaternary = mutex
        tertiary = block
    }

    /**
     * The argument is read as a CoroutineScope, ProduceStateScope, SharingCommand or another scope
     * type depending on kind, and several kinds ignore it entirely.
     */
    override suspend fun invoke(argument: Any?): Any? {
        return when (kind) {
            // The mutex is held until coroutineScope returns, which happens only after every child
            // the block launched has finished, so overlapping invocations that share the mutex run
            // strictly one after another.
            0 -> {
                (quaternary as Mutex).withLock {
                    coroutineScope(
                        SettingsWriteCoroutines(0, tertiary as suspend CoroutineScope.() -> Unit, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                Unit
            }
            1 -> {
                // Returns at once when the boolean read from secondary is false, so the handler
                // and the completion check run only when it is true.
                if (!(secondary as c.n_2).a) {
                    return Unit
                }
                // The flag becomes true only through onCompletion, which runs when the handler
                // collects the flow to its end, to an error or to cancellation; a handler that
                // never collects leaves it false and the check throws IllegalStateException.
                var completed = false
                val onBack = tertiary as suspend (Flow<Any?>) -> Any?
                val channel = (quaternary as a5.g_2).c as Channel<Any?>
                // A channel consumed as a flow can be collected only once, so the handler gets a
                // single pass over the progress values.
                onBack(channel.consumeAsFlow().onCompletion { completed = true })
                check(completed) { "You must collect the progress flow" }
                Unit
            }
            2 -> {
                val scope = argument as ProduceStateScope<Any?>
                val context = tertiary as Context
                val address = quaternary as String?
                val photo = if (address != null && !address.isBlank()) {
                    // A cache hit is returned without checking the contacts permission.
                    val cached = ContactPhotos.cache.b(address) as v3.f_2?
                    if (cached != null) {
                        cached.b as androidx.compose.ui.graphics.ImageBitmap?
                    } else if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") == 0) {
                        // The contact lookup runs on the IO dispatcher so it stays off the calling
                        // thread.
                        withContext(
                            Dispatchers.IO,
                            z4.a_2(address, context, null) as suspend CoroutineScope.() -> Any?
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
                // Null covers a missing address, a missing permission and a lookup that found
                // nothing alike.
                scope.value = photo
                Unit
            }
            3 -> app.intent.SwipeDismissGesture(secondary, tertiary, quaternary, null, 3).invoke(argument)
            4 -> app.lansalin.connect.AccountDismissUndo(primary, secondary, tertiary, quaternary, null, 4).invoke(argument)
            5 -> {
                val password = tertiary as String
                val viewModel = primary as ConnectViewModel
                val account = secondary as StoredAccount
                // Only IMAP accounts carry explicit incoming and outgoing endpoints; every other
                // protocol passes null for both.
                val incoming = if (account.protocol == MailProtocol.IMAP) {
                    MailEndpoint(account.imapHost, account.imapPort, account.imapSecurity)
                } else {
                    null
                }
                val outgoing = if (account.protocol == MailProtocol.IMAP) {
                    MailEndpoint(account.smtpHost, account.smtpPort, account.smtpSecurity)
                } else {
                    null
                }
                // The repository returns a Result, so a failed check arrives as a value to
                // inspect, not as a thrown exception.
                val result = viewModel.services.mailRepository.verifyAccount(
                    MailAccount(
                        account.displayName,
                        account.email,
                        password,
                        account.id,
                        account.protocol,
                        incoming,
                        outgoing,
                    )
                )
                val error = result.exceptionOrNull()
                // On success the new password is stored under the target's account id, its auth
                // error is cleared, the form's password and error are reset, and the flow
                // finishes.
                if (error == null) {
                    val target = quaternary as SignInTarget
                    viewModel.services.accountStore.updatePassword(target.account.id, password)
                    viewModel.services.accountStore.clearAuthError(target.account.id)
                    val form = viewModel.form
                    form.password.value = ""
                    form.error.value = null
                    viewModel.finish(null)
                } else {
                    // Falls back to the localized bad-credentials text when the exception has no
                    // message.
                    val message = error.message ?: viewModel.string(R.string.connect_bad_credentials)
                    // Case-insensitive match: "AUTHENTICATE failed" marks the credentials as
                    // rejected, while "Connection timed out" does not, and that flag is passed to
                    // the view state with the message.
                    val credentialsRejected = message.contains("LOGIN", true) ||
                        message.contains("AUTHENTICATE", true) ||
                        message.contains("credential", true)
                    viewModel.updateState(ViewStateLambda(0, message, viewModel, credentialsRejected))
                }
                Unit
            }
            6 -> app.lansalin.connect.ServerSuggestionJob(secondary, tertiary, quaternary, null, 6).invoke(argument as CoroutineScope)
            7 -> {
                val state = quaternary as MutableState<Boolean>
                // With no check function the state is set to false.
                val check = secondary as (suspend (MailAction) -> Boolean)?
                var allowed = false
                if (check != null) {
                    allowed = check(tertiary as MailAction)
                }
                state.value = allowed
                Unit
            }
            8 -> {
                // The cursor is brought into view only while the flag is true and a text layout
                // exists.
                if ((tertiary as MutableState<Boolean>).value) {
                    val layout = (quaternary as MutableState<androidx.compose.ui.text.TextLayoutResult?>).value
                    if (layout != null) {
                        val selection = (primary as androidx.compose.ui.text.input.TextFieldValue).b
                        // The low 32 bits of the packed selection value serve as the cursor
                        // offset, clamped to between zero and the text length so the layout is
                        // never queried past the end of the text.
                        val cursor = layout.c((selection and 0xffffffffL).toInt().coerceIn(0, layout.a.a.g.length))
                        // Leave a margin around the cursor when scrolling it into view.
                        val margin = cursor.b()
                        (secondary as androidx.compose.foundation.relocation.BringIntoViewRequesterImpl).bringIntoView(
                            androidx.compose.ui.geometry.Rect(cursor.a - margin, cursor.b - margin, cursor.c + margin, cursor.d + margin)
                        )
                    }
                }
                Unit
            }
            9 -> {
                val scope = argument as CoroutineScope
                // The animation and its watcher run as siblings in the caller's scope.
                val animation = scope.launch(
                    block = SwipeAnimation(tertiary as Animatable<*, *>, null, 1) as suspend CoroutineScope.() -> Unit
                )
                val watcher = scope.launch(
                    block = SettingsWriteCoroutines(animation, quaternary, null, 4) as suspend CoroutineScope.() -> Unit
                )
                // Waits for the animation, then cancels the watcher, so the watcher lives exactly
                // as long as the animation and cannot keep the scope open afterwards.
                animation.join()
                watcher.cancel()
                Unit
            }
            10 -> app.lansalin.ui.SwipeJob(primary as Set<*>, secondary as MutableState<Any?>, tertiary as MutableState<Any?>, quaternary as MutableState<Any?>, null, 10).invoke(argument as CoroutineScope)
            11 -> {
                val sessionHolder = tertiary as AtomicReference<g1.r_2?>
                val scope = argument as CoroutineScope
                // The session pairs this invocation's own Job with the initializer's result, so a
                // later invocation can cancel this one through the holder.
                val session = g1.r_2(scope.coroutineContext.job, (secondary as (CoroutineScope) -> Any?)(scope))
                // The new session is published before the old one is cancelled, and cancelAndJoin
                // waits for the old block to end, so two sessions never run the block at the same
                // time.
                val previous = sessionHolder.getAndSet(session)
                if (previous != null) {
                    previous.a.cancelAndJoin()
                }
                try {
                    (quaternary as suspend (Any?) -> Any?)(session.b)
                } finally {
                    // Clears the holder only if it still holds this session; when a newer
                    // invocation has already replaced it, the newer session is left in place.
                    sessionHolder.compareAndSet(session, null)
                }
            }
            12 -> {
                val eventId = secondary as String
                val key = (tertiary as InviteKey).key
                val viewModel = primary as MailViewModel
                val event = quaternary as CalendarEvent
                try {
                    val stored = viewModel.invites.lookup(eventId)
                    // With no stored entry for the event, a notice is set and the invite is opened
                    // for the user; with one, the event is saved to the stored calendar URL and
                    // href.
                    if (stored == null) {
                        viewModel.setInviteStatus(key, InviteNotice(7))
                        viewModel.openInvite(key, event)
                    } else {
                        val saved = viewModel.saveInvite(eventId, stored.calendarUrl, stored.eventHref, event)
                        viewModel.setInviteStatus(key, SavedNotice(saved, 25))
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.w("Postbox", "invite save failed", e)
                    viewModel.setInviteStatus(key, InviteNotice(8))
                } finally {
                    // Runs on every outcome, cancellation included, so the saving flag is always
                    // cleared.
                    viewModel.savingInvite = false
                }
                Unit
            }
            13 -> {
                val account = tertiary as MailAccount
                val action = primary as FolderAction
                val viewModel = secondary as MailViewModel
                try {
                    // Each folder action subtype maps to one repository or store call for the
                    // given account.
                    when (action) {
                        is RenameFolder -> viewModel.repository.renameFolder(account, action.folderId, action.newName)
                        is MoveFolder -> viewModel.repository.moveFolder(account, action.folderId, action.parentId)
                        is DeleteFolder -> viewModel.repository.deleteFolder(account, action.folderId, action.name)
                        is CreateFolder -> {
                            viewModel.repository.createFolder(account, action.name)
                            // After a create, a folder still pending under the same name moves
                            // into the loading set and the pending slot is cleared.
                            if (viewModel.pendingFolder.value == action.name) {
                                viewModel.loadingFolders.value = viewModel.loadingFolders.value + action.name
                                viewModel.pendingFolder.value = null
                            }
                        }
                        is FolderPreference -> viewModel.accountStore.setFolderPreference(
                            quaternary as String,
                            action.folderId,
                            action.value,
                        )
                    }
                } catch (e: CancellationException) {
                    // Cancellation propagates; any other error is only logged, with no change to
                    // folder state.
                    throw e
                } catch (e: Throwable) {
                    Log.w("Postbox", "folder edit failed: $action", e)
                }
                Unit
            }
            14 -> {
                fetchFolders()
                Unit
            }
            15 -> {
                crawlIndex()
                Unit
            }
            16 -> {
                // The sync result is discarded, so a failed sync lets the block end normally.
                runCatching {
                    (secondary as MailRepository).syncFolder(tertiary as MailAccount, quaternary as String, true)
                }
                Unit
            }
            17 -> {
                // As with kind 16, a failed mailbox sync is dropped and the block returns
                // normally.
                runCatching {
                    (secondary as MailRepository).syncMailbox(tertiary as MailAccount, (quaternary as Mailbox).id)
                }
                Unit
            }
            18 -> app.lansalin.settings.OAuthResultJob(primary, secondary, tertiary, quaternary, null, 18).invoke(argument as CoroutineScope)
            19 -> app.lansalin.settings.AccountRemovalUndo(primary, secondary, tertiary, quaternary, null, 19).invoke(argument)
            20 -> AccountFileImport(secondary, tertiary, quaternary, null, 0).invoke(argument as CoroutineScope)
            21 -> runWithState(argument as g2.s0_2)
            22 -> {
                captureScrollArea()
                Unit
            }
            23 -> discoverCalendars()
            24 -> {
                bindFlowOnce()
                Unit
            }
            25 -> {
                animateToTarget(argument as CoroutineScope)
                Unit
            }
            26 -> {
                refreshWhenChanged()
                Unit
            }
            27 -> pollProgressUntilSettled(argument as CoroutineScope)
            28 -> {
                val shared = tertiary as MutableSharedFlow<Any?>
                // START collects upstream into the shared flow until cancelled; STOP does nothing
                // here because collectLatest cancels the running START collection once a new
                // command arrives.
                when (argument as SharingCommand) {
                    SharingCommand.START -> (secondary as Flow<Any?>).collect(shared)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        val initialValue = quaternary
                        // The NO_VALUE sentinel means there was no initial value, so the replay
                        // cache is cleared; otherwise the initial value is emitted again so new
                        // subscribers see it.
                        if (initialValue === NO_VALUE) {
                            shared.resetReplayCache()
                        } else {
                            shared.tryEmit(initialValue)
                        }
                    }
                }
                Unit
            }
            else -> {
                val upstream = secondary as Flow<Any?>
                val shared = tertiary as MutableSharedFlow<Any?>
                val started = primary as SharingStarted
                // Eagerly collects at once, and Lazily waits for the first subscriber; in both
                // cases collection then continues until the scope is cancelled.
                if (started == SharingStarted.Eagerly) {
                    upstream.collect(shared)
                } else if (started == SharingStarted.Lazily) {
                    shared.subscriptionCount.first { it > 0 }
                    upstream.collect(shared)
                } else {
                    // Restart collection whenever the sharing policy issues a new command.
                    started.command(shared.subscriptionCount)
                        .distinctUntilChanged()
                        .collectLatest(MergedSuspendBlocks(upstream, shared, quaternary) as suspend (SharingCommand) -> Unit)
                }
                Unit
            }
        }
    }

    /**
     * When the transition's stored state differs from the target, a pending object, if present, is
     * handed to a call guarded by the transition's mutex; otherwise the progress value is animated
     * from its current fraction down to zero.
     */
    private suspend fun animateToTarget(scope: CoroutineScope) {
        val target = tertiary as androidx.navigation.NavBackStackEntry
        val transition = secondary as androidx.compose.animation.core.SeekableTransitionState
        val progress = transition.i
        if (transition.d.value != target) {
            val seeking = transition.f
            if (seeking != null) {
                androidx.compose.animation.core.MutatorMutex.a(transition.l, t.q0_2(seeking, transition, target, null))
            }
        } else {
            // Converts nanoseconds to milliseconds: 300,000,000 ns becomes 300 ms, and at a
            // fraction of 0.5 the tween then lasts 150 ms, so the time scales with the distance
            // remaining.
            val durationMillis = ((quaternary as androidx.compose.animation.core.Transition).l.value as Number).toLong() / 1000000
            val from = progress.h()
            animate(
                from,
                0f,
                0f,
                tween((progress.h() * durationMillis).toInt()),
                d3.l_2(scope, transition, target, 8) as (Float, Float) -> Unit,
            )
        }
    }

    /**
     * Declared Nothing because the launched scope never completes normally; it ends only with an
     * exception or cancellation.
     */
    private suspend fun runWithState(scope: g2.s0_2): Nothing {
        coroutineScope(
            SettingsLoadCoroutines(
                scope,
                secondary as (Any?) -> Any?,
                tertiary as i0.c_2,
                quaternary as i0.q_2,
                null,
                17,
            ) as suspend CoroutineScope.() -> Nothing
        )
    }

    /**
     * Converts the Android rect to an IntRect for the capture call, then converts the result back
     * and hands it to the consumer.
     */
    private suspend fun captureScrollArea() {
        val bounds = tertiary as Rect
        val captured = l2.c_2.a(
            primary as l2.c_2,
            secondary as ScrollCaptureSession,
            IntRect(bounds.left, bounds.top, bounds.right, bounds.bottom),
        )
        (quaternary as Consumer<Rect>).accept(captured.toAndroidRect())
    }

    /**
     * Runs discovery in three steps: ask the well-known path for the principal and home set, ask
     * the principal if the home set is missing, then list the home collection's children.
     */
    private suspend fun discoverCalendars(): List<DavCollection> {
        val credentials = quaternary as DavCredentials
        val serverUrl = secondary as String
        val dav = primary as DavClient
        val kind = tertiary as DavServiceKind
        val homeProperty = kind.homeSetProperty
        // A URL that cannot be parsed or resolved becomes a DavException naming the server URL.
        val baseUrl = DavClient.parseUrl(serverUrl).resolve(kind.wellKnownPath)
            ?: throw DavException("Bad server URL: $serverUrl", null)
        // Depth 0 asks only about the resource itself, not its children.
        val responses = dav.propfind(
            baseUrl,
            credentials,
            0,
            listOf(DavProperty.CURRENT_USER_PRINCIPAL, homeProperty),
            false,
        ).responses
        // The principal is looked up in the same first response, so the fallback needs no extra
        // request.
        val principal = responses.firstNotNullOfOrNull { it.properties[DavProperty.CURRENT_USER_PRINCIPAL] }
        // Fall back to asking the principal when the first response has no home set.
        val home = responses.firstNotNullOfOrNull { it.properties[homeProperty] }
            ?: principal?.let { principalHref ->
                dav.propfind(
                    DavClient.resolve(baseUrl, principalHref),
                    credentials,
                    0,
                    listOf(homeProperty),
                    false,
                ).responses.firstNotNullOfOrNull { it.properties[homeProperty] }
            }
            ?: throw DavException(
                "Server did not report a ${kind.name.lowercase(Locale.ROOT)} home collection",
                null,
            )
        // The home href may be relative, so it is resolved against the base URL before use.
        val homeUrl = DavClient.resolve(baseUrl, home)
        // Depth 1 also returns the home itself, and the resource-type filter keeps only matching
        // children; blank names and colors become null.
        return dav.propfind(homeUrl, credentials, 1, listOf(DavProperty.DISPLAY_NAME, DavProperty.CALENDAR_COLOR), true)
            .responses
            .filter { it.resourceTypes.contains(kind.resourceType) }
            .map { response ->
                DavCollection(
                    DavClient.resolve(homeUrl, response.href).toString(),
                    kind,
                    response.properties[DavProperty.DISPLAY_NAME]?.takeUnless { it.isBlank() },
                    response.properties[DavProperty.CALENDAR_COLOR]?.takeUnless { it.isBlank() },
                )
            }
    }

    /**
     * A snapshot flow does not complete by itself, so collection lasts until the calling coroutine
     * is cancelled.
     */
    private suspend fun bindFlowOnce() {
        val listState = primary as androidx.compose.foundation.lazy.LazyListState
        snapshotFlow(q0.m2_2(0, listState) as () -> Any?).collect(
            ScrollThresholdCollector(
                listState,
                secondary as (Any?) -> Any?,
                tertiary as r0.b_2,
                quaternary as kotlin.ranges.IntRange,
                2,
            ) as FlowCollector<Any?>
        )
    }

    private suspend fun refreshWhenChanged() {
        val target = primary
        val animatable = secondary as Animatable<Any?, *>
        // Returns early when the value already matches the animation target, so repeated calls
        // with the same value do not restart the animation.
        if (target == animatable.targetValue) return
        // The callback runs only after animateTo completes; if animateTo is cancelled it throws,
        // and the callback is skipped.
        animatable.animateTo(target, (tertiary as State<AnimationSpec<Any?>>).value)
        (quaternary as State<((Any?) -> Unit)?>).value?.invoke(animatable.value)
    }

    /**
     * The scale starts at 1 and is shared by reference with the frame callback; after each frame a
     * value of exactly zero makes the loop wait instead of requesting frames at once.
     */
    private suspend fun pollProgressUntilSettled(scope: CoroutineScope): Nothing {
        val scale = Ref.FloatRef()
        scale.element = 1.0f
        // The loop never exits by itself, so the routine ends only through cancellation, which is
        // why it returns Nothing.
        while (true) {
            withInfiniteAnimationFrameNanos(
                c0.d0_2(tertiary as MutableState<Any?>, quaternary as androidx.compose.animation.core.InfiniteTransition, scale, scope, 3) as (Long) -> Any?
            )
            if (scale.element == 0.0f) {
                // Wait until animations are enabled again.
                snapshotFlow(q0.m2_2(3, scope) as () -> Any?).first(t.g0_2(2, null) as suspend (Any?) -> Boolean)
            }
        }
    }

    private suspend fun fetchFolders() {
        val folderId = quaternary as String
        val viewModel = primary as MailViewModel
        try {
            // With no account, or an account with no sync window, the window falls back to
            // DAYS_90.
            val account = viewModel.accountStore.find(secondary as String)
            val window = account?.syncWindow ?: SyncWindow.DAYS_90
            val days = window.days
            // Days become milliseconds: 30 days is 2,592,000,000 ms before now; a window with no
            // day count gives null, which passes no lower time bound.
            val since = if (days != null) System.currentTimeMillis() - days.toInt() * 86400000L else null
            viewModel.repository.fetchFolder(tertiary as MailAccount, folderId, window.fetchLimit, since)
            // Success marks the folder as loaded, and a logged failure removes that mark, so a
            // folder is never shown as loaded after a failed fetch.
            viewModel.loadedFolders.value = viewModel.loadedFolders.value + folderId
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("Postbox", "folder fetch failed", e)
            viewModel.loadedFolders.value = viewModel.loadedFolders.value - folderId
        }
        // Reached after a success or a logged failure; a cancellation is rethrown first and skips
        // this step.
        viewModel.loadingFolders.value = viewModel.loadingFolders.value - folderId
    }

    private suspend fun crawlIndex() {
        val viewModel = tertiary as MailViewModel
        // An unknown account returns before either step, leaving the index version unchanged.
        val account = viewModel.accountStore.mailAccount(quaternary as String) ?: return
        // Seeding and crawling are wrapped separately, so a failed seed is logged and the crawl
        // still runs.
        runCatching {
            val index = viewModel.repository.ftsIndex
            z4.i_2.p(index.database, FtsSuspendLambda(index, MailSyncer.seedFolders as Collection<*>, null, 0))
        }.exceptionOrNull()?.let { Log.w("Postbox", "index seed failed", it) }
        // The version is bumped after each step, for example from 4 to 5 after seeding and to 6
        // after the crawl, so observers refresh twice.
        viewModel.indexVersion.value = viewModel.indexVersion.value + 1
        runCatching {
            viewModel.repository.crawlIndex(account, IndexProgress(0, viewModel, null))
        }.exceptionOrNull()?.let { Log.w("Postbox", "index crawl failed", it) }
        viewModel.indexVersion.value = viewModel.indexVersion.value + 1
    }
}
