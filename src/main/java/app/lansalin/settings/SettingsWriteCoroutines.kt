package app.lansalin.settings

import account.AccountCredentials
import app.jmap.calls.JmapCredentials
import app.jmap.calls.VacationResponseCoroutine
import app.lansalin.core.jmap.model.JmapSession
import app.lansalin.sync.AppIcon
import app.lansalin.sync.DeliveryMode
import app.lansalin.sync.MessageTextSize
import app.lansalin.sync.NotificationContentLevel
import app.lansalin.sync.SessionState
import app.lansalin.sync.Palette
import app.lansalin.sync.ThreadToolbarAction
import app.mail.sync.MailRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * R8-merged suspend lambdas (the app's own coroutine bodies), chosen by kind. Settings: 12 the home menu's theme
 * pick (an app.theme.ThemeMode, null = automatic) stored as the palette on the SessionState itself, 18 removes a mail tag, 19 app icon, 20 delivery mode, 22 message text size, 23 notification content, 25 the
 * thread toolbar actions; 27/28/29 list density, preview lines, bundle automated mail (the appearance page's
 * message list, kinds written); 26 loads the current account's vacation response into the vacation form.
 * Other areas add their kinds here.
 */
class SettingsWriteCoroutines private constructor(private val kind: Int, private val first: Any?, private val second: Any?, @Suppress("UNUSED_PARAMETER") marker: Unit) :
    suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Int) : this(kind, first, second, Unit)

    constructor(kind: Int, first: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(kind, first, null, Unit)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            12 -> (first as SessionState).setPalette(Palette.entries[((second as app.theme.ThemeMode?)?.ordinal ?: -1) + 1])
            18 -> (first as SettingsViewModel).settings.removeMailTag(second as String)
            19 -> (first as SettingsViewModel).settings.setAppIcon(second as AppIcon)
            20 -> (first as SettingsViewModel).settings.setDeliveryMode(second as DeliveryMode)
            22 -> (first as SettingsViewModel).settings.setMessageTextSize(second as MessageTextSize)
            23 -> (first as SettingsViewModel).settings.setNotificationContent(second as NotificationContentLevel)
            @Suppress("UNCHECKED_CAST")
            25 -> (first as SettingsViewModel).settings.setThreadToolbarActions(second as Set<ThreadToolbarAction>)
            27 -> (first as SettingsViewModel).settings.setListDensity(second as app.lansalin.sync.ListDensity)
            28 -> (first as SettingsViewModel).settings.setPreviewLines(second as app.lansalin.sync.PreviewLines)
            29 -> (first as SettingsViewModel).settings.setBundleAutomated(second as Boolean)
            26 -> {
                val viewModel = first as AccountFormViewModel
                val account = second as AccountCredentials
                try {
                    val jmap = openJmapSession(viewModel.repository, account)
                    // null = the server has no vacation-response capability: the form shows "not supported".
                    val response = VacationResponseCoroutine(jmap.session, jmap.accountId, jmap.credentials, viewModel.repository.jmapClient).run()
                    val loaded = VacationUiState(
                        false, false, response != null, account.getEffectiveUsername(), response?.isEnabled ?: false,
                        response?.subject ?: "", response?.textBody ?: "",
                        AccountFormViewModel.parseEpoch(viewModel, response?.fromDate), AccountFormViewModel.parseEpoch(viewModel, response?.toDate),
                        false, null, "", 0, false,
                    )
                    viewModel.initialValues = loaded.fieldValues()
                    viewModel.formState.value = loaded
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // loading off, errorKind LOAD, errorDetail the failure's message
                    viewModel.formState.update { VacationUiState.copy(it as VacationUiState, false, false, null, null, null, null, false, VacationOperation.LOAD, e.message ?: "", 0, false, 13310) }
                }
            }
            else -> throw IllegalStateException("SettingsWriteCoroutines: no body for kind $kind")
        }

    }
}

/** An account's JMAP session, its credentials and the JMAP account id its calls name. */
internal class JmapAccountSession(val session: JmapSession, val credentials: JmapCredentials, val accountId: String)

/** Opens the account's JMAP session the way the mail repository's sync does (same credentials). */
internal suspend fun openJmapSession(repository: MailRepository, account: AccountCredentials): JmapAccountSession {
    val credentials = if (account.oauth != null) JmapCredentials.Bearer(repository.connectionPool.tokenProvider.getAccessToken(account)!!)
        else JmapCredentials.Basic(account.getEffectiveUsername(), account.password)
    val session = repository.jmapClient.openServiceSession(MailRepository.sessionUrl(account.server), credentials)
    return JmapAccountSession(session, credentials, account.jmapAccountId ?: session.getMailAccountId())
}
