package app.lansalin.connect

import android.net.Uri
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.core.data.settings.SettingsBackup
import app.lansalin.settings.BackupFileWriter
import app.lansalin.settings.LanguageSettings
import app.lansalin.settings.SettingsScreensKt
import app.lansalin.settings.SettingsViewModel
import app.lansalin.settings.UriContentReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlin.coroutines.Continuation

/**
 * R8-merged suspend lambdas (the app's own coroutine bodies), chosen by kind; the areas that launch
 * them add their kinds here. Kind 12 is the backup page's export (BackupExportPick: callback, view model,
 * uri): the settings (SessionState.exportSettings), the stored accounts and the app language as JSON,
 * written to the uri (BackupFileWriter); callback gets whether it worked. Kind 13 is
 * SettingsViewModel.processUri(uri, block, callback): such a file read back (UriContentReader kind 1),
 * its settings applied, its accounts added to the store (AccountStore.addIncomingAccounts, as the
 * connect screen's import does), its language handed to callback; block gets (ok, accounts added).
 */
class LansalinCoroutine private constructor(
    private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Int) :
        this(kind, first, second, third, fourth)

    constructor(first: Any?, second: Any?, third: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Int) :
        this(kind, first, second, third, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> forwardWithAttachments()
            12 -> {
                val viewModel = second as SettingsViewModel
                val ok = runCatching {
                    val backup = viewModel.settings.exportSettings()
                        .copy(appLanguage = SettingsScreensKt.getAppLanguage().name, accounts = viewModel.accountStore.loadAccounts() as List<StoredAccount>)
                    val text = Json.encodeToString(SettingsBackup.serializer(), backup)
                    withContext(Dispatchers.IO, BackupFileWriter(viewModel, third as Uri, text, null) as suspend CoroutineScope.() -> Any?)
                }.isSuccess
                (first as Function1<Boolean, Any?>).invoke(ok)
            }
            13 -> {
                val block = first as Function2<Boolean, Int, Any?>
                val viewModel = second as SettingsViewModel
                val backup = runCatching {
                    val text = withContext(Dispatchers.IO, UriContentReader(viewModel, third as Uri, null, 1) as suspend CoroutineScope.() -> String)
                    Json.decodeFromString(SettingsBackup.serializer(), text)
                }.getOrNull()
                if (backup == null) {
                    block(false, 0)
                    return
                }
                viewModel.settings.importSettings(backup)
                val added = backup.accounts?.let { viewModel.accountStore.addIncomingAccounts(it) } ?: 0
                LanguageSettings.entries.firstOrNull { it.name == backup.appLanguage }?.let { (fourth as Function1<LanguageSettings, Any?>).invoke(it) }
                block(true, added)
            }
            else -> throw IllegalStateException("LansalinCoroutine: no body for kind $kind")
        }
    }

    /**
     * Kind 4 (ui.MessageActionHandler's forward of a message with files): the message's files are staged again
     * (the key's email id is after the account id) and the forward draft opens with them; when they can't be had,
     * the status says so and the draft opens without them.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun forwardWithAttachments() {
        val stager = first as app.lansalin.ui.AttachmentStager
        val message = second as app.lansalin.ui.LansalinMessage
        val attachments = try {
            stager.collectDraftParts(message.id.substringAfter('\u0000'))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            (third as androidx.compose.runtime.MutableState<Any?>).value = stager.application.getString(app.lansalin.R.string.gl_list_error_forward_attach_failed)
            emptyList()
        }
        (fourth as androidx.compose.runtime.MutableState<Any?>).value =
            app.agenda.MailScreens.createForwardDraft(stager.application, message, emptyList<Any>(), attachments)
    }
}
