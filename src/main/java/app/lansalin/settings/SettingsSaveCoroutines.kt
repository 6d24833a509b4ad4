package app.lansalin.settings

import account.AccountCredentials
import app.jmap.calls.RequestException
import app.jmap.calls.VacationSetRequestBuilder
import app.lansalin.core.jmap.model.VacationResponse
import app.jmap.calls.FolderFilterUpdate
import app.jmap.calls.fetchSieveScripts
import app.lansalin.core.data.filter.FilterRule
import app.lansalin.core.data.filter.SieveCodec
import account.MailProtocol
import androidx.compose.foundation.layout.WindowInsets
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import app.lansalin.connect.ConnectViewModel
import app.lansalin.connect.FocusTarget
import app.lansalin.sync.TagColor
import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.putJsonArray
import kotlin.coroutines.Continuation
import app.mail.sync.Errors
import app.mail.sync.ManageSieve

/**
 * R8-merged suspend lambdas (the app's own coroutine bodies), chosen by kind. Settings: 16 adds a
 * mail tag (label, colour) from the new-tag dialog; 12 saves the filter rules (app.lansalin.ui.ActionRunner 22 drops
 * the empty ones first) as the account's "filterset" Sieve script and activates it; 17 saves the
 * vacation form (the state read when the save was asked for) as the account's VacationResponse.
 * 13 loads the licence screen's text (the bundled gpl-3.0.txt asset, "" when it can't be read).
 * Connect: 2 asks for server suggestions for the typed address, 3 keeps the focused field above the keyboard.
 * Other areas add their kinds here.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class SettingsSaveCoroutines private constructor(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) :
    suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, third: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Int) : this(kind, first, second, third)

    constructor(first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Int) : this(kind, first, second, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            12 -> {
                val viewModel = first as AccountListViewModel
                val account = second as AccountCredentials
                @Suppress("UNCHECKED_CAST")
                val rules = third as List<FilterRule>
                try {
                    // An IMAP account's filters go to its ManageSieve server (the IMAP host), uploaded and activated there.
                    if (account.protocol == MailProtocol.IMAP) withContext(Dispatchers.IO) {
                        ManageSieve.open(account.imap!!.host, account.getEffectiveUsername(), account.password) { sieve ->
                            // as the other build's script writer (MailRequestWriter 25): CHECKSCRIPT when the server has VERSION, PUTSCRIPT, SETACTIVE
                            val script = ManageSieve.literal(SieveCodec.encode(rules))
                            if (sieve.capabilities.capabilities["VERSION"] != null) sieve.client.sendCommand("CHECKSCRIPT", script).requireOk("CHECKSCRIPT")
                            sieve.client.sendCommand("PUTSCRIPT", Errors.toBytes(SettingsLoadCoroutines.FILTERSET), script).requireOk("PUTSCRIPT")
                            sieve.client.sendCommand("SETACTIVE", Errors.toBytes(SettingsLoadCoroutines.FILTERSET)).requireOk("SETACTIVE")
                        }
                    } else {
                    val jmap = openJmapSession(viewModel.repository, account)
                    val client = viewModel.repository.jmapClient
                    val existing = fetchSieveScripts(jmap.session, jmap.accountId, jmap.credentials, client).firstOrNull { it.name == SettingsLoadCoroutines.FILTERSET }
                    val blob = client.uploadBlob(jmap.session, jmap.accountId, SettingsLoadCoroutines.SIEVE_TYPE, jmap.credentials, SieveCodec.encode(rules).toByteArray())
                    FolderFilterUpdate(2, jmap.session, existing?.id, jmap.accountId, blob.blobId, jmap.credentials, client).execute()
                    }
                    viewModel.accounts = rules
                    // saving off, the saved tick moves on; edits made while saving stay dirty
                    viewModel.stateFlow.update {
                        val state = it as FiltersUiState
                        FiltersUiState.copy(state, false, null, false, null, null, state.savedTick + 1, state.rules != viewModel.accounts, 1791)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    viewModel.stateFlow.update { FiltersUiState.copy(it as FiltersUiState, false, null, false, CacheOperation.SAVE, e.message ?: "", 0, false, 6399) }
                }
            }
            13 -> {
                val context = first as Context
                @Suppress("UNCHECKED_CAST")
                (second as MutableState<String>).value = withContext(Dispatchers.IO) {
                    runCatching { context.assets.open("gpl-3.0.txt").bufferedReader().use { it.readText() } }.getOrDefault("")
                }
            }
            16 -> (first as SettingsViewModel).settings.ensureMailTag(second as String, third as TagColor)
            17 -> {
                val form = first as VacationUiState
                val viewModel = second as AccountFormViewModel
                val account = third as AccountCredentials
                try {
                    val jmap = openJmapSession(viewModel.repository, account)
                    val response = VacationResponse(
                        "singleton", form.enabled, form.fromDate?.let { Instant.ofEpochMilli(it).toString() },
                        form.toDate?.let { Instant.ofEpochMilli(it).toString() }, form.subject, form.message, null,
                    )
                    val request = buildJsonObject {
                        putJsonArray("using") { add("urn:ietf:params:jmap:core"); add("urn:ietf:params:jmap:vacationresponse") }
                        putJsonArray("methodCalls") { VacationSetRequestBuilder(jmap.accountId, response, 0).invoke(this) }
                    }
                    val client = viewModel.repository.jmapClient
                    val reply = client.getMethodResponse(client.sendRequest(jmap.session, jmap.credentials, request), "VacationResponse/set")
                    if ((reply["updated"] as? JsonObject)?.containsKey("singleton") != true) {
                        val type = (reply["notUpdated"] as? JsonObject)?.get("singleton")?.jsonObject?.get("type")?.jsonPrimitive?.content
                        throw RequestException("Couldn't save the auto-reply" + (if (type != null) " ($type)" else ""))
                    }
                    viewModel.initialValues = form.fieldValues()
                    // saving off, the saved tick moves on; edits made while saving stay dirty
                    viewModel.formState.update {
                        val state = it as VacationUiState
                        VacationUiState.copy(state, false, false, null, null, null, null, false, null, null, state.savedTick + 1, state.fieldValues() != viewModel.initialValues, 3583)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    viewModel.formState.update { VacationUiState.copy(it as VacationUiState, false, false, null, null, null, null, false, VacationOperation.SAVE, e.message ?: "", 0, false, 12799) }
                }
            }
            // connect: look up IMAP/SMTP servers for the typed address (manual form's username effect)
            2 -> (first as ConnectViewModel).suggestImapServers((second as State<*>).value as MailProtocol, (third as State<*>).value as String)
            // connect: when the keyboard opens (IME insets grow), bring the focused field (else the form) into view
            3 -> {
                val ime = first as WindowInsets
                val density = second as Density
                val target = third as FocusTarget
                snapshotFlow { ime.getBottom(density) }.collect { bottom ->
                    if (bottom > 0) (target.focused ?: target.bringIntoViewRequester).bringIntoView()
                }
            }
            else -> throw IllegalStateException("SettingsSaveCoroutines: no body for kind $kind")
        }

    }
}
