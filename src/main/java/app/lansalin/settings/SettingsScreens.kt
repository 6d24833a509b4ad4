package app.lansalin.settings

import account.ConnectionSecurity
import account.MailProtocol
import androidx.compose.ui.graphics.toArgb
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.lansalin.connect.ImportedLanguage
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
import androidx.lifecycle.viewmodel.compose.viewModel
import app.lansalin.R
import app.lansalin.sync.SwipeAction
import app.lansalin.ui.DateTimePickersKt
import app.lansalin.ui.ScreenScaffold
import java.time.LocalTime
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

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
     * The backup page (the settings graph's "backup" route, also called settingsScreen; no body in the tree: written
     * from its callers BackupRoute and its restart lambda PermissionRequestTask 0): Export picks a new document for the
     * settings export (BackupExportPick), Import picks one to read back (SettingsViewModel.processUri; BackupImportResult
     * reports and runs onImported when accounts came in, ImportedLanguage applies its language); BackupContent draws it
     * and the snackbar both report in.
     */
    @JvmStatic @Composable
    fun BackupScreen(viewModel: SettingsViewModel, onImported: () -> Unit, onBack: () -> Unit) {
        val context = LocalContext.current
        // a kotlinx ContextScope, as the pieces below cast it
        val scope = rememberCoroutineScope()
        val snackbar = remember { SnackbarHostState() }
        val exportPick = BackupExportPick(viewModel, context, scope, snackbar)
        val export = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri -> exportPick.invoke(uri) }
        val import = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            uri?.let { viewModel.processUri(it, BackupImportResult(scope, context, onImported, snackbar), ImportedLanguage()) }
        }
        val body = BackupContent(snackbar, export, import)
        ScreenScaffold(stringResource(R.string.settings_backup_title), onBack, actions = null) {
            body.invoke(PaddingValues(), currentComposer, 0)
        }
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
     * The storage page (the settings graph's "storage" route): on-device usage, cached mail per account, the
     * mailbox quota and clearing the cache (StorageContent), from [viewModel]; null = the page's own, from the
     * ViewModelStoreOwner (the route's back-stack entry) as the filters page gets its.
     */
    @JvmStatic @Composable
    fun StorageScreen(onBack: () -> Unit, viewModel: StorageViewModel?) {
        val model = viewModel ?: viewModel<StorageViewModel>()
        val storage = model.storage.collectAsState()
        val clearing = model.loading.collectAsState()
        val dialog = remember { mutableStateOf(false) }
        val column = StorageContent(storage, clearing, dialog, model)
        ScreenScaffold(stringResource(R.string.settings_storage_title), onBack, actions = null) {
            column.invoke(PaddingValues(), currentComposer, 0)
        }
    }

    /**
     * The vacation reply page (the settings graph's "vacation" route): the current account's JMAP vacation
     * response, loaded by [viewModel] (null = the page's own, from the ViewModelStoreOwner) and edited in
     * VacationSettings; a spinner while loading, a message without an account, the load error with a retry.
     */
    @JvmStatic @Composable
    fun VacationScreen(onBack: () -> Unit, viewModel: AccountFormViewModel?) {
        val model = viewModel ?: viewModel<AccountFormViewModel>()
        val state = model.formStateView.collectAsState().value as VacationUiState
        ScreenScaffold(stringResource(R.string.settings_vacation_title), onBack, actions = null) {
            when {
                state.loading -> centeredSpinner()
                state.noAccount -> SettingsScreensKt.CenteredMessage(stringResource(R.string.settings_vacation_no_account), null, currentComposer, 6, 2)
                state.errorKind == VacationOperation.LOAD -> SettingsScreensKt.CenteredMessage(
                    stringResource(R.string.settings_vacation_load_error, state.errorDetail), { model.loadForm() }, currentComposer, 6, 0)
                else -> VacationSettings(state, model)
            }
        }
    }

    /**
     * The vacation form: the account it is for, on/off, subject and message (VacationFormContent 0), the from and
     * until dates (VacationFormContent 1), a failed save, Save (while there are unsaved edits) and the saved notice.
     */
    @JvmStatic @Composable
    fun VacationSettings(state: VacationUiState, viewModel: AccountFormViewModel) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            if (state.accountLabel.isNotBlank()) {
                Text(
                    stringResource(R.string.settings_vacation_account, state.accountLabel), Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            VacationFormContent(state, viewModel, 0, 0.toByte()).invoke(currentComposer, 0)
            VacationFormContent(state, viewModel, 1, 0.toByte()).invoke(currentComposer, 0)
            if (state.errorKind == VacationOperation.SAVE || state.errorKind == VacationOperation.INVALID_DATES) {
                Text(
                    stringResource(R.string.settings_vacation_save_error, if (state.errorKind == VacationOperation.INVALID_DATES) stringResource(R.string.settings_vacation_invalid_dates) else state.errorDetail),
                    Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error,
                )
            }
            Button({ viewModel.validateAndSave() }, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), enabled = state.dirty && !state.saving) {
                VacationSaveLabel(state).invoke(this, currentComposer, 0)
            }
            if (state.savedTick > 0) {
                Text(
                    stringResource(R.string.settings_saved), Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.primary,
                )
            }
        }
    }

    /**
     * A day (epoch milliseconds at UTC midnight, as the server's vacation dates) or none: the label with the date; a
     * tap opens the app's date picker, whose pick is handed to [onChange]; the clear icon hands it null.
     */
    @JvmStatic @Composable
    fun DateRow(label: String, date: Long?, onChange: (Long?) -> Unit) {
        var picking by remember { mutableStateOf(false) }
        val day = date?.let { Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() }
        ListItem(
            headlineContent = { Text(label) },
            modifier = Modifier.clickable { picking = true },
            supportingContent = day?.let { { Text(it.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))) } },
            trailingContent = if (date != null) { { IconButton({ onChange(null) }) { SettingsLabels(14).invoke(currentComposer, 0) } } } else null,
        )
        if (picking) {
            DateTimePickersKt.showDatePicker(day ?: LocalDate.now(ZoneOffset.UTC), { picked: Any? ->
                onChange((picked as LocalDate).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
                picking = false
            }, { picking = false }, null, currentComposer, 0)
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
     * ui/ScreenContent4 mode 1 (AccountsListContent) over the stored accounts, the pending imported ones, the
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

    /**
     * The account page (the settings graph's "account/{id}" route, settings/AccountRoute): a ScreenScaffold over
     * settings/AccountSettingsScreen, whose states start from the stored account (the field order is its
     * constructor's). [onSignedOut] runs after the sign-out; the colour, sync and save callbacks refresh the
     * current account.
     */
    @JvmStatic @Composable
    fun accountDetailScreen(accountId: String, viewModel: AccountsViewModel, onBack: () -> Unit, onSignedOut: () -> Unit, onDone: () -> Unit) {
        val accounts = viewModel.identityFlow.collectAsState()
        @Suppress("UNCHECKED_CAST")
        val account = (accounts.value as List<app.lansalin.core.data.account.StoredAccount>).firstOrNull { it.id == accountId } ?: return
        val context = LocalContext.current
        fun <T> state(value: T) = mutableStateOf<Any?>(value)
        val name = remember(accountId) { state(account.name) }
        val saved = remember(accountId) { state(false) }
        val unsaved = remember(accountId) { state(false) }
        val colour = remember(accountId) { state(account.color) }
        val accountList = remember(accountId) { state(accounts.value) }
        val notifications = remember(accountId) { state(account.notificationsEnabled) }
        val imapHost = remember(accountId) { state(account.imapHost) }
        val imapPort = remember(accountId) { state(account.imapPort.toString()) }
        val imapSecurity = remember(accountId) { state(account.imapSecurity) }
        val smtpHost = remember(accountId) { state(account.smtpHost) }
        val smtpPort = remember(accountId) { state(account.smtpPort.toString()) }
        val smtpSecurity = remember(accountId) { state(account.smtpSecurity) }
        val server = remember(accountId) { state(account.server) }
        val username = remember(accountId) { state(account.username) }
        val password = remember(accountId) { state("") }
        val identities = remember(accountId) { state(account.identities) }
        val defaultId = remember(accountId) { state(account.identities.firstOrNull()?.id) }
        val html = remember(accountId) { state(false) }
        val syncWindow = remember(accountId) { state(account.syncWindow) }
        val cached = remember(accountId) { state(0) }
        val signIn = viewModel.errorStateFlow.collectAsState()
        val test = viewModel.dialogStateFlow.collectAsState()
        val onChanged = remember(viewModel) { { viewModel.refreshSelectedIdentity() } }
        val content = AccountSettingsScreen(
            account.authFailed, account, viewModel, accountId, signIn as androidx.compose.runtime.MutableState<*>, name, saved, unsaved, colour,
            onChanged, accountList, notifications, account.protocol == MailProtocol.IMAP, imapHost, imapPort, context, imapSecurity,
            smtpHost, smtpPort, smtpSecurity, server, username, password, identities, defaultId, html, syncWindow, cached,
            !account.isSubAccount(), test, onSignedOut,
        )
        ScreenScaffold(account.name, onBack, actions = null) {
            content.invoke(PaddingValues(), currentComposer, 0)
        }
    }

    /**
     * The account page's colour section (connect.SettingsContentLambda kind 12 there, no body in either build):
     * an "Automatic" swatch (the colour an account without one is drawn in), then one
     * swatch per account palette colour (app.intent.ColorPalette); a pick is stored (SetValueTask), automatic
     * stores none.
     */
    @JvmStatic @Composable
    fun AccountColours(accountId: String, colour: androidx.compose.runtime.MutableState<Any?>, viewModel: AccountsViewModel, onChanged: () -> Unit, accounts: androidx.compose.runtime.State<Any?>) {
        // an account with no colour is drawn in the palette's first (MailViewQueries.rowAccount)
        val auto = app.intent.ColorPalette.colors.first() as Color
        Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            ColourSwatch(auto, colour.value == null, stringResource(R.string.settings_account_colour_auto)) {
                colour.value = null
                viewModel.updateAccountColor(accountId, null)
                onChanged()
            }
            for (option in app.intent.ColorPalette.colors) {
                val argb = (option as Color).toArgb()
                ColourSwatch(option, colour.value == argb, null, SetValueTask(argb, onChanged, viewModel, accountId, colour)::invoke)
            }
        }
    }

    @Composable
    private fun ColourSwatch(color: Color?, selected: Boolean, label: String?, onClick: () -> Unit) {
        Box(Modifier.size(32.dp).background(color ?: MaterialTheme.colorScheme.surfaceVariant, CircleShape).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
            if (selected) Icon(Icons.Filled.Check, contentDescription = label, tint = Color.White)
            else if (label != null) Text(label.take(1), color = Color.White)
        }
    }

    /** An identity row of the account page: its address, a signature note, the default mark; a tap opens or closes its fields. */
    @JvmStatic @Composable
    fun IdentityItem(email: String, isDefault: Boolean, signature: MessageFormat, expanded: Boolean, onToggle: () -> Unit) {
        ListItem(
            headlineContent = { Text(email) },
            supportingContent = if (signature == MessageFormat.NONE) null else ({
                Text(stringResource(if (signature == MessageFormat.HTML) R.string.settings_signature_supporting_html else R.string.settings_signature_supporting))
            }),
            trailingContent = if (isDefault) ({ Icon(Icons.Filled.Check, contentDescription = stringResource(R.string.settings_identity_default)) }) else null,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onToggle),
        )
    }

    /** The default sender switch of an opened identity row. */
    @JvmStatic @Composable
    fun DefaultSenderCheckbox(checked: Boolean, onCheck: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onCheck), verticalAlignment = Alignment.CenterVertically) {
            androidx.compose.material3.Checkbox(checked, onCheckedChange = { onCheck() })
            Text(stringResource(R.string.settings_identity_default))
        }
    }

    /** The signature as it will be sent (an HTML one as its text), nothing when blank. */
    @JvmStatic @Composable
    fun SignaturePreview(signature: String, html: Boolean) {
        if (signature.isBlank()) return
        val text = if (html) android.text.Html.fromHtml(signature, android.text.Html.FROM_HTML_MODE_COMPACT).toString().trim() else signature
        Text(text, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(top = 4.dp))
    }

    /**
     * The account page's OpenPGP section: the choose-key button asks the key app for the account's signing key
     * (AccountsViewModel.openAccount, OAuthResultJob); when the key app needs the user, its screen is opened and
     * its answer goes back the same way; an error of the key app is shown.
     */
    @JvmStatic @Composable
    fun PgpSettings(accountId: String, account: app.lansalin.core.data.account.StoredAccount, viewModel: AccountsViewModel) {
        val message by viewModel.messageFlow.collectAsState()
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            viewModel.openAccount(result.data ?: Intent(), accountId)
        }
        LaunchedEffect(message) {
            val pending = message as? NeedsInteractionState ?: return@LaunchedEffect
            viewModel.messageState.value = IdleState.INSTANCE
            launcher.launch(androidx.activity.result.IntentSenderRequest.Builder(pending.pendingIntent).build())
        }
        Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
            if (message is accounts.SignInIdle) {
                Text(stringResource(R.string.settings_pgp_error), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
            androidx.compose.material3.OutlinedButton(onClick = { viewModel.openAccount(Intent(), accountId) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.settings_pgp_choose_key))
            }
        }
    }

    /**
     * An edit on the account page (its fields' change callbacks: TextInputUpdater, PickerStateUpdater,
     * AccountSetupTask, ui.TripleStateAction): the page is no longer saved and has unsaved changes (the save
     * button's label and enabled state, the unsaved-changes line).
     */
    @JvmStatic
    fun endEditing(saved: androidx.compose.runtime.MutableState<Any?>, unsaved: androidx.compose.runtime.MutableState<Any?>) {
        saved.value = false
        unsaved.value = true
    }

    /**
     * An edit of an identity added on the page (ClipboardTextHandler, the other build's IdentityEditor.updateIdentity):
     * the identity at [index] is replaced by [update]'s copy of it (IdentityUpdater: email, name, signature), then the
     * page is edited.
     */
    @JvmStatic
    fun updateIdentity(
        identities: androidx.compose.runtime.MutableState<Any?>, index: Int, saved: androidx.compose.runtime.MutableState<Any?>,
        unsaved: androidx.compose.runtime.MutableState<Any?>, update: (Any?) -> Any?,
    ) {
        val list = (identities.value as List<*>).toMutableList()
        if (index in list.indices) list[index] = update(list[index])
        identities.value = list
        endEditing(saved, unsaved)
    }

    /**
     * An edit of an identity the server lists (TextUpdateHandler): the page keeps its own copy of a server identity
     * in the identities list, found by address (trimmed, case ignored); the first edit adds that copy.
     */
    @JvmStatic
    fun upsertIdentity(
        identities: androidx.compose.runtime.MutableState<Any?>, saved: androidx.compose.runtime.MutableState<Any?>,
        unsaved: androidx.compose.runtime.MutableState<Any?>, identity: app.lansalin.core.data.account.StoredIdentity, update: (Any?) -> Any?,
    ) {
        fun key(i: Any?) = (i as app.lansalin.core.data.account.StoredIdentity).email.trim().lowercase(java.util.Locale.ROOT)
        val list = (identities.value as List<*>).toMutableList()
        val at = list.indexOfFirst { key(it) == key(identity) }
        if (at >= 0) list[at] = update(list[at]) else list.add(update(identity))
        identities.value = list
        endEditing(saved, unsaved)
    }

    /** A connection security's label in the account page's IMAP and SMTP security pickers. */
    @JvmStatic
    fun securityLabel(context: Context, security: ConnectionSecurity): String = context.getString(
        when (security) {
            ConnectionSecurity.TLS -> R.string.connect_security_ssl_tls
            ConnectionSecurity.STARTTLS -> R.string.connect_security_starttls
            ConnectionSecurity.NONE -> R.string.settings_security_none
        },
    )

    /**
     * The account page's Save (SaveAccountAction; AccountSaveAction, the unsaved-changes dialog's save): the page's
     * fields go to AccountsViewModel.updateAccount (name, server, username, a new password when one was typed, the
     * identities with the default sender's first, IMAP/SMTP hosts, ports and security for IMAP accounts), then the
     * page reads saved with nothing unsaved and onSave runs. The sender name and signature are the account's own
     * (the page edits them per identity).
     */
    @JvmStatic
    fun saveAccount(
        account: app.lansalin.core.data.account.StoredAccount, isImap: Boolean, viewModel: AccountsViewModel, accountId: String,
        onSave: () -> Unit, identities: androidx.compose.runtime.MutableState<Any?>, defaultIdentity: androidx.compose.runtime.MutableState<Any?>,
        name: androidx.compose.runtime.MutableState<Any?>, server: androidx.compose.runtime.MutableState<Any?>,
        username: androidx.compose.runtime.MutableState<Any?>, password: androidx.compose.runtime.MutableState<Any?>,
        imapHost: androidx.compose.runtime.MutableState<Any?>, imapPort: androidx.compose.runtime.MutableState<Any?>,
        imapSecurity: androidx.compose.runtime.MutableState<Any?>, smtpHost: androidx.compose.runtime.MutableState<Any?>,
        smtpPort: androidx.compose.runtime.MutableState<Any?>, smtpSecurity: androidx.compose.runtime.MutableState<Any?>,
        saved: androidx.compose.runtime.MutableState<Any?>, unsaved: androidx.compose.runtime.MutableState<Any?>,
    ) {
        val default = defaultIdentity.value as String?
        @Suppress("UNCHECKED_CAST")
        val ordered = (identities.value as List<app.lansalin.core.data.account.StoredIdentity>).sortedBy { if (it.id == default) 0 else 1 }
        viewModel.updateAccount(
            accountId, name.value as String, server.value as String, username.value as String, password.value as String,
            account.displayName, ArrayList(ordered), account.signature,
            if (isImap) imapHost.value as String else null, if (isImap) (imapPort.value as String).toIntOrNull() else null,
            if (isImap) imapSecurity.value as ConnectionSecurity? else null,
            if (isImap) smtpHost.value as String else null, if (isImap) (smtpPort.value as String).toIntOrNull() else null,
            if (isImap) smtpSecurity.value as ConnectionSecurity? else null,
        )
        saved.value = true
        unsaved.value = false
        onSave()
    }
}
