/*
 * Runs one of several suspend bodies for the settings area, chosen by an integer kind fixed at
 * construction, with up to two captured values that each body casts back to the types it needs.
 * One body re-reads the push-for-all-accounts and app-lock flags into a SettingsViewModel. Another
 * loads the filters screen for an account, reading its Sieve scripts over ManageSieve for IMAP
 * accounts or over JMAP otherwise, and publishes a FiltersUiState. A third clears cached mail for
 * a list of account ids.
 */
package app.lansalin.settings

import account.AccountCredentials
import app.jmap.calls.MailboxFetcher
import app.jmap.calls.fetchSieveScripts
import app.lansalin.core.data.filter.SieveCodec
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import account.MailProtocol
import app.lansalin.core.jmap.model.Mailbox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.mail.sync.AtomToken
import app.mail.sync.Errors
import app.mail.sync.ManageSieve
import app.mail.sync.StringToken

/**
 * R8-merged suspend lambdas (the app's own coroutine bodies), chosen by kind. Settings: 15 loads the
 * filters screen of the current account (its "filterset" Sieve script, folders and tags); the
 * one-capture constructor is SettingsViewModel.refresh() (re-reads the two values the view model
 * seeds from the account store: push for all accounts, app lock). Other areas add their kinds here.
 */
class SettingsLoadCoroutines private constructor(private val kind: Int, private val first: Any?, private val second: Any?) :
    suspend (CoroutineScope) -> Unit {

    /**
     * The continuation is ignored; kind picks the body, and first and second are the captures that
     * body casts.
     */
    constructor(first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Int) : this(kind, first, second)

    /**
     * A single capture always maps to REFRESH, so first must be a SettingsViewModel by the time
     * invoke runs.
     */
    constructor(first: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(REFRESH, first, null)

    /**
     * Each branch casts first and second to the types it expects, so a mismatched pair fails with
     * ClassCastException before any work is done.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            REFRESH -> {
                val viewModel = first as SettingsViewModel
                // Both values are read from the store again on every call; the lock flag is false
                // when the preference is absent.
                viewModel.pushAllAccounts.value = viewModel.accountStore.isPushForAllAccounts()
                viewModel.appLockEnabled.value = viewModel.accountStore.prefs.getBoolean("app_lock_enabled", false)
            }
            15 -> {
                val viewModel = first as AccountListViewModel
                val account = second as AccountCredentials
                // The label is computed once and goes into every state this branch publishes,
                // including the no-Sieve one.
                val label = account.getEffectiveUsername()
                try {
                    // IMAP is checked before any JMAP session is opened, so IMAP accounts never
                    // reach the JMAP calls below.
                    if (account.protocol == MailProtocol.IMAP) {
                        // An IMAP account: its scripts on its ManageSieve server (the IMAP host), its folders from the synced cache.
                        val (ownScript, foreignActive) = withContext(Dispatchers.IO) {
                            // account.imap!! throws when an IMAP account has no IMAP settings;
                            // being inside the try, that ends in the error state below.
                            ManageSieve.open(account.imap!!.host, account.getEffectiveUsername(), account.password) { sieve ->
                                val scripts = sieve.client.sendCommand("LISTSCRIPTS").also { it.requireOk("LISTSCRIPTS") }.lines.map { it as List<*> }
                                // GETSCRIPT is sent only when a script named filterset is listed;
                                // otherwise own stays null and no rules are decoded.
                                val own = scripts.firstOrNull { (it.first() as StringToken).value == FILTERSET }?.let { sieve.client.sendCommand("GETSCRIPT", Errors.toBytes(FILTERSET)) }
                                // The script text is the first token of the first GETSCRIPT line.
                                // foreignActive is true when any other listed script carries an
                                // ACTIVE atom, compared case-insensitively: lines [filterset
                                // ACTIVE] and [vacation] give false, while [filterset] and
                                // [vacation ACTIVE] give true.
                                own?.requireOk("GETSCRIPT")
                                (own?.lines?.firstOrNull() as List<*>?)?.firstOrNull()?.let { (it as StringToken).value } to
                                    scripts.any { (it.first() as StringToken).value != FILTERSET && it.any { token -> token is AtomToken && token.value.equals("ACTIVE", true) } }
                            } as Pair<String?, Boolean>
                        }
                        // With no own script, rules is an empty list, so the screen opens with no
                        // rules instead of failing.
                        val rules = ownScript?.let { SieveCodec.decode(it) }.orEmpty()
                        // Folders come from the first emission of the locally cached mailboxes,
                        // not from the server, each copied into a Mailbox whose last two fields
                        // are null and 0.
                        val folders = viewModel.repository.observeMailboxes(account.id).first().map { Mailbox(it.id, it.name, it.role, it.parentId, it.sortOrder, it.totalEmails, it.unreadEmails, null, 0) }
                        viewModel.accounts = rules
                        viewModel.stateFlow.value = FiltersUiState(true, foreignActive, label, rules, folders, viewModel.settings.mailTags.first(), 2)
                        return
                    }
                    // Every non-IMAP account takes the JMAP path; a failure to open the session
                    // falls into the catch below.
                    val jmap = openJmapSession(viewModel.repository, account)
                    // Without the Sieve capability, no script request is made: the first flag is
                    // false and the rules, folders and tags lists are all empty.
                    if (!jmap.session.capabilities.containsKey(SIEVE)) {
                        viewModel.accounts = emptyList<Any>()
                        viewModel.stateFlow.value = FiltersUiState(false, false, label, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), 2)
                        return
                    }
                    val client = viewModel.repository.jmapClient
                    val scripts = fetchSieveScripts(jmap.session, jmap.accountId, jmap.credentials, client)
                    val own = scripts.firstOrNull { it.name == FILTERSET }
                    // The blob is downloaded only when a script named filterset exists, and its
                    // bytes are turned into a string before decoding.
                    val rules = own?.let { SieveCodec.decode(String(client.downloadBlob(jmap.session, jmap.accountId, it.blobId, FILTERSET, SIEVE_TYPE, jmap.credentials))) }.orEmpty()
                    // MailboxFetcher is run directly as a suspend function with the scope as its
                    // argument, and its result is cast to a list; here the folders come from the
                    // server, unlike on the IMAP path.
                    @Suppress("UNCHECKED_CAST")
                    val folders = (MailboxFetcher(jmap.session, jmap.accountId, jmap.credentials, client, null) as suspend (Any?) -> Any?).invoke(scope) as List<Any?>
                    viewModel.accounts = rules
                    // another active script would run instead of the app's own
                    viewModel.stateFlow.value = FiltersUiState(true, scripts.any { it.isActive && it !== own }, label, rules, folders, viewModel.settings.mailTags.first(), 2)
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation stops the coroutine instead of being shown as
                    // a load error by the next handler.
                    throw e
                } catch (e: Exception) {
                    // Other exceptions patch the current state through copy, carrying the message
                    // or an empty string when there is none; the current value must already be a
                    // FiltersUiState or the cast throws.
                    viewModel.stateFlow.update { FiltersUiState.copy(it as FiltersUiState, false, null, false, CacheOperation.LOAD, e.message ?: "", 0, false, 6654) }
                }
            }
            14 -> {
                // after a sign-out (SignOutTask): the removed accounts' cached mail goes
                val viewModel = second as AccountsViewModel
                // first is the list of account ids and second the view model; every id must be a
                // String, and an empty list clears nothing.
                for (id in first as List<*>) viewModel.syncManager.emailDao.clearAccount(id as String)
            }
            else -> throw IllegalStateException("SettingsLoadCoroutines: no body for kind $kind")
        }
    }

    companion object {
        /**
         * -1 lies outside the numbered kinds, so the one-capture constructor cannot collide with
         * them.
         */
        private const val REFRESH = -1
        /**
         * The JMAP capability key checked on the session before any Sieve call.
         */
        const val SIEVE = "urn:ietf:params:jmap:sieve"
        /** The name of the app's own script (app.jmap.calls.JmapGetRequestBuilder kind 25 creates it). */
        const val FILTERSET = "filterset"
        /**
         * The media type sent when downloading the script blob.
         */
        const val SIEVE_TYPE = "application/sieve"
    }
}
