package app.lansalin.core.data.settings

import app.lansalin.core.data.account.StoredAccount
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The settings export file: SessionState.exportSettings fills it positionally, importSettings
 * applies every non-null field. Enum settings travel by name. The two slots after quietHoursEnd
 * are written as null by the export; the backup page's export (LansalinCoroutine kind 12) fills the
 * first with the app language (LanguageSettings by name: not in SessionState, its import hands it to
 * a callback), the second is read by nothing. accounts is filled by that export too.
 */
@Serializable
data class SettingsBackup(
    val version: Int = 1,
    val themeMode: String? = null,
    val dynamicColor: Boolean? = null,
    val listDensity: String? = null,
    val previewLines: String? = null,
    val swipeRight: String? = null,
    val swipeLeft: String? = null,
    val swipeLeftFar: String? = null,
    val sortOrder: String? = null,
    val contactSuggestions: Boolean? = null,
    val stripTrackingParams: Boolean? = null,
    val confirmLinks: Boolean? = null,
    val blockRemoteImages: Boolean? = null,
    val imageAllowlist: List<String>? = null,
    val quietHoursEnabled: Boolean? = null,
    val quietHoursStart: Int? = null,
    val quietHoursEnd: Int? = null,
    val appLanguage: String? = null,
    val notExported2: String? = null,
    val conversationView: Boolean? = null,
    val threadToolbarActions: List<String>? = null,
    val bundleAutomated: Boolean? = null,
    val messageTextSize: String? = null,
    val markReadOnOpen: Boolean? = null,
    val markReadOnDelete: Boolean? = null,
    val markReadOnArchive: Boolean? = null,
    val markReadOnMove: Boolean? = null,
    val unarchiveOnReply: Boolean? = null,
    val signatureOnReplies: Boolean? = null,
    val signatureBelowQuote: Boolean? = null,
    val signatureDelimiter: Boolean? = null,
    val deliveryMode: String? = null,
    val notificationContent: String? = null,
    val mailTags: List<@Serializable(with = MailTagSerializer::class) MailTag>? = null,
    val accounts: List<StoredAccount>? = null,
)

/** MailTag is a Java class with a generated-style serializer; the plugin reaches it through this object. */
@Suppress("UNCHECKED_CAST")
object MailTagSerializer : KSerializer<MailTag> by (MailTag.Companion.serializer() as KSerializer<MailTag>)
