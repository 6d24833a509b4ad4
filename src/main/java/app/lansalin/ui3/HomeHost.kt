package app.lansalin.ui3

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
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.k0_2
import app.lansalin.R
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.core.jmap.model.Mailbox
import app.lansalin.core.jmap.model.MailboxRights
import app.mail.db.MailboxEntity
import app.lansalin.ui2.AttachmentStore
import app.lansalin.ui2.AddressParser
import app.lansalin.ui2.SyncStatus
import app.lansalin.ui2.ComposeDraft
import app.lansalin.ui2.ComposeDraftIntent
import app.lansalin.ui2.Contact
import app.lansalin.ui2.HomeFrame
import app.lansalin.ui2.HomeRequest
import app.lansalin.ui2.LaunchAction
import app.lansalin.ui2.LaunchActionRequest
import app.lansalin.ui2.MessageSender
import app.lansalin.ui2.OpenMessageRequest
import app.lansalin.ui2.UnifiedInboxState
import app.lansalin.ui2.MenuConfig
import app.lansalin.ui2.ComposeCoroutine
import app.agenda.HomeHostRestart
import app.agenda.MailScreen
import app.agenda.MailViewModel
import app.agenda.SessionViewModel
import app.contacts.sync.DispatchLambda
import app.scheduling.ActionRef
import app.lansalin.connect.HomeHostCoroutine
import app.lansalin.connect.SuspendActionLambda
import app.lansalin.di.AppGraph
import app.lansalin.intent.MailtoRequest
import app.lansalin.intent.MessageLink
import app.lansalin.settings.AppearanceSettings
import app.lansalin.settings.LayoutSettings
import app.lansalin.theme.TimePalette
import app.core.MultiTypeHolder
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

fun homeHost(
    accountId: String?,
    accounts: List<StoredAccount>,
    onOpenSettings: () -> Unit,
    onNavigate: () -> Unit,
    onAddAccount: () -> Unit,
    mailto: MailtoRequest?,
    onMailtoHandled: () -> Unit,
    messageLink: MessageLink?,
    onMessageLinkHandled: () -> Unit,
    launchAction: LaunchAction?,
    onLaunchActionHandled: () -> Unit,
    modifier: androidx.compose.ui.Modifier?,
    mailViewModel: MailViewModel?,
    sessionViewModel: SessionViewModel?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int
) {
    val statePolicy = u0.o0_2.l
    val impl = composer as androidx.compose.runtime.ComposerImpl
    impl.X(1477000898)
    var dirty = if ((changed and 6) == 0) (if (impl.f(accountId)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) impl.f(accounts) else impl.h(accounts)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(onOpenSettings)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(onNavigate)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.h(onAddAccount)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (if ((changed and 0x40000) == 0) impl.f(mailto) else impl.h(mailto)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.h(onMailtoHandled)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (if ((changed and 0x1000000) == 0) impl.f(messageLink) else impl.h(messageLink)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.h(onMessageLinkHandled)) 67108864 else 33554432)
    }
    val flags = if ((changed and 0x30000000) == 0) {
        // launchAction is compared by ordinal, with -1 for null, so two nulls or the same constant
        // count as unchanged.
        dirty or (if (impl.d(launchAction?.ordinal ?: -1)) 536870912 else 268435456)
    } else {
        dirty
    }
    val flags1 = if ((changed1 and 6) == 0) (if (impl.h(onLaunchActionHandled)) 4 else 2) or changed1 else changed1
    var defaultFlags = flags1 or 0x30
    if ((changed1 and 0x180) == 0) {
        defaultFlags = flags1 or 0xb0
    }
    var modifierArg = modifier
    var mailViewModelArg = mailViewModel
    var sessionViewModelArg = sessionViewModel
    // The body is skipped only when every 3-bit parameter slot reads 2 (unchanged) and impl.C()
    // allows it. For the first ten slots that is 2 + 16 + 128 + … + 268435456 = 306783378 under
    // mask 0x12492493.
    if ((flags and 0x12492493) != 306783378 ||
        ((if ((changed1 and 0xc00) == 0) defaultFlags or 0x400 else defaultFlags) and 0x493) != 1170 ||
        !impl.C()
    ) {
        app.lansalin.R()
        // With bit 0 of changed set and impl.A() false, the passed modifier and view models are
        // kept. Otherwise both view models come from the current ViewModelStoreOwner, which must
        // exist or this throws, and modifier becomes g1.l_2.a.
        if ((changed and 1) != 0 && !impl.A()) {
            impl.P()
        } else {
            impl.W(1729797275)
            val mailOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.a(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val mailExtras = if (mailOwner is androidx.lifecycle.HasDefaultViewModelProviderFactory) mailOwner.e() else androidx.lifecycle.viewmodel.CreationExtras.Empty.c
            val mailModel = t5.f_2.P(MailViewModel::class, mailOwner, mailExtras, impl)
            impl.p(false)
            mailViewModelArg = mailModel as MailViewModel
            impl.W(1729797275)
            val sessionOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.a(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val sessionExtras = if (sessionOwner is androidx.lifecycle.HasDefaultViewModelProviderFactory) sessionOwner.e() else androidx.lifecycle.viewmodel.CreationExtras.Empty.c
            val sessionModel = t5.f_2.P(SessionViewModel::class, sessionOwner, sessionExtras, impl)
            impl.p(false)
            sessionViewModelArg = sessionModel as SessionViewModel
            modifierArg = androidx.compose.ui.Modifier.Companion.a
        }
        impl.q()
        // If default evaluation was skipped, both view models must have been passed non-null, or
        // these throw.
        val mailVm = mailViewModelArg!!
        val sessionVm = sessionViewModelArg!!
        val application = (impl.k(AndroidCompositionLocals_androidKt.b) as Context).applicationContext as Application
        val settings = AppGraph.from(application).settings
        // Each cached value is read with L() and is rebuilt and stored with f0 only when an input
        // changed or nothing is stored yet (the empty marker). Values come back in the order they
        // were stored, so these blocks must keep their order.
        val hostChanged = impl.h(mailVm) or ((flags and 0xe) == 4) or impl.h(sessionVm)
        var hostEffect = impl.L()
        val empty = androidx.compose.runtime.Composer.Companion.a
        if (hostChanged || hostEffect === empty) {
            val effect = HomeHostCoroutine(mailVm, accountId, sessionVm, null, 7)
            impl.f0(effect)
            hostEffect = effect
        }
        u0.d_2.f(hostEffect as Function2<Any?, Any?, Any?>, accountId, impl)
        val listState = l5.s_2.p(mailVm.listState, impl)
        val selectedMailbox = l5.s_2.p(mailVm.selectedMailbox, impl)
        val searchState = l5.s_2.p(mailVm.searchState, impl)
        val threadState = l5.s_2.p(mailVm.threadState, impl)
        val mailboxCounts = l5.s_2.p(mailVm.mailboxCounts, impl)
        val unified = l5.s_2.p(mailVm.unified, impl)
        val unifiedValue = unified.value as Boolean
        val unifiedChanged = impl.f(unified)
        var unifiedEffect = impl.L()
        if (unifiedChanged || unifiedEffect === empty) {
            unifiedEffect = ComposeCoroutine(unified, null, 2)
            impl.f0(unifiedEffect)
        }
        u0.d_2.g(accountId, unifiedValue, unifiedEffect as Function2<Any?, Any?, Any?>, impl)
        val sessionState = l5.s_2.p(sessionVm.sessionState, impl)
        val syncState = l5.s_2.p(sessionVm.syncState, impl)
        val appearance = l5.s_2.o(settings.appearance, null, impl, 48)
        val layoutState = l5.s_2.o(settings.layout, LayoutSettings.Default, impl, 0)
        val account = accounts.firstOrNull { it.id == accountId }
        val email = account?.email ?: ""
        val unifiedNow = unified.value as Boolean
        val accountsChanged = (flags and 0x70) == 32 || (flags and 0x40) != 0 && impl.f(accounts)
        val inboxChanged = impl.g(unifiedNow) or accountsChanged or impl.f(email)
        var inbox = impl.L()
        if (inboxChanged || inbox === empty) {
            val linked = accounts.filter { it.identityId != null }
            // The unified inbox needs at least two accounts with an identityId, and it sums unread
            // counts over those accounts only. Linked accounts with 3 and 5 unread give 8; a
            // single linked account gives null.
            val state = if (linked.size < 2) {
                null
            } else {
                val unifiedFlag = unified.value as Boolean
                UnifiedInboxState(linked.sumOf { it.unreadCount }, email, unifiedFlag)
            }
            impl.f0(state)
            inbox = state
        }
        val unifiedInbox = inbox as UnifiedInboxState?
        val applicationChanged = impl.f(application)
        var storeValue = impl.L()
        // The store depends only on application, so it survives account switches. The sender is
        // rebuilt whenever the store is.
        if (applicationChanged || storeValue === empty) {
            val mailRepository = AppGraph.from(application).mailRepository
            val database = AppGraph.from(application).database
            storeValue = AttachmentStore(application, mailRepository, database)
            impl.f0(storeValue)
        }
        val attachmentStore = storeValue as AttachmentStore
        val senderChanged = impl.f(application) or impl.f(attachmentStore)
        var senderValue = impl.L()
        if (senderChanged || senderValue === empty) {
            val mailRepository = AppGraph.from(application).mailRepository
            val database = AppGraph.from(application).database
            senderValue = MessageSender(application, mailRepository, database, attachmentStore)
            impl.f0(senderValue)
        }
        val messageSender = senderValue as MessageSender
        val mailtoBits = flags and 0x70000
        val mailtoChanged = mailtoBits == 131072 || (flags and 0x40000) != 0 && impl.f(mailto)
        var attachmentsValue = impl.L()
        // Each mailto request gets a fresh holder that starts at null, so attachments from an
        // earlier request never reach the next draft.
        if (mailtoChanged || attachmentsValue === empty) {
            val state = u0.d_2.O(null, statePolicy)
            impl.f0(state)
            attachmentsValue = state
        }
        val attachmentsState = attachmentsValue as androidx.compose.runtime.MutableState
        val loadChanged = (mailtoBits == 131072 || (flags and 0x40000) != 0 && impl.h(mailto)) or
            impl.f(attachmentsState) or impl.h(application) or impl.h(attachmentStore)
        var loadEffect = impl.L()
        if (loadChanged || loadEffect === empty) {
            loadEffect = SuspendActionLambda(mailto, application, attachmentsState, attachmentStore, null, 3)
            impl.f0(loadEffect)
        }
        u0.d_2.f(loadEffect as Function2<Any?, Any?, Any?>, mailto, impl)
        val attachments = attachmentsState.value as List<*>?
        val identityId = account?.identityId
        val linkChanged = (flags and 0x1c00000) == 8388608 || (flags and 0x1000000) != 0 && impl.f(messageLink)
        val requestChanged = (mailtoBits == 131072 || (flags and 0x40000) != 0 && impl.f(mailto)) or linkChanged or
            ((flags and 0x70000000) == 536870912) or impl.f(attachments) or impl.f(identityId)
        var requestValue = impl.L()
        if (requestChanged || requestValue === empty) {
            // A message link wins over mailto, and mailto wins over a launch action. With none of
            // them there is no pending request.
            requestValue = if (messageLink != null) {
                val messageId = messageLink.messageId
                val linkIdentity = messageLink.identityId
                // An identity is kept only when the link names a different account's identity.
                // Links for the current account open without one.
                val identity = if (linkIdentity == null || linkIdentity == account?.identityId) null else linkIdentity
                OpenMessageRequest(messageId, identity)
            } else if (mailto != null) {
                // bcc is logged and not copied into the draft.
                if (!mailto.bcc.isBlank()) {
                    Log.i("MailHomeHost", "mailto: carried bcc; dropped, the composer has no blind row")
                }
                // No draft is made until this request's attachments have loaded. The request stays
                // null and is rebuilt when the loaded list changes.
                val loaded = attachmentsState.value as List<*>?
                if (loaded != null) {
                    // To and cc addresses, trimmed, without blanks and without case-insensitive duplicates
                    val recipients = (mailto.to.split(',') + mailto.cc.split(','))
                        .map { it.trim() }
                        .filter { !it.isBlank() }
                        .distinctBy { it.lowercase() }
                        .map { address ->
                            AddressParser.parse(address)
                                ?: Contact("typed:" + address.lowercase(), "", address, "", address)
                        }
                    val draft = ComposeDraft("Compose", recipients, "", mailto.subject, mailto.body, null, loaded, null, emptyList())
                    ComposeDraftIntent(draft)
                } else {
                    null
                }
            } else if (launchAction != null) {
                LaunchActionRequest(launchAction)
            } else {
                null
            }
            impl.f0(requestValue)
        }
        val pendingRequest = requestValue as HomeRequest?
        val addressPart = kotlin.text.StringsKt.C0(email, '@', "")
        val settingsCallback = u0.d_2.S(onOpenSettings, impl)
        val navigateCallback = u0.d_2.S(onNavigate, impl)
        val addAccountCallback = u0.d_2.S(onAddAccount, impl)
        val accountCount = accounts.size
        val counts = mailboxCounts.value as Map<*, *>
        val menuChanged = impl.f(email) or impl.d(accountCount) or impl.f(counts) or
            impl.f(unifiedInbox) or impl.f(mailVm) or impl.f(sessionVm)
        var menuValue = impl.L()
        if (menuChanged || menuValue === empty) {
            val currentCount = accounts.size
            val currentCounts = mailboxCounts.value as Map<*, *>
            val actions = ActionRef(settingsCallback, addAccountCallback, 4)
            val models = MultiTypeHolder(5, mailVm, sessionVm)
            val settingsDispatch = DispatchLambda(23, application, settings)
            menuValue = MenuConfig(
                email,
                currentCount,
                currentCounts,
                actions,
                models,
                settingsDispatch,
                unifiedInbox,
                mailVm::setUnified
            )
            impl.f0(menuValue)
        }
        val menuConfig = menuValue as MenuConfig
        // Until appearance settings arrive, only a TimePalette background for the current time is
        // drawn. The function then returns after registering its restart, so the launchers and the
        // main screen are not set up yet.
        val appearanceValue = appearance.value as AppearanceSettings?
        if (appearanceValue == null) {
            impl.V(-590060940)
            val fill: FillElement = androidx.compose.foundation.layout.SizeKt.c
            val now = ZonedDateTime.now()
            androidx.compose.foundation.layout.BoxKt.a(
                androidx.compose.foundation.a_2.b(fill, TimePalette.of(a.a_2.j0(now)).background, n1.o0_2.a),
                impl,
                0
            )
            impl.p(false)
            impl.u()?.let {
                it.d = HomeHostRestart(
                    accountId, accounts, onOpenSettings, onNavigate, onAddAccount, mailto, onMailtoHandled,
                    messageLink, onMessageLinkHandled, launchAction, onLaunchActionHandled, modifierArg,
                    mailVm, sessionVm, changed, changed1, 0
                )
            }
            return
        }
        impl.V(-589864896)
        impl.p(false)
        var pickedValue = impl.L()
        // These holders are created once and never rebuilt, so a picked result outlives a change
        // of view model. Only the callbacks below are replaced.
        if (pickedValue === empty) {
            pickedValue = u0.d_2.O(null, statePolicy)
            impl.f0(pickedValue)
        }
        val pickedContent = pickedValue as androidx.compose.runtime.MutableState
        val getContent = f.a_2("*/*")
        val mailVmChanged = impl.h(mailVm)
        var contentCallback = impl.L()
        if (mailVmChanged || contentCallback === empty) {
            contentCallback = DispatchLambda(24, mailVm, pickedContent)
            impl.f0(contentCallback)
        }
        val contentLauncher = l5.s_2.H(getContent, contentCallback as (Any?) -> Unit, impl, 0)
        var sessionPickValue = impl.L()
        if (sessionPickValue === empty) {
            sessionPickValue = u0.d_2.O(null, statePolicy)
            impl.f0(sessionPickValue)
        }
        val sessionPick = sessionPickValue as androidx.compose.runtime.MutableState
        val sessionContract = f.b_2(1)
        val sessionVmChanged = impl.h(sessionVm)
        var sessionCallback = impl.L()
        if (sessionVmChanged || sessionCallback === empty) {
            sessionCallback = DispatchLambda(25, sessionVm, sessionPick)
            impl.f0(sessionCallback)
        }
        val sessionLauncher = l5.s_2.H(sessionContract, sessionCallback as (Any?) -> Unit, impl, 0)
        val colors = HomeFrame.themeFor(appearanceValue)
        val content = androidx.compose.runtime.internal.ComposableLambdaKt.b(
            646285043,
            MailScreen(
                accountId, mailVm, sessionVm, modifierArg, messageSender, attachmentStore, sessionLauncher,
                contentLauncher, addressPart, pendingRequest, onMessageLinkHandled, onMailtoHandled,
                onLaunchActionHandled, listState, navigateCallback, selectedMailbox, sessionState, syncState,
                searchState, threadState, layoutState, sessionPick, pickedContent
            ),
            impl
        )
        HomeFrame.render(SyncStatus.SYNCING, colors, menuConfig, content, impl, 221190, 4)
    } else {
        impl.P()
    }
    impl.u()?.let {
        it.d = HomeHostRestart(
            accountId, accounts, onOpenSettings, onNavigate, onAddAccount, mailto, onMailtoHandled,
            messageLink, onMessageLinkHandled, launchAction, onLaunchActionHandled, modifierArg,
            mailViewModelArg, sessionViewModelArg, changed, changed1, 1
        )
    }
}
