package app.lansalin.settings

import account.ConnectionSecurity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Surface
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.CompositionLocal
import app.theme.LansalinColors
import app.theme.ThemeKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.lansalin.R
import app.lansalin.sync2.SwipeAction
import app.lansalin.ui2.DateTimePickersKt
import app.lansalin.ui2.ScreenScaffold
import java.time.LocalTime

/**
 * The settings screens of the named build (one R8-merged file there). Members are here as their
 * callers come into the build.
 */
object SettingsScreens {
    /** Opens the page in the browser; false when no app can show it (as the other SettingsIntentTask kinds report). */
    @JvmStatic
    fun openUrl(context: Context, url: String): Boolean =
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }.isSuccess

    /** A byte count for the storage screen: "0 B", "512 B", "1.5 KB", "12.3 MB", "2.0 GB". */
    @JvmStatic
    fun formatSize(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        var value = bytes / 1024.0
        for (unit in listOf("KB", "MB", "GB")) {
            if (value < 1024 || unit == "GB") return String.format(java.util.Locale.ROOT, "%.1f %s", value, unit)
            value /= 1024.0
        }
        return "$bytes B"
    }

    /** A label with its value at the end of the row (storage totals, per-account counts). */
    @JvmStatic @Composable
    fun LabeledValue(label: String, value: String) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, style = MaterialTheme.typography.bodyMedium)
            Text(value, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /** One server quota: what it counts, how much is used of the limit, and a bar when there is a limit. */
    @JvmStatic @Composable
    fun QuotaRow(quota: ResourceQuota) {
        val bytes = quota.resourceType == "octets"
        fun amount(n: Long) = if (bytes) formatSize(n) else n.toString()
        val limit = quota.limit
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            LabeledValue(if (bytes) "Storage" else "Messages", if (limit == null) amount(quota.used) else amount(quota.used) + " of " + amount(limit))
            if (limit != null && limit > 0) LinearProgressIndicator({ (quota.used.toFloat() / limit).coerceIn(0f, 1f) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        }
    }

    /** Shown under a server's security choice when it is NONE: the password and mail would travel unencrypted. */
    @JvmStatic @Composable
    fun SecurityNoneWarning(security: ConnectionSecurity) {
        if (security == ConnectionSecurity.NONE) {
            Text(
                "Without encryption your password and messages travel in the clear.",
                Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    /**
     * A row of the accounts list (AccountItemContent): the account's name (else its address) over its address and the
     * accounts shared under it, its colour as a dot, a check when it is the current account; a tap selects it.
     */
    @JvmStatic @JvmName("accountRow") @Composable
    fun accountRow(primaryText: String?, displayName: String?, secondaryText: String?, selected: Boolean, onClick: () -> Unit, color: Color?, sharedUnder: String?) {
        ListItem(
            headlineContent = { Text(displayName?.takeIf { it.isNotBlank() } ?: primaryText.orEmpty()) },
            modifier = Modifier.clickable(onClick = onClick),
            supportingContent = { Column { secondaryText?.let { Text(it) }; sharedUnder?.let { Text(it, style = MaterialTheme.typography.bodySmall) } } },
            leadingContent = color?.let { { Box(Modifier.size(12.dp).background(it, CircleShape)) } },
            trailingContent = if (selected) { { Icon(Icons.Filled.Check, null) } } else null,
        )
    }

    /**
     * The notifications page (the settings graph's "notifications" route): delivery mode, push for all
     * accounts, notification content and quiet hours (NotificationsContent), each read from the view model.
     */
    @JvmStatic @Composable
    fun NotificationsScreen(viewModel: SettingsViewModel, onBack: () -> Unit) {
        val context = LocalContext.current
        val delivery = viewModel.notificationMode.collectAsState()
        val pushAll = viewModel.pushAllAccountsFlow.collectAsState()
        val content = viewModel.notificationContent.collectAsState()
        val quiet = viewModel.quietHours.collectAsState()
        val quietStart = viewModel.quietStart.collectAsState()
        val quietEnd = viewModel.quietEnd.collectAsState()
        val column = NotificationsContent(viewModel, context, delivery, pushAll, content, quiet, quietStart, quietEnd)
        ScreenScaffold(stringResource(R.string.settings_notifications_title), onBack, actions = null) {
            column.invoke(PaddingValues(), currentComposer, 0)
        }
    }

    /**
     * The appearance page (the settings graph's "appearance" route): language, app icon and message list
     * (AppearanceContent); the language starts at the app's current one, the others are read from the view model.
     */
    @JvmStatic @Composable
    fun AppearanceScreen(viewModel: SettingsViewModel, onBack: () -> Unit) {
        val context = LocalContext.current
        val language = remember { mutableStateOf(SettingsScreensKt.getAppLanguage()) }
        val icon = viewModel.counterSource.collectAsState()
        val density = viewModel.listDensity.collectAsState()
        val preview = viewModel.threadGrouping.collectAsState()
        val bundled = viewModel.swipeEnabled.collectAsState()
        val column = AppearanceContent(context, language, viewModel, icon, density, preview, bundled)
        ScreenScaffold(stringResource(R.string.settings_appearance_title), onBack, actions = null) {
            column.invoke(PaddingValues(), currentComposer, 0)
        }
    }

    /**
     * The reading page (the settings graph's "reading" route): conversation, message, swipe actions, message
     * actions and signature sections (SettingsScreenContent), each read from the view model.
     */
    @JvmStatic @Composable
    fun ReadingScreen(viewModel: SettingsViewModel, onBack: () -> Unit) {
        val context = LocalContext.current
        val conversation = viewModel.showPreview.collectAsState()
        val unarchive = viewModel.keepDrafts.collectAsState()
        val textSize = viewModel.priorityMode.collectAsState()
        val onOpen = viewModel.markReadOnOpen.collectAsState()
        val onDelete = viewModel.confirmDelete.collectAsState()
        val onArchive = viewModel.autoAdvance.collectAsState()
        val onMove = viewModel.markAsRead.collectAsState()
        val swipeRight = viewModel.primarySwipe.collectAsState()
        val swipeLeft = viewModel.secondarySwipe.collectAsState()
        val swipeLeftFar = viewModel.tertiarySwipe.collectAsState()
        val threadActions = viewModel.sortOrder.collectAsState()
        val signature = viewModel.threadView.collectAsState()
        val delimiter = viewModel.confirmSend.collectAsState()
        val column = SettingsScreenContent(viewModel, conversation, unarchive, context, textSize, onOpen, onDelete, onArchive, onMove,
            SwipeAction.entries, swipeRight, swipeLeft, swipeLeftFar, threadActions, signature, delimiter)
        ScreenScaffold(stringResource(R.string.settings_reading_title), onBack, actions = null) {
            column.invoke(PaddingValues(), currentComposer, 0)
        }
    }

    /**
     * The privacy page (the settings graph's "privacy" route): security (app lock), links, images (with the row
     * that opens the allowed senders, onAllowedSenders), recipient suggestions and system sync (PrivacyContent).
     * The two switches that need permissions ask for them through launchers whose grant turns them on.
     */
    @JvmStatic @Composable
    fun PrivacyScreen(viewModel: SettingsViewModel, onBack: () -> Unit, onAllowedSenders: () -> Unit) {
        val context = LocalContext.current
        val appLock = viewModel.appLockEnabledFlow.collectAsState()
        val lockUnavailable = viewModel.hiddenFlagFlow.collectAsState()
        val stripTracking = viewModel.settings.stripTrackingParams.collectAsState(false)
        val confirmLinks = viewModel.undoSend.collectAsState()
        val blockImages = viewModel.spamFilter.collectAsState()
        val allowlist = viewModel.settings.imageAllowlist.collectAsState(emptySet())
        val suggestions = viewModel.showSnippets.collectAsState()
        val systemSync = viewModel.settings.systemAccountMirror.collectAsState(false)
        val contactsPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) viewModel.launchAction(true)
        }
        val syncPermissions = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.values.all { it }) viewModel.updateFlag(true)
        }
        val column = PrivacyContent(viewModel, appLock, lockUnavailable, stripTracking, confirmLinks, onAllowedSenders, blockImages,
            allowlist, context, contactsPermission, suggestions, syncPermissions, systemSync)
        ScreenScaffold(stringResource(R.string.settings_privacy_title), onBack, actions = null) {
            column.invoke(PaddingValues(), currentComposer, 0)
        }
    }

    /**
     * The allowed senders page (the settings graph's "allowed-senders" route, opened from the privacy page): the
     * senders whose images always load, with add (a dialog) and remove / clear all (ImageAllowlistContent).
     */
    @JvmStatic @Composable
    fun ImageAllowlistScreen(viewModel: SettingsViewModel, onBack: () -> Unit) {
        val allowlist = viewModel.settings.imageAllowlist.collectAsState(emptySet())
        val adding = remember { mutableStateOf(false) }
        val column = ImageAllowlistContent(allowlist, viewModel, adding)
        ScreenScaffold(stringResource(R.string.settings_image_allowlist_title), onBack, actions = null) {
            column.invoke(PaddingValues(), currentComposer, 0)
        }
    }

    /** A swipe action's name in the reading page's pickers. */
    @JvmStatic
    fun swipeActionLabel(context: Context, action: SwipeAction): String = context.getString(
        when (action) {
            SwipeAction.ARCHIVE -> R.string.settings_thread_action_archive
            SwipeAction.TOGGLE_READ -> R.string.inbox_mark_read
            SwipeAction.TOGGLE_STAR -> R.string.settings_thread_action_star
            SwipeAction.DELETE -> R.string.settings_thread_action_delete
        }
    )

    /** The top of the notifications page: what the page is about. */
    @JvmStatic @Composable
    fun header() {
        Text(
            stringResource(R.string.settings_notifications_summary),
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    /**
     * A time of day in minutes after midnight (quiet hours start/end): the label with the time; a tap opens
     * the app's time picker, whose pick is handed to [onChange] as minutes.
     */
    @JvmStatic @Composable
    fun TimeRow(label: String, minutes: Int, onChange: (Int) -> Unit) {
        var picking by remember { mutableStateOf(false) }
        val time = LocalTime.of(minutes / 60 % 24, minutes % 60)
        ListItem(
            headlineContent = { Text(label) },
            modifier = Modifier.clickable { picking = true },
            trailingContent = { Text(time.toString()) },
        )
        if (picking) {
            DateTimePickersKt.showTimePicker(label, time, { picked: Any? ->
                val t = picked as LocalTime
                onChange(t.hour * 60 + t.minute)
                picking = false
            }, { picking = false }, null, null, currentComposer, 0, 32)
        }
    }

    /**
     * The settings root (the graph's start route ""): the account's name as title over the root's column
     * (SettingsRootPage): the support card, the accounts row, the app pages, the account's vacation and
     * filters, the about rows. Each row's action opens its route; [onOpenLink] opens the card's and the
     * about rows' links.
     */
    @JvmStatic @Composable
    fun AccountDetailsScreen(
        onBack: () -> Unit, onAccounts: () -> Unit, onAppearance: () -> Unit, onReading: () -> Unit, onNotifications: () -> Unit,
        onVacation: () -> Unit, onFilters: () -> Unit, onTags: () -> Unit, onPrivacy: () -> Unit, onStorage: () -> Unit, onBackup: () -> Unit,
        onLicense: () -> Unit, onOpenLink: (String) -> Unit, title: String,
    ) {
        val column = SettingsRootPage(onOpenLink, onAccounts, title, onAppearance, onReading, onTags, onNotifications, onPrivacy, onStorage, onBackup, onVacation, onFilters, onLicense)
        ScreenScaffold(title, onBack, actions = null) {
            column.invoke(PaddingValues(), currentComposer, 0)
        }
    }

    /** The settings root's support card: the app's colours and a rounded shape around SupportCardContent. */
    @JvmStatic @Composable
    fun ThemedContainer(onSupport: () -> Unit) {
        val colors = (ThemeKt.LocalColorScheme as CompositionLocal<*>).current as LansalinColors
        val shape = RoundedCornerShape(16.dp)
        Surface(Modifier.fillMaxWidth().padding(16.dp), shape = shape, color = Color(colors.surfaceRaised.toULong())) {
            SupportCardContent(colors, shape, onSupport).invoke(currentComposer, 0)
        }
    }

    /**
     * The accounts list page (the settings graph's "accounts" route): its content is the first commit's
     * ui2/ScreenContent4 mode 1 (AccountsListContent) over the stored accounts, the pending imported ones, the
     * current account and a snackbar host for the dismissal's undo.
     */
    @JvmStatic @Composable
    fun AccountsScreen(viewModel: AccountsViewModel, onBack: () -> Unit, onOpenAccount: (String) -> Unit, onAddAccount: () -> Unit, onDone: () -> Unit) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val snackbar = remember { SnackbarHostState() }
        val accounts = remember { mutableStateOf(viewModel.identityFlow.value) }
        val pending = remember { mutableStateOf(viewModel.accountRepository.unlinkedAccounts) }
        LaunchedEffect(viewModel) {
            viewModel.identityFlow.collect {
                accounts.value = it
                pending.value = viewModel.accountRepository.unlinkedAccounts
            }
        }
        val current = viewModel.selectedIdentityFlow.collectAsState()
        val content = AccountsListContent(pending, onOpenAccount, viewModel, scope, context, accounts, current, emptyMap<String, Int>(), onDone, onAddAccount, snackbar)
        ScreenScaffold(stringResource(R.string.settings_accounts_title), onBack, actions = null) {
            content.invoke(PaddingValues(), currentComposer, 0)
        }
    }
}
