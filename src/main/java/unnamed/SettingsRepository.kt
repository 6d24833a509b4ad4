/*
 * Stores user settings in a Preferences DataStore and exposes each one as a Flow that falls back
 * to a default when its key is absent or holds a name no enum constant matches. Enums are saved by
 * constant name, mail tags as one JSON list string, and hosts and toolbar actions as string sets.
 * Each setter runs its own edit transaction, while the mail tag helpers decode, change and
 * re-encode the JSON list inside a single edit. exportSettings snapshots many of these flows into
 * a SettingsBackup, and importSettings feeds a backup back through the same setters. Delivery mode
 * is also kept in an in-memory StateFlow that is seeded once at construction and updated on every
 * set.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.lansalin.core.data.settings.MailTag
import app.lansalin.core.data.settings.SettingsBackup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.Locale

/**
 * Keeps no state of its own beyond the store handle and the delivery mode mirror, so several
 * instances over the same store see the same values.
 */
class SettingsRepository(context: Context) {

    /**
     * Every flow and setter below reads or writes this single store under the companion keys; a
     * change made by any setter is re-emitted by every flow mapped from dataStore.data.
     */
    val dataStore: DataStore<Preferences> = context.applicationContext.settingsDataStore

    /**
     * For enum settings without an explicit default, the first declared constant is used, so
     * reordering an enum's entries changes what users with no stored value see.
     */
    val themeMode: Flow<ThemeMode> =
        dataStore.data.map { enumOrDefault(it[THEME_MODE], ThemeMode.entries.first()) }

    val palette: Flow<Palette> =
        dataStore.data.map { enumOrDefault(it[LANSALIN_PALETTE], Palette.entries.first()) }

    val preset: Flow<Preset> =
        dataStore.data.map { enumOrDefault(it[LANSALIN_PRESET], Preset.entries.first()) }

    val dynamicColor: Flow<Boolean> = dataStore.data.map { it[DYNAMIC_COLOR] ?: true }

    val listDensity: Flow<ListDensity> =
        dataStore.data.map { enumOrDefault(it[LIST_DENSITY], ListDensity.entries.first()) }

    val previewLines: Flow<PreviewLines> =
        dataStore.data.map { enumOrDefault(it[PREVIEW_LINES], PreviewLines.entries.first()) }

    /**
     * The three swipe settings name their defaults explicitly, so they do not depend on
     * SwipeAction's declaration order.
     */
    val swipeRight: Flow<SwipeAction> =
        dataStore.data.map { enumOrDefault(it[SWIPE_RIGHT], SwipeAction.ARCHIVE) }

    val swipeLeft: Flow<SwipeAction> =
        dataStore.data.map { enumOrDefault(it[SWIPE_LEFT], SwipeAction.TOGGLE_READ) }

    val swipeLeftFar: Flow<SwipeAction> =
        dataStore.data.map { enumOrDefault(it[SWIPE_LEFT_FAR], SwipeAction.DELETE) }

    val sortOrder: Flow<app.lansalin.sync.SortOrder> =
        dataStore.data.map { enumOrDefault(it[SORT_ORDER], app.lansalin.sync.SortOrder.entries.first()) }

    /**
     * Names that no longer match a ToolbarAction are dropped one by one; only an absent key yields
     * every action, while a stored empty set reads back as an empty set.
     */
    val threadToolbarActions: Flow<Set<ToolbarAction>> = dataStore.data.map { prefs ->
        prefs[THREAD_TOOLBAR_ACTIONS]
            ?.mapNotNull { name -> runCatching { ToolbarAction.valueOf(name) }.getOrNull() }
            ?.toSet()
            ?: ToolbarAction.entries.toSet()
    }

    val conversationView: Flow<Boolean> = dataStore.data.map { it[CONVERSATION_VIEW] ?: false }

    val unifiedInbox: Flow<Boolean> = dataStore.data.map { it[UNIFIED_INBOX] ?: false }

    val bundleAutomated: Flow<Boolean> = dataStore.data.map { it[BUNDLE_AUTOMATED] ?: true }

    val markReadOnOpen: Flow<Boolean> = dataStore.data.map { it[MARK_READ_ON_OPEN] ?: true }

    val markReadOnDelete: Flow<Boolean> = dataStore.data.map { it[MARK_READ_ON_DELETE] ?: false }

    val markReadOnArchive: Flow<Boolean> = dataStore.data.map { it[MARK_READ_ON_ARCHIVE] ?: false }

    val markReadOnMove: Flow<Boolean> = dataStore.data.map { it[MARK_READ_ON_MOVE] ?: false }

    val unarchiveOnReply: Flow<Boolean> = dataStore.data.map { it[UNARCHIVE_ON_REPLY] ?: false }

    val signatureOnReplies: Flow<Boolean> = dataStore.data.map { it[SIGNATURE_ON_REPLIES] ?: true }

    val signatureBelowQuote: Flow<Boolean> = dataStore.data.map { it[SIGNATURE_BELOW_QUOTE] ?: false }

    val signatureDelimiter: Flow<Boolean> = dataStore.data.map { it[SIGNATURE_DELIMITER] ?: true }

    /**
     * Null until setPgpProvider has been called at least once; there is no default.
     */
    val pgpProvider: Flow<String?> = dataStore.data.map { it[PGP_PROVIDER] }

    /**
     * Falls back to 100 when never set; setWidgetOpacity stores whatever Int it is given without
     * clamping.
     */
    val widgetOpacity: Flow<Int> = dataStore.data.map { it[WIDGET_OPACITY] ?: 100 }

    val messageTextSize: Flow<MessageTextSize> =
        dataStore.data.map { enumOrDefault(it[MESSAGE_TEXT_SIZE], MessageTextSize.entries.first()) }

    val contactSuggestions: Flow<Boolean> = dataStore.data.map { it[CONTACT_SUGGESTIONS] ?: true }

    val systemAccountMirror: Flow<Boolean> = dataStore.data.map { it[SYSTEM_ACCOUNT_MIRROR] ?: false }

    val hasSeenWelcome: Flow<Boolean> = dataStore.data.map { it[HAS_SEEN_WELCOME] ?: false }

    /**
     * Reads 0 until setIntroSeenAccountCount stores a value.
     */
    val introSeenAccountCount: Flow<Int> = dataStore.data.map { it[INTRO_SEEN_ACCOUNT_COUNT] ?: 0 }

    val stripTrackingParams: Flow<Boolean> = dataStore.data.map { it[STRIP_TRACKING_PARAMS] ?: true }

    val confirmLinks: Flow<Boolean> = dataStore.data.map { it[CONFIRM_LINKS] ?: false }

    val blockRemoteImages: Flow<Boolean> = dataStore.data.map { it[BLOCK_REMOTE_IMAGES] ?: true }

    /**
     * Hosts arrive here already trimmed and lowercased by setImageAllowed and setImageAllowlist,
     * so callers can compare against a normalized host.
     */
    val imageAllowlist: Flow<Set<String>> = dataStore.data.map { it[IMAGE_ALLOWLIST] ?: emptySet() }

    val deliveryMode: Flow<DeliveryMode> =
        dataStore.data.map { enumOrDefault(it[DELIVERY_MODE], DeliveryMode.entries.first()) }

    // Last known delivery mode, kept in memory for synchronous readers
    val deliveryModeState: MutableStateFlow<DeliveryMode?> = MutableStateFlow(null)

    /**
     * This block has to stay below the deliveryMode and deliveryModeState declarations, because
     * properties initialize in textual order and the launched coroutine reads both.
     */
    init {
        // The scope has its own SupervisorJob and is not tied to any caller, so the first read
        // runs in the background on the IO dispatcher.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // compareAndSet only stores the disk value while the state is still null, so if
        // setDeliveryMode finished first, its newer value is not replaced by this possibly older
        // read.
        scope.launch { deliveryModeState.compareAndSet(null, deliveryMode.first()) }
    }

    val notificationContent: Flow<NotificationContent> =
        dataStore.data.map { enumOrDefault(it[NOTIFICATION_CONTENT], NotificationContent.entries.first()) }

    /**
     * If the stored JSON fails to decode, the flow emits an empty list instead of failing.
     */
    val mailTags: Flow<List<MailTag>> = dataStore.data.map { prefs ->
        prefs[MAIL_TAGS]
            ?.let { raw -> runCatching { Json.decodeFromString<List<MailTag>>(raw) }.getOrNull() }
            ?: emptyList()
    }

    val quietHoursEnabled: Flow<Boolean> = dataStore.data.map { it[QUIET_HOURS_ENABLED] ?: false }

    /**
     * The defaults are 22 * 60 = 1320 for the start and 7 * 60 = 420 for the end, so by default
     * the start value is greater than the end value.
     */
    val quietHoursStart: Flow<Int> = dataStore.data.map { it[QUIET_HOURS_START] ?: 22 * 60 }

    val quietHoursEnd: Flow<Int> = dataStore.data.map { it[QUIET_HOURS_END] ?: 7 * 60 }

    /**
     * A null name, or one where enumValueOf throws because no constant matches, yields the
     * default. Example: a stored "OLD" on an enum without OLD returns the default.
     */
    private inline fun <reified T : Enum<T>> enumOrDefault(name: String?, default: T): T =
        name?.let { runCatching { enumValueOf<T>(it) }.getOrNull() } ?: default

    suspend fun markWelcomeSeen() {
        dataStore.edit { it[HAS_SEEN_WELCOME] = true }
    }

    /** Returns the tag for [name], creating and storing it if it does not exist yet. */
    suspend fun getOrCreateMailTag(name: String, color: TagColor): MailTag? {
        // mailTagKeyword decides whether the name is usable; a null result means no tag is created
        // and null is returned.
        val keyword = mailTagKeyword(name) ?: return null
        // This first lookup reads through the flow and returns without writing when a tag with
        // this keyword already exists.
        val tags = mailTags.first()
        val existing = tags.firstOrNull { it.keyword == keyword }
        if (existing != null) {
            return existing
        }
        // The label is trimmed but the keyword comes from mailTagKeyword, so two names that map to
        // the same keyword share one tag.
        val tag = MailTag(keyword, name.trim(), color.name)
        var result = tag
        // The list is read again inside edit because DataStore runs each edit as one atomic
        // read-modify-write; a tag added by another caller between the flow read above and this
        // point is found here and returned instead of being duplicated.
        dataStore.edit { prefs ->
            val current = prefs[MAIL_TAGS]?.let { raw -> runCatching { Json.decodeFromString<List<MailTag>>(raw) }.getOrNull() } ?: emptyList()
            // result only stays identical to tag when no stored entry carries this keyword, and
            // the identity check on the next line relies on that.
            result = current.firstOrNull { it.keyword == keyword } ?: tag
            // If the stored JSON cannot be decoded, current is empty and this write replaces it
            // with a list holding only the new tag.
            if (result === tag) prefs[MAIL_TAGS] = Json.encodeToString(current + tag)
        }
        return result
    }

    suspend fun removeMailTag(keyword: String) {
        // The list is written back even when nothing matched, so an absent key becomes an encoded
        // empty list.
        dataStore.edit { prefs ->
            prefs[MAIL_TAGS] = Json.encodeToString((prefs[MAIL_TAGS]?.let { raw -> runCatching { Json.decodeFromString<List<MailTag>>(raw) }.getOrNull() } ?: emptyList()).filter { it.keyword != keyword })
        }
    }

    /** Applies every value present in [settings]; unknown enum names are skipped. */
    suspend fun importSettings(settings: SettingsBackup) {
        // Each field is applied through its own setter, so every present value is a separate edit;
        // if one edit throws, the values applied before it stay stored. Palette, preset, app icon,
        // PGP provider, unified inbox and the welcome and intro flags are not part of this import.
        settings.themeMode?.let { name ->
            runCatching { ThemeMode.valueOf(name) }.getOrNull()?.let { setThemeMode(it) }
        }
        settings.dynamicColor?.let { setDynamicColor(it) }
        settings.listDensity?.let { name ->
            runCatching { ListDensity.valueOf(name) }.getOrNull()?.let { setListDensity(it) }
        }
        settings.previewLines?.let { name ->
            runCatching { PreviewLines.valueOf(name) }.getOrNull()?.let { setPreviewLines(it) }
        }
        settings.swipeRight?.let { name ->
            runCatching { SwipeAction.valueOf(name) }.getOrNull()?.let { setSwipeRight(it) }
        }
        settings.swipeLeft?.let { name ->
            runCatching { SwipeAction.valueOf(name) }.getOrNull()?.let { setSwipeLeft(it) }
        }
        settings.swipeLeftFar?.let { name ->
            runCatching { SwipeAction.valueOf(name) }.getOrNull()?.let { setSwipeLeftFar(it) }
        }
        settings.sortOrder?.let { name ->
            runCatching { app.lansalin.sync.SortOrder.valueOf(name) }.getOrNull()?.let { setSortOrder(it) }
        }
        settings.contactSuggestions?.let { setContactSuggestions(it) }
        settings.stripTrackingParams?.let { setStripTrackingParams(it) }
        settings.confirmLinks?.let { setConfirmLinks(it) }
        settings.blockRemoteImages?.let { setBlockRemoteImages(it) }
        // Goes through setImageAllowlist, so imported hosts are normalized and blanks are dropped.
        settings.imageAllowlist?.let { setImageAllowlist(it.toSet()) }
        settings.quietHoursEnabled?.let { setQuietHoursEnabled(it) }
        // The backup value is converted with toInt before it is stored in the Int preference.
        settings.quietHoursStart?.let { setQuietHoursStart(it.toInt()) }
        settings.quietHoursEnd?.let { setQuietHoursEnd(it.toInt()) }
        settings.conversationView?.let { setConversationView(it) }
        // A LinkedHashSet keeps the backup's order and drops duplicates; if every name is unknown,
        // an empty set is stored, which threadToolbarActions then reads as no actions rather than
        // all of them.
        settings.threadToolbarActions?.let { names ->
            val actions = LinkedHashSet<ToolbarAction>()
            for (name in names) {
                runCatching { ToolbarAction.valueOf(name) }.getOrNull()?.let { actions.add(it) }
            }
            setThreadToolbarActions(actions)
        }
        settings.bundleAutomated?.let { setBundleAutomated(it) }
        settings.messageTextSize?.let { name ->
            runCatching { MessageTextSize.valueOf(name) }.getOrNull()?.let { setMessageTextSize(it) }
        }
        settings.widgetOpacity?.let { setWidgetOpacity(it.toInt()) }
        settings.markReadOnOpen?.let { setMarkReadOnOpen(it) }
        settings.markReadOnDelete?.let { setMarkReadOnDelete(it) }
        settings.markReadOnArchive?.let { setMarkReadOnArchive(it) }
        settings.markReadOnMove?.let { setMarkReadOnMove(it) }
        settings.unarchiveOnReply?.let { setUnarchiveOnReply(it) }
        settings.signatureOnReplies?.let { setSignatureOnReplies(it) }
        settings.signatureBelowQuote?.let { setSignatureBelowQuote(it) }
        settings.signatureDelimiter?.let { setSignatureDelimiter(it) }
        settings.deliveryMode?.let { name ->
            runCatching { DeliveryMode.valueOf(name) }.getOrNull()?.let { setDeliveryMode(it) }
        }
        settings.notificationContent?.let { name ->
            runCatching { NotificationContent.valueOf(name) }.getOrNull()?.let { setNotificationContent(it) }
        }
        // Replaces the whole tag list with the backup's list, so local tags missing from the
        // backup are gone afterwards.
        settings.mailTags?.let { setMailTags(it) }
    }

    suspend fun setAppIcon(value: AppIcon) {
        dataStore.edit { it[APP_ICON] = value.name }
    }

    suspend fun setBlockRemoteImages(value: Boolean) {
        dataStore.edit { it[BLOCK_REMOTE_IMAGES] = value }
    }

    suspend fun setBundleAutomated(value: Boolean) {
        dataStore.edit { it[BUNDLE_AUTOMATED] = value }
    }

    suspend fun setConfirmLinks(value: Boolean) {
        dataStore.edit { it[CONFIRM_LINKS] = value }
    }

    suspend fun setContactSuggestions(value: Boolean) {
        dataStore.edit { it[CONTACT_SUGGESTIONS] = value }
    }

    suspend fun setConversationView(value: Boolean) {
        dataStore.edit { it[CONVERSATION_VIEW] = value }
    }

    /**
     * The disk write comes first; if edit throws, the in-memory mirror keeps its previous value.
     */
    suspend fun setDeliveryMode(value: DeliveryMode) {
        dataStore.edit { it[DELIVERY_MODE] = value.name }
        // Keeps deliveryModeState in step for synchronous readers without waiting for the init
        // coroutine's one-time read.
        deliveryModeState.value = value
    }

    suspend fun setDynamicColor(value: Boolean) {
        dataStore.edit { it[DYNAMIC_COLOR] = value }
    }

    suspend fun setPalette(value: Palette) {
        dataStore.edit { it[LANSALIN_PALETTE] = value.name }
    }

    suspend fun setPreset(value: Preset) {
        dataStore.edit { it[LANSALIN_PRESET] = value.name }
    }

    /** Adds [host] to or removes it from the remote image allowlist. */
    suspend fun setImageAllowed(host: String, allowed: Boolean) {
        // Trimming and lowercasing with Locale.ROOT give the same form that setImageAllowlist
        // produces, so add and remove match stored entries; Locale.ROOT avoids case mappings that
        // vary by device language. Example: " Foo " becomes "foo".
        val normalized = host.trim().lowercase(Locale.ROOT)
        // A host that is blank after trimming leaves the store untouched.
        if (normalized.isNotEmpty()) {
            dataStore.edit { prefs ->
                val current = prefs[IMAGE_ALLOWLIST] ?: emptySet()
                // Adding a host already present or removing one that is absent leaves the set's
                // contents unchanged, though the set is still written.
                prefs[IMAGE_ALLOWLIST] = if (allowed) current + normalized else current - normalized
            }
        }
    }

    /**
     * Replaces the whole allowlist. Entries that collapse to the same form merge, so {"A", "a "}
     * is stored as {"a"}.
     */
    suspend fun setImageAllowlist(value: Set<String>) {
        val hosts = value
            .map { it.trim().lowercase(Locale.ROOT) }
            .filter { it.isNotEmpty() }
            .toSet()
        dataStore.edit { it[IMAGE_ALLOWLIST] = hosts }
    }

    suspend fun setIntroSeenAccountCount(value: Int) {
        dataStore.edit { it[INTRO_SEEN_ACCOUNT_COUNT] = value }
    }

    suspend fun setListDensity(value: ListDensity) {
        dataStore.edit { it[LIST_DENSITY] = value.name }
    }

    /**
     * Overwrites the tag list without merging or checking keywords, unlike getOrCreateMailTag.
     */
    suspend fun setMailTags(value: List<MailTag>) {
        dataStore.edit { it[MAIL_TAGS] = Json.encodeToString(value) }
    }

    suspend fun setMarkReadOnArchive(value: Boolean) {
        dataStore.edit { it[MARK_READ_ON_ARCHIVE] = value }
    }

    suspend fun setMarkReadOnDelete(value: Boolean) {
        dataStore.edit { it[MARK_READ_ON_DELETE] = value }
    }

    suspend fun setMarkReadOnMove(value: Boolean) {
        dataStore.edit { it[MARK_READ_ON_MOVE] = value }
    }

    suspend fun setMarkReadOnOpen(value: Boolean) {
        dataStore.edit { it[MARK_READ_ON_OPEN] = value }
    }

    suspend fun setMessageTextSize(value: MessageTextSize) {
        dataStore.edit { it[MESSAGE_TEXT_SIZE] = value.name }
    }

    suspend fun setNotificationContent(value: NotificationContent) {
        dataStore.edit { it[NOTIFICATION_CONTENT] = value.name }
    }

    suspend fun setPgpProvider(value: String) {
        dataStore.edit { it[PGP_PROVIDER] = value }
    }

    suspend fun setPreviewLines(value: PreviewLines) {
        dataStore.edit { it[PREVIEW_LINES] = value.name }
    }

    suspend fun setQuietHoursEnabled(value: Boolean) {
        dataStore.edit { it[QUIET_HOURS_ENABLED] = value }
    }

    /**
     * The minute values are stored as given; nothing here checks the range or that start and end
     * differ.
     */
    suspend fun setQuietHoursEnd(value: Int) {
        dataStore.edit { it[QUIET_HOURS_END] = value }
    }

    suspend fun setQuietHoursStart(value: Int) {
        dataStore.edit { it[QUIET_HOURS_START] = value }
    }

    suspend fun setSignatureBelowQuote(value: Boolean) {
        dataStore.edit { it[SIGNATURE_BELOW_QUOTE] = value }
    }

    suspend fun setSignatureDelimiter(value: Boolean) {
        dataStore.edit { it[SIGNATURE_DELIMITER] = value }
    }

    suspend fun setSignatureOnReplies(value: Boolean) {
        dataStore.edit { it[SIGNATURE_ON_REPLIES] = value }
    }

    suspend fun setSortOrder(value: app.lansalin.sync.SortOrder) {
        dataStore.edit { it[SORT_ORDER] = value.name }
    }

    suspend fun setStripTrackingParams(value: Boolean) {
        dataStore.edit { it[STRIP_TRACKING_PARAMS] = value }
    }

    suspend fun setSwipeLeft(value: SwipeAction) {
        dataStore.edit { it[SWIPE_LEFT] = value.name }
    }

    suspend fun setSwipeLeftFar(value: SwipeAction) {
        dataStore.edit { it[SWIPE_LEFT_FAR] = value.name }
    }

    suspend fun setSwipeRight(value: SwipeAction) {
        dataStore.edit { it[SWIPE_RIGHT] = value.name }
    }

    suspend fun setSystemAccountMirror(value: Boolean) {
        dataStore.edit { it[SYSTEM_ACCOUNT_MIRROR] = value }
    }

    suspend fun setThemeMode(value: ThemeMode) {
        dataStore.edit { it[THEME_MODE] = value.name }
    }

    suspend fun setThreadToolbarActions(value: Set<ToolbarAction>) {
        // Only the constant names are stored; on read, names with no matching constant are
        // skipped.
        dataStore.edit { prefs -> prefs[THREAD_TOOLBAR_ACTIONS] = value.map { it.name }.toSet() }
    }

    suspend fun setUnarchiveOnReply(value: Boolean) {
        dataStore.edit { it[UNARCHIVE_ON_REPLY] = value }
    }

    suspend fun setUnifiedInbox(value: Boolean) {
        dataStore.edit { it[UNIFIED_INBOX] = value }
    }

    suspend fun setWidgetOpacity(value: Int) {
        dataStore.edit { it[WIDGET_OPACITY] = value }
    }

    /** Collects the current values of all backed-up settings. */
    suspend fun exportSettings(): SettingsBackup {
        // Each value comes from a separate first() read on its own flow, so a write landing in
        // between can make the backup mix states; the defaults the flows apply are what is
        // exported for unset keys.
        val theme = themeMode.first().name
        val dynamic = dynamicColor.first()
        val density = listDensity.first().name
        val lines = previewLines.first().name
        val right = swipeRight.first().name
        val left = swipeLeft.first().name
        val leftFar = swipeLeftFar.first().name
        val sort = sortOrder.first().name
        val suggestions = contactSuggestions.first()
        val stripTracking = stripTrackingParams.first()
        val confirm = confirmLinks.first()
        val blockImages = blockRemoteImages.first()
        // The set is turned into a List because that is the form SettingsBackup takes here, and
        // importSettings turns it back into a Set.
        val allowlist = imageAllowlist.first().toList()
        val quietEnabled = quietHoursEnabled.first()
        val quietStart = quietHoursStart.first()
        val quietEnd = quietHoursEnd.first()
        val conversation = conversationView.first()
        // Toolbar actions are exported by name so importSettings can skip any name later removed
        // from ToolbarAction.
        val toolbar = threadToolbarActions.first().map { it.name }
        val bundle = bundleAutomated.first()
        val textSize = messageTextSize.first().name
        val opacity = widgetOpacity.first()
        val readOnOpen = markReadOnOpen.first()
        val readOnDelete = markReadOnDelete.first()
        val readOnArchive = markReadOnArchive.first()
        val readOnMove = markReadOnMove.first()
        val unarchive = unarchiveOnReply.first()
        val sigOnReplies = signatureOnReplies.first()
        val sigBelowQuote = signatureBelowQuote.first()
        val sigDelimiter = signatureDelimiter.first()
        val delivery = deliveryMode.first().name
        val notification = notificationContent.first().name
        val tags = mailTags.first()
        // Arguments are positional in SettingsBackup's constructor order, with the constant 1
        // first and three slots passed as null; several neighbours share a type, so reordering
        // these locals would put values into the wrong fields without a compile error.
        return SettingsBackup(
            1, opacity, theme, dynamic, density, lines, right, left, leftFar, sort,
            suggestions, stripTracking, confirm, blockImages, allowlist, quietEnabled, quietStart,
            quietEnd, null, null, conversation, toolbar, bundle, textSize, readOnOpen,
            readOnDelete, readOnArchive, readOnMove, unarchive, sigOnReplies, sigBelowQuote,
            sigDelimiter, delivery, notification, tags, null
        )
    }

    /**
     * Only the label and color change, and the keyword stays as the identity; when no stored tag
     * has this keyword, the list is written back unchanged.
     */
    suspend fun updateMailTag(keyword: String, label: String, color: TagColor) {
        // Decoding and rewriting happen in one edit, so a concurrent getOrCreateMailTag or
        // removeMailTag cannot be lost between the read and the write.
        dataStore.edit { prefs ->
            val updated = (prefs[MAIL_TAGS]?.let { raw -> runCatching { Json.decodeFromString<List<MailTag>>(raw) }.getOrNull() } ?: emptyList()).map { tag ->
                if (tag.keyword == keyword) MailTag(tag.keyword, label.trim(), color.name) else tag
            }
            prefs[MAIL_TAGS] = Json.encodeToString(updated)
        }
    }

    /**
     * The strings passed to these key factories are the identifiers saved on disk; renaming one
     * makes stored values under the old string unreachable, and the flows then fall back to their
     * defaults.
     */
    companion object {
        val THEME_MODE = stringPreferencesKey("theme_mode")
        val LANSALIN_PALETTE = stringPreferencesKey("lansalin_palette")
        val LANSALIN_PRESET = stringPreferencesKey("lansalin_preset")
        val APP_ICON = stringPreferencesKey("app_icon")
        val DYNAMIC_COLOR = booleanPreferencesKey("dynamic_color")
        val LIST_DENSITY = stringPreferencesKey("list_density")
        val PREVIEW_LINES = stringPreferencesKey("preview_lines")
        val SWIPE_RIGHT = stringPreferencesKey("swipe_right")
        val SWIPE_LEFT = stringPreferencesKey("swipe_left")
        val SWIPE_LEFT_FAR = stringPreferencesKey("swipe_left_far")
        val SORT_ORDER = stringPreferencesKey("sort_order")
        val CONVERSATION_VIEW = booleanPreferencesKey("conversation_view")
        val UNIFIED_INBOX = booleanPreferencesKey("unified_inbox")
        val THREAD_TOOLBAR_ACTIONS = stringSetPreferencesKey("thread_toolbar_actions")
        val BUNDLE_AUTOMATED = booleanPreferencesKey("bundle_automated")
        val MARK_READ_ON_OPEN = booleanPreferencesKey("mark_read_on_open")
        val MARK_READ_ON_DELETE = booleanPreferencesKey("mark_read_on_delete")
        val MARK_READ_ON_ARCHIVE = booleanPreferencesKey("mark_read_on_archive")
        val MARK_READ_ON_MOVE = booleanPreferencesKey("mark_read_on_move")
        val UNARCHIVE_ON_REPLY = booleanPreferencesKey("unarchive_on_reply")
        val SIGNATURE_ON_REPLIES = booleanPreferencesKey("signature_on_replies")
        val SIGNATURE_BELOW_QUOTE = booleanPreferencesKey("signature_below_quote")
        val SIGNATURE_DELIMITER = booleanPreferencesKey("signature_delimiter")
        val PGP_PROVIDER = stringPreferencesKey("pgp_provider")
        val WIDGET_OPACITY = intPreferencesKey("widget_opacity")
        val MESSAGE_TEXT_SIZE = stringPreferencesKey("message_text_size")
        val CONTACT_SUGGESTIONS = booleanPreferencesKey("contact_suggestions")
        val SYSTEM_ACCOUNT_MIRROR = booleanPreferencesKey("system_account_mirror")
        val HAS_SEEN_WELCOME = booleanPreferencesKey("has_seen_welcome")
        private val HAS_PRIMED_CONTACTS = booleanPreferencesKey("has_primed_contacts")
        val INTRO_SEEN_ACCOUNT_COUNT = intPreferencesKey("intro_seen_account_count")
        val STRIP_TRACKING_PARAMS = booleanPreferencesKey("strip_tracking_params")
        val CONFIRM_LINKS = booleanPreferencesKey("confirm_links")
        val BLOCK_REMOTE_IMAGES = booleanPreferencesKey("block_remote_images")
        val IMAGE_ALLOWLIST = stringSetPreferencesKey("image_allowlist")
        val DELIVERY_MODE = stringPreferencesKey("delivery_mode")
        val NOTIFICATION_CONTENT = stringPreferencesKey("notification_content")
        /**
         * Holds the whole tag list as one JSON string, so every tag change rewrites the full list.
         */
        val MAIL_TAGS = stringPreferencesKey("mail_tags")
        val QUIET_HOURS_ENABLED = booleanPreferencesKey("quiet_hours_enabled")
        /**
         * The start and end minutes live in separate keys and are written by separate edits, so
         * changing both takes two transactions.
         */
        val QUIET_HOURS_START = intPreferencesKey("quiet_hours_start")
        val QUIET_HOURS_END = intPreferencesKey("quiet_hours_end")
    }
}
