/*
 * Composes the signed-in home directly against ComposerImpl. It works out per-parameter change
 * bits, resolves default view models and keeps effects, helpers and the pending request in
 * remembered slots in a fixed order. Everything then goes to LansalinHost.LansalinScreen through a
 * MailScreen content lambda. Until the account store's palette arrives, only a background is
 * drawn. A message link wins over a mailto, and a mailto over a launch destination, when the three
 * become one request. Both exits register HomeHostRestart with the same arguments so this group
 * can recompose alone.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST") // ComposerImpl / ComposableLambdaImpl: the decompiled explicit-composer body

package app.lansalin.ui

import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.ContentCopy
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.platform.LocalContext
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import kotlinx.coroutines.CoroutineScope
import app.lansalin.R
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.core.jmap.model.Mailbox
import app.lansalin.core.jmap.model.MailboxRights
import app.mail.db.MailboxEntity
import app.agenda.HomeHostRestart
import app.agenda.MailScreen
import app.agenda.MailViewModel
import app.agenda.SyncViewModel
import app.contacts.sync.HomeHostDispatch
import app.scheduling.MenuOutcomeAction
import app.lansalin.connect.HomeHostCoroutine
import app.lansalin.connect.MailtoAttachmentLoad
import shared.AppContainerProvider
import app.lansalin.launch.MailtoDraft
import app.lansalin.launch.EmailOpenTarget
import app.lansalin.sync.Palette
import app.lansalin.sync.ThreadToolbarAction
import app.lansalin.util.BaseDataDecoder
import app.core.MenuSyncAction
import app.theme.ThemeKt
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Reader
import java.io.StringWriter
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.time.ZonedDateTime
import java.util.Collections
import java.util.regex.Matcher

/**
 * The signed-in home (ui.HomeScreen's body, SignedInHome.kt): the mail screen under the app frame, fed by the mail and sync view
 * models, with the pending message link / mailto / launch destination turned into the screen's request. Kotlin
 * composable in the decompiled explicit-composer form: no compiler groups, its own restart group (HomeHostRestart).
 */
@androidx.compose.runtime.Composable
@androidx.compose.runtime.NonRestartableComposable
@androidx.compose.runtime.ExplicitGroupsComposable
fun homeHost(
    accountId: String?,
    accounts: List<StoredAccount>,
    onOpenSettings: () -> Unit,
    onNavigate: () -> Unit,
    onAddAccount: () -> Unit,
    mailto: MailtoDraft?,
    onMailtoHandled: () -> Unit,
    messageLink: EmailOpenTarget?,
    onMessageLinkHandled: () -> Unit,
    launchAction: Destination?,
    onLaunchActionHandled: () -> Unit,
    modifier: androidx.compose.ui.Modifier?,
    mailViewModel: MailViewModel?,
    sessionViewModel: SyncViewModel?,
    changed: Int,
    changed1: Int
) {
    // Shared by the three mutable states below: writing a value equal to the current one does not
    // trigger recomposition.
    val statePolicy = androidx.compose.runtime.structuralEqualityPolicy<Any?>()
    val impl = currentComposer as androidx.compose.runtime.ComposerImpl
    // The restart group must be closed by endRestartGroup on every path; the early return and the
    // normal end each close it.
    impl.startRestartGroup(1477000898)
    // Each parameter has a 3-bit slot. When the caller left a slot at zero, it is filled with 4
    // for changed or 2 for unchanged; otherwise the caller's bits are kept. For example, a new
    // accountId sets the slot to 4.
    var dirty = if ((changed and 6) == 0) (if (impl.changed(accountId)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // Bit 0x40 from the caller selects an identity comparison instead of an equality
        // comparison for accounts. The same pattern applies to mailto and messageLink below.
        dirty = dirty or (if (if ((changed and 0x40) == 0) impl.changed(accounts) else impl.changedInstance(accounts)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onOpenSettings)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onNavigate)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onAddAccount)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (if ((changed and 0x40000) == 0) impl.changed(mailto) else impl.changedInstance(mailto)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onMailtoHandled)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (if ((changed and 0x1000000) == 0) impl.changed(messageLink) else impl.changedInstance(messageLink)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onMessageLinkHandled)) 67108864 else 33554432)
    }
    // launchAction is compared by its ordinal, with null as -1. So null becomes changed only when
    // a destination appears, and two equal destinations never count as changed.
    val flags = if ((changed and 0x30000000) == 0) {
        dirty or (if (impl.changed(launchAction?.ordinal ?: -1)) 536870912 else 268435456)
    } else {
        dirty
    }
    // A second flags word covers onLaunchActionHandled, the modifier and the two view models.
    val flags1 = if ((changed1 and 6) == 0) (if (impl.changedInstance(onLaunchActionHandled)) 4 else 2) or changed1 else changed1
    // For a skip, this word must read 1170 (2+16+128+1024, bit 0 clear) under mask 0x493. When the
    // caller leaves bits 0xc00 clear, 0x400 is forced into the fourth slot.
    var defaultFlags = flags1 or 0x30
    if ((changed1 and 0x180) == 0) {
        defaultFlags = flags1 or 0xb0
    }
    // These start as the caller's values and are replaced only when defaults are resolved. The
    // final restart receives them, so a skipped pass keeps what the caller passed.
    var modifierArg = modifier
    var mailViewModelArg = mailViewModel
    var sessionViewModelArg = sessionViewModel
    // The body is skipped only when every 3-bit parameter slot reads 2 (unchanged) and impl.skipping
    // allows it. For the first ten slots that is 2 + 16 + 128 + … + 268435456 = 306783378 under
    // mask 0x12492493.
    if ((flags and 0x12492493) != 306783378 ||
        ((if ((changed1 and 0xc00) == 0) defaultFlags or 0x400 else defaultFlags) and 0x493) != 1170 ||
        !impl.skipping
    ) {
        // startDefaults and endDefaults bracket default resolution, which is how the composer can
        // later report defaultsInvalid.
        impl.startDefaults()
        // With bit 0 of changed set and impl.defaultsInvalid false, the passed modifier and view models are
        // kept. Otherwise both view models come from the current ViewModelStoreOwner, which must
        // exist or this throws, and modifier becomes Modifier.Companion.
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
        } else {
            // Each view model lookup sits in its own replaceable group with the same key, so the
            // two lookups keep separate slots.
            impl.startReplaceableGroup(1729797275)
            val mailOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val mailExtras = if (mailOwner is androidx.lifecycle.HasDefaultViewModelProviderFactory) mailOwner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
            // viewModel returns the instance already held by the owner's store for this class, or
            // creates one through the extras' factory.
            val mailModel = androidx.lifecycle.viewmodel.compose.viewModel(MailViewModel::class, mailOwner, null, null, mailExtras)
            impl.endReplaceableGroup()
            mailViewModelArg = mailModel as MailViewModel
            impl.startReplaceableGroup(1729797275)
            val sessionOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val sessionExtras = if (sessionOwner is androidx.lifecycle.HasDefaultViewModelProviderFactory) sessionOwner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
            val sessionModel = androidx.lifecycle.viewmodel.compose.viewModel(SyncViewModel::class, sessionOwner, null, null, sessionExtras)
            impl.endReplaceableGroup()
            sessionViewModelArg = sessionModel as SyncViewModel
            // The modifier default is the empty Modifier.
            modifierArg = androidx.compose.ui.Modifier.Companion
        }
        impl.endDefaults()
        // !! throws if a view model passed by the caller is null on the path that keeps the
        // caller's values.
        val mailVm = mailViewModelArg!!
        val sessionVm = sessionViewModelArg!!
        // LocalContext's application context is cast to Application; any other kind of context
        // throws ClassCastException.
        val application = (LocalContext.current as Context).applicationContext as Application
        val settings = AppContainerProvider.from(application).accountStore
        // Each cached value is read with rememberedValue() and is rebuilt and stored with updateRememberedValue only when an input
        // changed or nothing is stored yet (the empty marker). Values come back in the order they
        // were stored, so these blocks must keep their order.
        val hostChanged = impl.changedInstance(mailVm) or ((flags and 0xe) == 4) or impl.changedInstance(sessionVm)
        var hostEffect = impl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        // Rebuilt when either view model instance changes or the accountId slot reads 4, meaning
        // the caller marked it changed.
        if (hostChanged || hostEffect === empty) {
            val effect = HomeHostCoroutine(mailVm, accountId, sessionVm, null, 7)
            impl.updateRememberedValue(effect)
            hostEffect = effect
        }
        // LaunchedEffect restarts only when accountId changes. A newly built effect object under
        // the same key keeps the running coroutine.
        LaunchedEffect(accountId, hostEffect as suspend CoroutineScope.() -> Unit)
        // Each collectAsState subscribes this composition, so a new flow value recomposes it.
        val listState = mailVm.uiState.collectAsState()
        val selectedMailbox = mailVm.headerState.collectAsState()
        val searchState = mailVm.scheduledEmails.collectAsState()
        val threadState = mailVm.snoozedEmails.collectAsState()
        val mailboxCounts = mailVm.mailboxState.collectAsState()
        val unified = mailVm.isUnifiedInbox.collectAsState()
        val unifiedValue = unified.value as Boolean
        // This compares the State object itself, not its Boolean value.
        val unifiedChanged = impl.changed(unified)
        var unifiedEffect = impl.rememberedValue()
        if (unifiedChanged || unifiedEffect === empty) {
            unifiedEffect = UnifiedFlagEffect(unified, null, 2)
            impl.updateRememberedValue(unifiedEffect)
        }
        // Keyed on the unified value as well, so switching the unified inbox on or off restarts
        // this effect.
        LaunchedEffect(accountId, unifiedValue, unifiedEffect as suspend CoroutineScope.() -> Unit)
        val sessionState = sessionVm.calendarContent.collectAsState()
        val syncState = sessionVm.contactsContent.collectAsState()
        val appearance = settings.palette.collectAsState(null)
        val layoutState = settings.threadToolbarActions.collectAsState(emptySet<ThreadToolbarAction>())
        // No account matches when the id is null or unknown; email is then "".
        val account = accounts.firstOrNull { it.id == accountId }
        val email = account?.email() ?: ""
        val unifiedNow = unified.value as Boolean
        // True when the accounts slot reads 32, or when identity comparison was requested and the
        // list instance changed now.
        val accountsChanged = (flags and 0x70) == 32 || (flags and 0x40) != 0 && impl.changed(accounts)
        // Kotlin's Boolean or does not short-circuit, so all three changed checks run and the
        // slots stay aligned. The same holds for the other or chains here.
        val inboxChanged = impl.changed(unifiedNow) or accountsChanged or impl.changed(email)
        var inbox = impl.rememberedValue()
        if (inboxChanged || inbox === empty) {
            // Only accounts with a mailboxId count toward the unified inbox.
            val linked = accounts.filter { it.mailboxId != null }
            // The unified inbox needs at least two accounts with a mailboxId, and it sums unread
            // counts over those accounts only. Linked accounts with 3 and 5 unread give 8; a
            // single linked account gives null.
            val state = if (linked.size < 2) {
                null
            } else {
                val unifiedFlag = unified.value as Boolean
                UnifiedInboxState(linked.sumOf { it.unreadCount }, email, unifiedFlag)
            }
            // A null result is stored too. null is not the empty marker, so it is not recomputed
            // until an input changes.
            impl.updateRememberedValue(state)
            inbox = state
        }
        val unifiedInbox = inbox as UnifiedInboxState?
        val applicationChanged = impl.changed(application)
        var storeValue = impl.rememberedValue()
        // One AttachmentStager per Application instance; it is rebuilt only if the application
        // changes.
        if (applicationChanged || storeValue === empty) {
            val mailRepository = AppContainerProvider.from(application).mailService
            val database = AppContainerProvider.from(application).settingsStore
            storeValue = AttachmentStager(application, mailRepository, database)
            impl.updateRememberedValue(storeValue)
        }
        val attachmentStore = storeValue as AttachmentStager
        val senderChanged = impl.changed(application) or impl.changed(attachmentStore)
        var senderValue = impl.rememberedValue()
        // The sender captures the stager, so a new stager also yields a new sender.
        if (senderChanged || senderValue === empty) {
            val mailRepository = AppContainerProvider.from(application).mailService
            val database = AppContainerProvider.from(application).settingsStore
            senderValue = MessageSender(application, mailRepository, database, attachmentStore)
            impl.updateRememberedValue(senderValue)
        }
        val messageSender = senderValue as MessageSender
        // The mailto slot reads 131072 when the caller marked mailto changed.
        val mailtoBits = flags and 0x70000
        val mailtoChanged = mailtoBits == 131072 || (flags and 0x40000) != 0 && impl.changed(mailto)
        var attachmentsValue = impl.rememberedValue()
        if (mailtoChanged || attachmentsValue === empty) {
            // Each new mailto gets a fresh state holding null, so attachments loaded for an
            // earlier mailto are dropped.
            val state = mutableStateOf<Any?>(null, statePolicy)
            impl.updateRememberedValue(state)
            attachmentsValue = state
        }
        val attachmentsState = attachmentsValue as androidx.compose.runtime.MutableState<Any?>
        val loadChanged = (mailtoBits == 131072 || (flags and 0x40000) != 0 && impl.changedInstance(mailto)) or
            impl.changed(attachmentsState) or impl.changedInstance(application) or impl.changedInstance(attachmentStore)
        var loadEffect = impl.rememberedValue()
        if (loadChanged || loadEffect === empty) {
            // The load effect captures the mailto, the application, the state and the stager; it
            // is rebuilt when any of them changes.
            loadEffect = MailtoAttachmentLoad(mailto, application, attachmentsState, attachmentStore)
            impl.updateRememberedValue(loadEffect)
        }
        // Keyed on mailto alone, so the load restarts only for a new mailto.
        LaunchedEffect(mailto, loadEffect as suspend CoroutineScope.() -> Unit)
        // null while the state holds nothing; the request below waits for a non-null list.
        val attachments = attachmentsState.value as List<*>?
        val identityId = account?.mailboxId
        // The message link slot reads 8388608 when the caller marked it changed.
        val linkChanged = (flags and 0x1c00000) == 8388608 || (flags and 0x1000000) != 0 && impl.changed(messageLink)
        val requestChanged = (mailtoBits == 131072 || (flags and 0x40000) != 0 && impl.changed(mailto)) or linkChanged or
            ((flags and 0x70000000) == 536870912) or impl.changed(attachments) or impl.changed(identityId)
        var requestValue = impl.rememberedValue()
        // The request is recomputed when any of the three pending inputs, the loaded attachments
        // or the account's mailboxId changes. A message link is checked first, then a mailto, then
        // a launch destination.
        if (requestChanged || requestValue === empty) {
            requestValue = if (messageLink != null) {
                // The mail screen keys a message "accountId\u0000emailId" (its rows' ids; MailViewModel.parseAccountKey)
                val messageId = (messageLink.accountId ?: accountId) + "\u0000" + messageLink.emailId
                val linkIdentity = messageLink.mailboxId
                val identity = if (linkIdentity == null || linkIdentity == account?.mailboxId) null else linkIdentity
                MessageRef(messageId, identity)
            } else if (mailto != null) {
                if (!mailto.bcc.isBlank()) {
                    Log.i("MailHomeHost", "mailto: carried bcc; dropped, the composer has no blind row")
                }
                // A mailto yields no request until the attachment list is non-null. Because
                // attachments is part of requestChanged, the request is rebuilt once the list
                // arrives.
                val loaded = attachmentsState.value as List<*>?
                if (loaded != null) {
                    // To and cc addresses, trimmed, without blanks and without case-insensitive duplicates
                    // An address that parseTypedEmail rejects stays typed text in the To field, as in the sheet.
                    val addresses = (mailto.to.split(',') + mailto.cc.split(','))
                        .map { it.trim() }
                        .filter { !it.isBlank() }
                        .distinctBy { it.lowercase() }
                    val recipients = addresses.mapNotNull { address -> ComposeHelpers.parseTypedEmail(address) }
                    val typed = addresses.filter { ComposeHelpers.parseTypedEmail(it) == null }.joinToString(", ")
                    val draft = MessageDraft("Compose", recipients, typed, mailto.subject, mailto.body, null, loaded, null, emptyList<Any>())
                    ComposeDraft(draft)
                } else {
                    null
                }
            } else if (launchAction != null) {
                // A launch destination becomes a SectionItem request only when there is neither a
                // link nor a mailto.
                SectionItem(launchAction)
            } else {
                null
            }
            impl.updateRememberedValue(requestValue)
        }
        val pendingRequest = requestValue as LansalinMarker?
        val addressPart = email.substringAfter('@', "")
        // rememberUpdatedState lets the menu actions, built only when the menu inputs change,
        // still call the latest callbacks.
        val settingsCallback = rememberUpdatedState(onOpenSettings)
        val navigateCallback = rememberUpdatedState(onNavigate)
        val addAccountCallback = rememberUpdatedState(onAddAccount)
        val accountCount = accounts.size
        val counts = mailboxCounts.value as Map<*, *>
        // Out of the branch below: the Compose compiler remembers a function reference in a group of its own, which
        // must open in every composition, or the groups and values after it are read from the wrong place.
        val setUnified = mailVm::setUnified
        // Six checks run in full, so the menu is rebuilt when the email, account count, mailbox
        // counts, unified state or either view model changes.
        val menuChanged = impl.changed(email) or impl.changed(accountCount) or impl.changed(counts) or
            impl.changed(unifiedInbox) or impl.changed(mailVm) or impl.changed(sessionVm)
        var menuValue = impl.rememberedValue()
        if (menuChanged || menuValue === empty) {
            val currentCount = accounts.size
            val currentCounts = mailboxCounts.value as Map<*, *>
            val actions = MenuOutcomeAction(settingsCallback, addAccountCallback, 4)
            val models = MenuSyncAction(mailVm, sessionVm)
            val settingsDispatch = HomeHostDispatch(23, application, settings)
            menuValue = MenuConfig(
                email,
                currentCount,
                currentCounts,
                actions,
                models,
                settingsDispatch,
                unifiedInbox,
                setUnified
            )
            impl.updateRememberedValue(menuValue)
        }
        val menuConfig = menuValue as MenuConfig
        // Until appearance settings arrive, only a daylight background for the current time is
        // drawn. The function then returns after registering its restart, so the launchers and the
        // main screen are not set up yet.
        val appearanceValue = appearance.value as Palette?
        if (appearanceValue == null) {
            // The two palette branches open groups with different keys, so switching from the
            // placeholder to the full screen replaces the content cleanly.
            impl.startReplaceGroup(-590060940)
            val fill = androidx.compose.ui.Modifier.fillMaxSize()
            // The placeholder's background follows the time of day at each composition of this
            // branch.
            val now = ZonedDateTime.now()
            androidx.compose.foundation.layout.Box(
                fill.background(Color(ThemeKt.colorsFor(BaseDataDecoder.getDayNightThemeForTime(now)).background), RectangleShape)
            )
            impl.endReplaceGroup()
            // Because of the early return, the restart group must be closed here. The scope is
            // registered with the defaulted modifier and the resolved view models.
            impl.endRestartGroup()?.let {
                it.updateScope(HomeHostRestart(
                    accountId, accounts, onOpenSettings, onNavigate, onAddAccount, mailto, onMailtoHandled,
                    messageLink, onMessageLinkHandled, launchAction, onLaunchActionHandled, modifierArg,
                    mailVm, sessionVm, changed, changed1, 0
                ))
            }
            return
        }
        // An empty group that pairs with the placeholder branch's group key.
        impl.startReplaceGroup(-589864896)
        impl.endReplaceGroup()
        // Remembered with no inputs, so the picked value survives view model changes. The session
        // pick below works the same way.
        var pickedValue = impl.rememberedValue()
        if (pickedValue === empty) {
            pickedValue = mutableStateOf<Any?>(null, statePolicy)
            impl.updateRememberedValue(pickedValue)
        }
        val pickedContent = pickedValue as androidx.compose.runtime.MutableState<Any?>
        // A new CreateDocument contract accepting any MIME type is built at each composition.
        val getContent = ActivityResultContracts.CreateDocument("*/*")
        val mailVmChanged = impl.changedInstance(mailVm)
        var contentCallback = impl.rememberedValue()
        if (mailVmChanged || contentCallback === empty) {
            contentCallback = HomeHostDispatch(24, mailVm, pickedContent)
            impl.updateRememberedValue(contentCallback)
        }
        // rememberLauncherForActivityResult keeps its registration across compositions and always
        // calls the latest callback passed in.
        val contentLauncher = rememberLauncherForActivityResult(getContent, contentCallback as (Uri?) -> Unit)
        var sessionPickValue = impl.rememberedValue()
        if (sessionPickValue === empty) {
            sessionPickValue = mutableStateOf<Any?>(null, statePolicy)
            impl.updateRememberedValue(sessionPickValue)
        }
        val sessionPick = sessionPickValue as androidx.compose.runtime.MutableState<Any?>
        // OpenDocument lets the user pick an existing document; its Uri, or null on cancel, goes
        // to the session callback.
        val sessionContract = ActivityResultContracts.OpenDocument()
        val sessionVmChanged = impl.changedInstance(sessionVm)
        var sessionCallback = impl.rememberedValue()
        if (sessionVmChanged || sessionCallback === empty) {
            sessionCallback = HomeHostDispatch(25, sessionVm, sessionPick)
            impl.updateRememberedValue(sessionCallback)
        }
        val sessionLauncher = rememberLauncherForActivityResult(sessionContract, sessionCallback as (Uri?) -> Unit)
        // Colors are derived from the loaded palette, which is non-null on this path.
        val colors = LansalinHost.rememberTheme(appearanceValue, impl)
        // The fixed key keeps one lambda instance across compositions; each pass hands it a new
        // MailScreen holding the current values.
        val content = androidx.compose.runtime.internal.rememberComposableLambda(
            646285043,
            true,
            MailScreen(
                accountId, mailVm, sessionVm, modifierArg, messageSender, attachmentStore, sessionLauncher,
                contentLauncher, addressPart, pendingRequest, onMessageLinkHandled, onMailtoHandled,
                onLaunchActionHandled, listState, navigateCallback, selectedMailbox, sessionState, syncState,
                searchState, threadState, layoutState, sessionPick, pickedContent
            )
        ) as ComposableLambdaImpl
        // The status passed is always SYNCING on this path.
        LansalinHost.LansalinScreen(SyncStatus.SYNCING, colors, menuConfig, content, impl, 221190, 4)
    } else {
        // All slots read unchanged and the composer allows skipping, so the previous output is
        // kept.
        impl.skipToGroupEnd()
    }
    // Registered with the caller's view model arguments. When defaults were kept or the body was
    // skipped, these may differ from the resolved instances passed on the early-return path.
    impl.endRestartGroup()?.let {
        it.updateScope(HomeHostRestart(
            accountId, accounts, onOpenSettings, onNavigate, onAddAccount, mailto, onMailtoHandled,
            messageLink, onMessageLinkHandled, launchAction, onLaunchActionHandled, modifierArg,
            mailViewModelArg, sessionViewModelArg, changed, changed1, 1
        ))
    }
}
