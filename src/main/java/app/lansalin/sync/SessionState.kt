/*
 * Keeps the app's user settings in a Preferences DataStore file named "settings". Each setting is
 * read as a Flow mapped from dataStore.data and written by a suspend setter that edits one key.
 * Enum settings are stored by constant name. Mail tags are stored as one JSON string of a MailTag
 * list. Delivery mode is also mirrored in a MutableStateFlow, which init seeds from storage and
 * setDeliveryMode updates. exportSettings copies current values into a SettingsBackup, and
 * importSettings writes a backup back through the same setters.
 */
package app.lansalin.sync

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.lansalin.core.data.settings.MailTag
import app.lansalin.core.data.settings.SettingsBackup
import app.mail.db.FtsTextUtils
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
import app.mail.sync.PgpSettings

private val Context.dataStore by preferencesDataStore(name = "settings")

/**
 * Of the members shown, only pgpProviderFlow is marked override, so it is the sole member that
 * fulfils PgpSettings.
 */
class SessionState(context: Context) : PgpSettings {

  // Used only by the init block, so the seeding read runs on the IO dispatcher instead of the
  // constructing thread. SupervisorJob stops a failure of that launch from cancelling the scope.
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  private val dataStore = context.applicationContext.dataStore

  // Enum pattern used by every enum setting: the stored name goes through valueOf inside
  // runCatching. A missing key and a name that no longer matches a constant both give
  // entries.first(), so reordering an enum's constants changes its default.
  val themeMode: Flow<ThemeMode> = dataStore.data.map { prefs -> prefs[THEME_MODE]?.let { runCatching { ThemeMode.valueOf(it) }.getOrNull() } ?: ThemeMode.entries.first() }
  val palette: Flow<Palette> = dataStore.data.map { prefs -> prefs[PALETTE]?.let { runCatching { Palette.valueOf(it) }.getOrNull() } ?: Palette.entries.first() }
  val appIcon: Flow<AppIcon> = dataStore.data.map { prefs -> prefs[APP_ICON]?.let { runCatching { AppIcon.valueOf(it) }.getOrNull() } ?: AppIcon.entries.first() }
  // Boolean settings default to false when the key is absent. The map runs on every DataStore
  // emission, so these flows emit again after an edit to any key, even when their own value is
  // unchanged.
  val dynamicColor: Flow<Boolean> = dataStore.data.map { prefs -> prefs[DYNAMIC_COLOR] ?: false }
  val listDensity: Flow<ListDensity> = dataStore.data.map { prefs -> prefs[LIST_DENSITY]?.let { runCatching { ListDensity.valueOf(it) }.getOrNull() } ?: ListDensity.entries.first() }
  val previewLines: Flow<PreviewLines> = dataStore.data.map { prefs -> prefs[PREVIEW_LINES]?.let { runCatching { PreviewLines.valueOf(it) }.getOrNull() } ?: PreviewLines.entries.first() }
  val swipeRight: Flow<SwipeAction> = dataStore.data.map { prefs -> prefs[SWIPE_RIGHT]?.let { runCatching { SwipeAction.valueOf(it) }.getOrNull() } ?: SwipeAction.ARCHIVE }
  val swipeLeft: Flow<SwipeAction> = dataStore.data.map { prefs -> prefs[SWIPE_LEFT]?.let { runCatching { SwipeAction.valueOf(it) }.getOrNull() } ?: SwipeAction.TOGGLE_READ }
  val swipeLeftFar: Flow<SwipeAction> = dataStore.data.map { prefs -> prefs[SWIPE_LEFT_FAR]?.let { runCatching { SwipeAction.valueOf(it) }.getOrNull() } ?: SwipeAction.DELETE }
  val sortOrder: Flow<SortOrder> = dataStore.data.map { prefs -> prefs[SORT_ORDER]?.let { runCatching { SortOrder.valueOf(it) }.getOrNull() } ?: SortOrder.entries.first() }
  val conversationView: Flow<Boolean> = dataStore.data.map { prefs -> prefs[CONVERSATION_VIEW] ?: false }
  val unifiedInbox: Flow<Boolean> = dataStore.data.map { prefs -> prefs[UNIFIED_INBOX] ?: false }
  // mapNotNullTo drops stored names that no longer parse. A stored set of {"A", "UNKNOWN"} yields
  // just A, and an absent key yields an empty set.
  val threadToolbarActions: Flow<Set<ThreadToolbarAction>> = dataStore.data.map { prefs -> prefs[THREAD_TOOLBAR_ACTIONS]?.mapNotNullTo(LinkedHashSet()) { runCatching { ThreadToolbarAction.valueOf(it) }.getOrNull() } ?: emptySet() }
  val bundleAutomated: Flow<Boolean> = dataStore.data.map { prefs -> prefs[BUNDLE_AUTOMATED] ?: false }
  val markReadOnOpen: Flow<Boolean> = dataStore.data.map { prefs -> prefs[MARK_READ_ON_OPEN] ?: false }
  val markReadOnDelete: Flow<Boolean> = dataStore.data.map { prefs -> prefs[MARK_READ_ON_DELETE] ?: false }
  val markReadOnArchive: Flow<Boolean> = dataStore.data.map { prefs -> prefs[MARK_READ_ON_ARCHIVE] ?: false }
  val markReadOnMove: Flow<Boolean> = dataStore.data.map { prefs -> prefs[MARK_READ_ON_MOVE] ?: false }
  val unarchiveOnReply: Flow<Boolean> = dataStore.data.map { prefs -> prefs[UNARCHIVE_ON_REPLY] ?: false }
  val signatureOnReplies: Flow<Boolean> = dataStore.data.map { prefs -> prefs[SIGNATURE_ON_REPLIES] ?: false }
  val signatureBelowQuote: Flow<Boolean> = dataStore.data.map { prefs -> prefs[SIGNATURE_BELOW_QUOTE] ?: false }
  val signatureDelimiter: Flow<Boolean> = dataStore.data.map { prefs -> prefs[SIGNATURE_DELIMITER] ?: false }
  val messageTextSize: Flow<MessageTextSize> = dataStore.data.map { prefs -> prefs[MESSAGE_TEXT_SIZE]?.let { runCatching { MessageTextSize.valueOf(it) }.getOrNull() } ?: MessageTextSize.entries.first() }
  val contactSuggestions: Flow<Boolean> = dataStore.data.map { prefs -> prefs[CONTACT_SUGGESTIONS] ?: false }
  val systemAccountMirror: Flow<Boolean> = dataStore.data.map { prefs -> prefs[SYSTEM_ACCOUNT_MIRROR] ?: false }
  /** The system-account sync toggle under the name AccountSyncHelper reads. */
  val syncEnabled: Flow<Boolean> get() = systemAccountMirror
  val hasSeenWelcome: Flow<Boolean> = dataStore.data.map { prefs -> prefs[HAS_SEEN_WELCOME] ?: false }
  // Defaults to 0 when nothing has been stored yet.
  val introSeenAccountCount: Flow<Int> = dataStore.data.map { prefs -> prefs[INTRO_SEEN_ACCOUNT_COUNT] ?: 0 }
  val stripTrackingParams: Flow<Boolean> = dataStore.data.map { prefs -> prefs[STRIP_TRACKING_PARAMS] ?: false }
  val confirmLinks: Flow<Boolean> = dataStore.data.map { prefs -> prefs[CONFIRM_LINKS] ?: false }
  val blockRemoteImages: Flow<Boolean> = dataStore.data.map { prefs -> prefs[BLOCK_REMOTE_IMAGES] ?: false }
  // Returns the stored set as is. Normalising happens only in the setters, so anything stored
  // there is already trimmed and lower-cased.
  val imageAllowlist: Flow<Set<String>> = dataStore.data.map { prefs -> prefs[IMAGE_ALLOWLIST] ?: emptySet() }
  val deliveryMode: Flow<DeliveryMode> = dataStore.data.map { prefs -> prefs[DELIVERY_MODE]?.let { runCatching { DeliveryMode.valueOf(it) }.getOrNull() } ?: DeliveryMode.entries.first() }

  // Latest delivery mode, seeded from storage and updated by setDeliveryMode.
  val deliveryModeState = MutableStateFlow<DeliveryMode?>(null)

  init {
    // compareAndSet only seeds when the value is still null. If setDeliveryMode has already stored
    // a newer mode before first() returns, that newer mode is kept. Until the seed completes,
    // readers see null.
    scope.launch { deliveryModeState.compareAndSet(null, deliveryMode.first()) }
  }

  val notificationContent: Flow<NotificationContentLevel> = dataStore.data.map { prefs -> prefs[NOTIFICATION_CONTENT]?.let { runCatching { NotificationContentLevel.valueOf(it) }.getOrNull() } ?: NotificationContentLevel.entries.first() }
  // The tags are one JSON string. Malformed JSON decodes to an empty list here instead of
  // throwing, so collectors never fail on bad stored data.
  val mailTags: Flow<List<MailTag>> = dataStore.data.map { prefs -> prefs[MAIL_TAGS]?.let { runCatching { Json.decodeFromString<List<MailTag>>(it) }.getOrNull() } ?: emptyList() }
  val quietHoursEnabled: Flow<Boolean> = dataStore.data.map { prefs -> prefs[QUIET_HOURS_ENABLED] ?: false }
  // Quiet-hour bounds are stored as whatever ints the setters receive, and both default to 0. No
  // range is checked in this class.
  val quietHoursStart: Flow<Int> = dataStore.data.map { prefs -> prefs[QUIET_HOURS_START] ?: 0 }
  val quietHoursEnd: Flow<Int> = dataStore.data.map { prefs -> prefs[QUIET_HOURS_END] ?: 0 }
  /** Package of the OpenPGP provider app the user chose; null when none was chosen. */
  override val pgpProviderFlow: Flow<String?> = dataStore.data.map { prefs -> prefs[PGP_PROVIDER] }

  // Each setter runs its own edit transaction. Enums are written by name, so renaming a constant
  // makes values already stored fall back to the default on read.
  suspend fun setThemeMode(value: ThemeMode) { dataStore.edit { prefs -> prefs[THEME_MODE] = value.name } }
  suspend fun setPalette(value: Palette) { dataStore.edit { prefs -> prefs[PALETTE] = value.name } }
  suspend fun setAppIcon(value: AppIcon) { dataStore.edit { prefs -> prefs[APP_ICON] = value.name } }
  suspend fun setDynamicColor(value: Boolean) { dataStore.edit { prefs -> prefs[DYNAMIC_COLOR] = value } }
  suspend fun setListDensity(value: ListDensity) { dataStore.edit { prefs -> prefs[LIST_DENSITY] = value.name } }
  suspend fun setPreviewLines(value: PreviewLines) { dataStore.edit { prefs -> prefs[PREVIEW_LINES] = value.name } }
  suspend fun setSwipeRightAction(value: SwipeAction) { dataStore.edit { prefs -> prefs[SWIPE_RIGHT] = value.name } }
  suspend fun setSwipeLeftAction(value: SwipeAction) { dataStore.edit { prefs -> prefs[SWIPE_LEFT] = value.name } }
  suspend fun setSwipeLeftFarAction(value: SwipeAction) { dataStore.edit { prefs -> prefs[SWIPE_LEFT_FAR] = value.name } }
  suspend fun setSortOrder(value: SortOrder) { dataStore.edit { prefs -> prefs[SORT_ORDER] = value.name } }
  suspend fun setConversationView(value: Boolean) { dataStore.edit { prefs -> prefs[CONVERSATION_VIEW] = value } }
  suspend fun setUnifiedInbox(value: Boolean) { dataStore.edit { prefs -> prefs[UNIFIED_INBOX] = value } }
  // Stores the constant names. An empty set is written as an empty set rather than removing the
  // key, and both read back as empty.
  suspend fun setThreadToolbarActions(value: Set<ThreadToolbarAction>) { dataStore.edit { prefs -> prefs[THREAD_TOOLBAR_ACTIONS] = value.map { it.name }.toSet() } }
  suspend fun setBundleAutomated(value: Boolean) { dataStore.edit { prefs -> prefs[BUNDLE_AUTOMATED] = value } }
  suspend fun setMarkReadOnOpen(value: Boolean) { dataStore.edit { prefs -> prefs[MARK_READ_ON_OPEN] = value } }
  suspend fun setMarkReadOnDelete(value: Boolean) { dataStore.edit { prefs -> prefs[MARK_READ_ON_DELETE] = value } }
  suspend fun setMarkReadOnArchive(value: Boolean) { dataStore.edit { prefs -> prefs[MARK_READ_ON_ARCHIVE] = value } }
  suspend fun setMarkReadOnMove(value: Boolean) { dataStore.edit { prefs -> prefs[MARK_READ_ON_MOVE] = value } }
  suspend fun setUnarchiveOnReply(value: Boolean) { dataStore.edit { prefs -> prefs[UNARCHIVE_ON_REPLY] = value } }
  suspend fun setSignatureBelowQuote(value: Boolean) { dataStore.edit { prefs -> prefs[SIGNATURE_BELOW_QUOTE] = value } }
  suspend fun setSignatureOnReplies(value: Boolean) { dataStore.edit { prefs -> prefs[SIGNATURE_ON_REPLIES] = value } }
  suspend fun setSignatureDelimiter(value: Boolean) { dataStore.edit { prefs -> prefs[SIGNATURE_DELIMITER] = value } }
  suspend fun setMessageTextSize(value: MessageTextSize) { dataStore.edit { prefs -> prefs[MESSAGE_TEXT_SIZE] = value.name } }
  suspend fun setContactSuggestions(value: Boolean) { dataStore.edit { prefs -> prefs[CONTACT_SUGGESTIONS] = value } }
  suspend fun setSystemAccountMirror(value: Boolean) { dataStore.edit { prefs -> prefs[SYSTEM_ACCOUNT_MIRROR] = value } }
  // Stores the given count as is; this class does nothing else with it.
  suspend fun setIntroSeenAccountCount(value: Int) { dataStore.edit { prefs -> prefs[INTRO_SEEN_ACCOUNT_COUNT] = value } }
  suspend fun setStripTrackingParams(value: Boolean) { dataStore.edit { prefs -> prefs[STRIP_TRACKING_PARAMS] = value } }
  suspend fun setConfirmLinks(value: Boolean) { dataStore.edit { prefs -> prefs[CONFIRM_LINKS] = value } }
  suspend fun setBlockRemoteImages(value: Boolean) { dataStore.edit { prefs -> prefs[BLOCK_REMOTE_IMAGES] = value } }

  // Entries are stored trimmed and lower-cased; blank entries are dropped.
  suspend fun setImageAllowlist(value: Set<String>) {
    // Replaces the whole stored set. For example, {" Example.COM ", "  ", "example.com"} becomes
    // {"example.com"}, because trimming and lower-casing merge duplicates and blank entries are
    // filtered out.
    val entries = value.map { it.trim().lowercase() }.filter { it.isNotEmpty() }.toSet()
    dataStore.edit { prefs -> prefs[IMAGE_ALLOWLIST] = entries }
  }

  // Adds or removes a single allowlist entry; blank input is ignored.
  suspend fun setImageAllowed(entry: String, allowed: Boolean) {
    // Uses the same normalisation as setImageAllowlist, so " CDN.Site " is matched and stored as
    // "cdn.site".
    val normalized = entry.trim().lowercase()
    if (normalized.isNotEmpty()) {
      // Reading and writing inside one edit keeps concurrent add or remove calls from overwriting
      // each other's changes.
      dataStore.edit { prefs ->
        val current = prefs[IMAGE_ALLOWLIST] ?: emptySet()
        // Adding an entry already present, or removing one that is absent, leaves the set
        // unchanged.
        prefs[IMAGE_ALLOWLIST] = if (allowed) current + normalized else current - normalized
      }
    }
  }

  suspend fun setDeliveryMode(value: DeliveryMode) {
    // The store is written first. If the edit throws, deliveryModeState keeps its old value.
    dataStore.edit { prefs -> prefs[DELIVERY_MODE] = value.name }
    // Setting the state here means observers of deliveryModeState see the change without
    // re-reading the flow. It also makes the init seed skip its compareAndSet if the seed has not
    // finished yet.
    deliveryModeState.value = value
  }

  suspend fun setNotificationContent(value: NotificationContentLevel) { dataStore.edit { prefs -> prefs[NOTIFICATION_CONTENT] = value.name } }
  // Replaces the whole tag list exactly as given. Keywords are not checked for duplicates here.
  suspend fun setMailTagsList(value: List<MailTag>) { dataStore.edit { prefs -> prefs[MAIL_TAGS] = Json.encodeToString(value) } }
  suspend fun setQuietHoursEnabled(value: Boolean) { dataStore.edit { prefs -> prefs[QUIET_HOURS_ENABLED] = value } }
  suspend fun setQuietHoursStart(value: Int) { dataStore.edit { prefs -> prefs[QUIET_HOURS_START] = value } }
  suspend fun setQuietHoursEnd(value: Int) { dataStore.edit { prefs -> prefs[QUIET_HOURS_END] = value } }
  suspend fun setPgpProvider(value: String) { dataStore.edit { prefs -> prefs[PGP_PROVIDER] = value } }

  // Removes every tag whose keyword equals the argument exactly. An unknown keyword rewrites the
  // list unchanged.
  suspend fun removeMailTag(keyword: String) {
    dataStore.edit { prefs ->
      val current = prefs[MAIL_TAGS]?.let { runCatching { Json.decodeFromString<List<MailTag>>(it) }.getOrNull() } ?: emptyList()
      val remaining = current.filter { it.keyword != keyword }
      prefs[MAIL_TAGS] = Json.encodeToString(remaining)
    }
  }

  // Only updates tags that already exist; it never adds one. The keyword is kept, the name is
  // trimmed and the colour is stored by its constant name. An unknown keyword leaves the list as
  // it was.
  suspend fun setMailTag(keyword: String, name: String, color: TagColor) {
    dataStore.edit { prefs ->
      val current = prefs[MAIL_TAGS]?.let { runCatching { Json.decodeFromString<List<MailTag>>(it) }.getOrNull() } ?: emptyList()
      val updated = current.map { tag ->
        if (tag.keyword == keyword) MailTag(tag.keyword, name.trim(), color.name) else tag
      }
      prefs[MAIL_TAGS] = Json.encodeToString(updated)
    }
  }

  // Returns the tag for the label's keyword, creating it if needed; null when no keyword can be derived.
  suspend fun ensureMailTag(label: String, color: TagColor): MailTag? {
    // The keyword comes from FtsTextUtils.slugify. A null result ends the call with null and
    // nothing is stored.
    val keyword = FtsTextUtils.slugify(label) ?: return null
    // This fast path reads without an edit, so a label whose keyword already exists returns the
    // stored tag, with its stored name and colour. The label and colour passed in are ignored in
    // that case.
    val tags = mailTags.first()
    val existing = tags.firstOrNull { it.keyword == keyword }
    if (existing != null) {
      return existing
    }
    val tag = MailTag(keyword, label.trim(), color.name)
    var result = tag
    dataStore.edit { prefs ->
      val current = prefs[MAIL_TAGS]?.let { runCatching { Json.decodeFromString<List<MailTag>>(it) }.getOrNull() } ?: emptyList()
      val found = current.firstOrNull { it.keyword == keyword }
      result = found ?: tag
      if (found == null) {
        prefs[MAIL_TAGS] = Json.encodeToString(current + tag)
      }
    }
    return result
  }

  // Removes every key in the "settings" file, including keys this class only reads. Each flow then
  // emits its default. deliveryModeState is not changed here.
  suspend fun resetSettings() { dataStore.edit { prefs -> prefs.clear() } }

  // Each value comes from its own first() read, so an edit made during export can land between two
  // reads. The arguments are positional and must follow SettingsBackup's parameter order. The
  // leading 1 and the null slots are passed as given. Palette, app icon, unified inbox, system
  // account mirror and PGP provider are not read here.
  suspend fun exportSettings(): SettingsBackup = SettingsBackup(
    1,
    themeMode.first().name,
    dynamicColor.first(),
    listDensity.first().name,
    previewLines.first().name,
    swipeRight.first().name,
    swipeLeft.first().name,
    swipeLeftFar.first().name,
    sortOrder.first().name,
    contactSuggestions.first(),
    stripTrackingParams.first(),
    confirmLinks.first(),
    blockRemoteImages.first(),
    imageAllowlist.first().toList(),
    quietHoursEnabled.first(),
    quietHoursStart.first(),
    quietHoursEnd.first(),
    null,
    null,
    conversationView.first(),
    threadToolbarActions.first().map { it.name },
    bundleAutomated.first(),
    messageTextSize.first().name,
    markReadOnOpen.first(),
    markReadOnDelete.first(),
    markReadOnArchive.first(),
    markReadOnMove.first(),
    unarchiveOnReply.first(),
    signatureOnReplies.first(),
    signatureBelowQuote.first(),
    signatureDelimiter.first(),
    deliveryMode.first().name,
    notificationContent.first().name,
    mailTags.first(),
    null
  )

  // Applies every value present in the backup; unknown enum names are skipped.
  suspend fun importSettings(backup: SettingsBackup) {
    // A null field leaves the current value alone. Each setter is its own edit, so if one throws,
    // the fields before it stay applied.
    backup.themeMode?.let { name -> runCatching { ThemeMode.valueOf(name) }.getOrNull()?.let { setThemeMode(it) } }
    backup.dynamicColor?.let { setDynamicColor(it) }
    backup.listDensity?.let { name -> runCatching { ListDensity.valueOf(name) }.getOrNull()?.let { setListDensity(it) } }
    backup.previewLines?.let { name -> runCatching { PreviewLines.valueOf(name) }.getOrNull()?.let { setPreviewLines(it) } }
    backup.swipeRight?.let { name -> runCatching { SwipeAction.valueOf(name) }.getOrNull()?.let { setSwipeRightAction(it) } }
    backup.swipeLeft?.let { name -> runCatching { SwipeAction.valueOf(name) }.getOrNull()?.let { setSwipeLeftAction(it) } }
    backup.swipeLeftFar?.let { name -> runCatching { SwipeAction.valueOf(name) }.getOrNull()?.let { setSwipeLeftFarAction(it) } }
    backup.sortOrder?.let { name -> runCatching { SortOrder.valueOf(name) }.getOrNull()?.let { setSortOrder(it) } }
    backup.contactSuggestions?.let { setContactSuggestions(it) }
    backup.stripTrackingParams?.let { setStripTrackingParams(it) }
    backup.confirmLinks?.let { setConfirmLinks(it) }
    backup.blockRemoteImages?.let { setBlockRemoteImages(it) }
    // Goes through setImageAllowlist, so imported entries are trimmed, lower-cased and stripped of
    // blanks.
    backup.imageAllowlist?.let { setImageAllowlist(it.toSet()) }
    backup.quietHoursEnabled?.let { setQuietHoursEnabled(it) }
    backup.quietHoursStart?.let { setQuietHoursStart(it) }
    backup.quietHoursEnd?.let { setQuietHoursEnd(it) }
    backup.conversationView?.let { setConversationView(it) }
    // Names that don't parse are dropped, but the set is still written. A backup listing only
    // unknown names therefore stores an empty set.
    backup.threadToolbarActions?.let { names ->
      setThreadToolbarActions(names.mapNotNullTo(LinkedHashSet()) { runCatching { ThreadToolbarAction.valueOf(it) }.getOrNull() })
    }
    backup.bundleAutomated?.let { setBundleAutomated(it) }
    backup.messageTextSize?.let { name -> runCatching { MessageTextSize.valueOf(name) }.getOrNull()?.let { setMessageTextSize(it) } }
    backup.markReadOnOpen?.let { setMarkReadOnOpen(it) }
    backup.markReadOnDelete?.let { setMarkReadOnDelete(it) }
    backup.markReadOnArchive?.let { setMarkReadOnArchive(it) }
    backup.markReadOnMove?.let { setMarkReadOnMove(it) }
    backup.unarchiveOnReply?.let { setUnarchiveOnReply(it) }
    backup.signatureOnReplies?.let { setSignatureOnReplies(it) }
    backup.signatureBelowQuote?.let { setSignatureBelowQuote(it) }
    backup.signatureDelimiter?.let { setSignatureDelimiter(it) }
    // Uses setDeliveryMode, so deliveryModeState also takes the imported value.
    backup.deliveryMode?.let { name -> runCatching { DeliveryMode.valueOf(name) }.getOrNull()?.let { setDeliveryMode(it) } }
    backup.notificationContent?.let { name -> runCatching { NotificationContentLevel.valueOf(name) }.getOrNull()?.let { setNotificationContent(it) } }
    // Replaces the stored tag list with the backup's list as is.
    backup.mailTags?.let { setMailTagsList(it) }
  }

  // These strings are the keys inside the stored file. Renaming one makes existing values
  // unreadable, and the getter then falls back to its default.
  companion object {
    val THEME_MODE = stringPreferencesKey("theme_mode")
    val PALETTE = stringPreferencesKey("lansalin_palette")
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
    val MESSAGE_TEXT_SIZE = stringPreferencesKey("message_text_size")
    val CONTACT_SUGGESTIONS = booleanPreferencesKey("contact_suggestions")
    val SYSTEM_ACCOUNT_MIRROR = booleanPreferencesKey("system_account_mirror")
    val HAS_SEEN_WELCOME = booleanPreferencesKey("has_seen_welcome")
    val HAS_PRIMED_CONTACTS = booleanPreferencesKey("has_primed_contacts")
    val INTRO_SEEN_ACCOUNT_COUNT = intPreferencesKey("intro_seen_account_count")
    val STRIP_TRACKING_PARAMS = booleanPreferencesKey("strip_tracking_params")
    val CONFIRM_LINKS = booleanPreferencesKey("confirm_links")
    val BLOCK_REMOTE_IMAGES = booleanPreferencesKey("block_remote_images")
    val IMAGE_ALLOWLIST = stringSetPreferencesKey("image_allowlist")
    val DELIVERY_MODE = stringPreferencesKey("delivery_mode")
    val NOTIFICATION_CONTENT = stringPreferencesKey("notification_content")
    /**
     * A plain string key holding a JSON list, so each tag keeps its keyword, name and colour
     * together.
     */
    val MAIL_TAGS = stringPreferencesKey("mail_tags")
    val QUIET_HOURS_ENABLED = booleanPreferencesKey("quiet_hours_enabled")
    val QUIET_HOURS_START = intPreferencesKey("quiet_hours_start")
    val QUIET_HOURS_END = intPreferencesKey("quiet_hours_end")
    val PGP_PROVIDER = stringPreferencesKey("pgp_provider")
  }
}
