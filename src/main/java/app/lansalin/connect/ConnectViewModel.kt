package app.lansalin.connect

import android.app.Application
import android.util.Log
import account.AccountCredentials
import account.AuthType
import account.MailProtocol
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.lansalin.R
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.core.jmap.DeviceAuthorization
import app.lansalin.core.jmap.OAuthMetadata
import app.jmap.calls.AuthSuccess
import app.jmap.calls.JmapCredentials
import app.jmap.calls.FailedResult
import app.jmap.calls.PollPending
import app.jmap.calls.PollSlowDown
import app.jmap.calls.RequestException
import account.MailEndpoint
import account.OAuthCredentials
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.mail.sync.ErrorTag
import app.mail.sync.OAuthProvider
import shared.AppContainerProvider.appContainer
import util.isOnline
import work.SyncThrottle
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

class ConnectViewModel(
    application: Application,
) : AndroidViewModel(application) {

    private val container = appContainer(application)

    /** The container, as the connect screens and lambdas read it. */
    @JvmField val services = container

    @JvmField val connectState = MutableStateFlow<ConnectState>(ConnectIdle)

    /** State of the connect flow. */
    val connectStateFlow: StateFlow<ConnectState> = connectState.asStateFlow()

    /** The account list, or the state shown when there is none. */
    @JvmField val accountsState = MutableStateFlow<AccountListState>(EmptyListing)
    val accountsStateFlow: StateFlow<AccountListState> = accountsState.asStateFlow()

    @JvmField val throttle = SyncThrottle(2)

    private val pendingAccount = MutableStateFlow<StoredAccount?>(null)
    val pendingAccountFlow: StateFlow<StoredAccount?> = pendingAccount.asStateFlow()

    @JvmField var signInJob: Job? = null

    @JvmField var refreshJob: Job? = null

    /** The running discover/sign-in started from the manual form (DiscoverAction). */
    @JvmField var connectJob: Job? = null

    private var loginName: String? = null

    private var loginJob: Job? = null

    /** Rebuilds the account list from the stored accounts, or the empty state when there are none. */
    fun publishAccountList() {
        val items = buildAccountItems()
        // An empty list falls back to the saved-credentials or empty state instead of showing an
        // empty Listing.
        accountsState.value = if (items.isEmpty()) determineState() else Listing(items)
    }

    /** Connects a JMAP account with an API token, reusing a stored account for the same server and user. */
    private suspend fun connectWithToken(
        rawUrl: String,
        username: String,
        token: String,
        accountName: String,
    ) {
        try {
            val sessionUrl = container.mailService.resolveSessionUrl(rawUrl, JmapCredentials.Bearer(token))
            // Falls back to the typed username when the server doesn't report one.
            val resolvedUsername = runCatching {
                container.mailService.fetchUsername(sessionUrl, JmapCredentials.Bearer(token))
            }.getOrNull() ?: username
            // Server and team are compared case-insensitively. When no stored account matches,
            // existing is null and addOrReplace receives null.
            val existing = (container.settingsStore.loadAccounts() as List<StoredAccount>).firstOrNull { account ->
                account.protocol == MailProtocol.JMAP &&
                    account.authType == AuthType.API_TOKEN &&
                    account.server.equals(sessionUrl, ignoreCase = true) &&
                    account.username.equals(resolvedUsername, ignoreCase = true)
            }
            val result = addAccount(
                AccountCredentials(
                    sessionUrl,
                    resolvedUsername,
                    token, "", MailProtocol.JMAP, null as MailEndpoint?, null as MailEndpoint?, null as OAuthCredentials?,
                    AuthType.API_TOKEN, null, 0,
                ),
                this::syncAccountDetails,
                PrimeAccountLambda(existing, this, token, sessionUrl, resolvedUsername, accountName, null) as suspend () -> AddedAccount,
                { publishAccountList() },
            )
            // A failed inbox load is only logged; the account is still activated and reported as
            // Connected.
            logInboxFailure(result)
            container.mailService.activateAccount(result.accountId)
            connectState.value = Connected
        } catch (cause: CancellationException) {
            throw cause // Don't swallow the coroutine being cancelled out from under us
        } catch (cause: Throwable) {
            // 401 and 403 mean the token itself was refused.
            val status = (cause as? RequestException)?.statusCode
            // Any other failure shows the exception message, or the class name when there is none.
            val message = if (status == 401 || status == 403) {
                getLocalizedString(R.string.connect_token_rejected)
            } else {
                cause.message ?: cause.javaClass.simpleName
            }
            connectState.value = ConnectFailure(message, emptyList())
        }
    }

    /** Polls the OAuth device authorization until it is approved, denied or expired. */
    suspend fun pollDeviceAuthorization(
        server: String,
        metadata: OAuthMetadata,
        authorization: DeviceAuthorization,
        accountName: String,
        login: String,
    ) {
        // A reported interval of zero or less is raised to 1 second, so the loop never busy-polls.
        var interval = authorization.interval.coerceAtLeast(1).toLong()
        // The deadline is absolute, in milliseconds. Example: expiresIn 600 ends polling 600000 ms
        // from now. The loop always exits through a terminal state: success, denial, or the expiry
        // message below.
        val deadline = authorization.expiresIn * 1000L + System.currentTimeMillis()
        while (System.currentTimeMillis() < deadline) {
            // The wait comes before each poll, so the first token request happens one full
            // interval after the authorization starts. Example: interval 5 gives a first poll
            // after 5000 ms.
            delay(1000 * interval)
            when (val result = container.mailService.oauthClient.pollDeviceToken(authorization.deviceCode, "lansalin", metadata)) {
                is AuthSuccess -> {
                    connectState.value = Connecting
                    val outcome = runCatching {
                        container.mailService.completeOAuthSignIn(server, accountName, metadata, result.tokens, login)
                    }
                    val error = outcome.exceptionOrNull()
                    connectState.value = if (error == null) {
                        Connected
                    } else {
                        ConnectFailure(error.message ?: error.javaClass.simpleName, emptyList())
                    }
                    return
                }
                is PollPending -> Unit
                // The server asked for a longer interval between polls.
                is PollSlowDown -> interval += 5
                is FailedResult -> {
                    connectState.value = ConnectFailure(getLocalizedString(R.string.connect_oauth_denied), emptyList())
                    return
                }
            }
        }
        connectState.value = ConnectFailure(getLocalizedString(R.string.connect_oauth_expired), emptyList())
    }

    /** Fetches the account's details from the server and stores them. */
    suspend fun syncAccountDetails(credentials: AccountCredentials) {
        val info = container.mailService.fetchAccountInfo(credentials)
        container.settingsStore.updateDetails(info.accountId, credentials.id, info.email, info.username, info.name)
    }

    /** Whether a connect attempt is in flight. */
    val isConnecting: Boolean
        get() = {
            val state = connectState.value
            state is Connecting || state is Verifying || state is AwaitingApprovalState
        }()

    /** The current listing, or null when the account list isn't shown. */
    val currentAccountList: Listing?
        get() = accountsState.value as? Listing

    /** Shows the account list with [selected] selected, if that account is still listed. */
    fun selectAccount(selected: SignInTarget?) {
        val items = buildAccountItems()
        val mailbox = when {
            items.isEmpty() -> this.determineState()
            // A selection is kept only while an account with the same section is still in the
            // list; otherwise nothing is selected.
            selected != null && items.any { it.id == selected.account.id } -> Listing(items, selected)
            else -> Listing(items, null)
        }
        accountsState.value = mailbox
    }

    /** Switches to the account list if it isn't shown yet and there are accounts to list. */
    fun ensureAccountList() {
        // This only switches when the list isn't already shown, so an existing selection survives
        // account updates.
        if (accountsState.value !is Listing) {
            val items = buildAccountItems()
            if (items.isNotEmpty()) {
                accountsState.value = Listing(items)
            }
        }
    }

    /** Builds the rows of the account list: the imported accounts still waiting for a sign-in (no readable secret). */
    fun buildAccountItems(): ArrayList<PendingAccount> = ArrayList((container.settingsStore.getUnlinkedAccounts() as List<StoredAccount>).map { item ->
        val brand = if (item.authType == AuthType.OAUTH) OAuthProvider.MICROSOFT else null
        // A provider brand is resolved only for OAuth accounts; other rows get null.
        PendingAccount(
            item.id,
            item.name ?: item.email(),
            item.email() ?: item.username,
            item.authType,
            brand,
        )
    })

    /** Renames the selected account, marking its row busy meanwhile. */
    fun renameAccount(newName: String) {
        val current = currentAccountList ?: return
        val selected = current.selected ?: return
        // This ignores a rename while the row is already busy or when the new name is blank.
        if (selected.verifying || newName.isBlank()) return
        val existing = container.settingsStore.findAccount(selected.account.id) ?: return
        val listing = currentAccountList
        if (listing != null) {
            val shown = listing.selected
            if (shown != null) {
                // The row is marked busy and its old failure cleared before the rename runs. The
                // flag is cleared by selectAccount below, which rebuilds the row from the copy
                // captured before it was marked.
                accountsState.value = Listing.withSelected(listing, SignInTarget.copy(shown, true, null, null, false, 24))
            }
        }
        viewModelScope.launch {
            container.settingsStore.rename(existing.id, newName)
            // The row stays selected only if its section is still listed after the rename.
            selectAccount(selected)
        }
    }

    /** Applies [edit] to the selected row. */
    fun updateSelection(edit: SignInTarget.() -> SignInTarget) {
        val current = currentAccountList ?: return
        val selected = current.selected ?: return
        accountsState.value = Listing.withSelected(current, selected.edit())
    }

    private fun logInboxFailure(result: AddResult) {
        val error = result.inboxError
        if (error != null) {
            Log.w(
                "LansalinConnect",
                "account ${result.accountId} was added; loading its inbox failed and will be retried on the next refresh",
                error,
            )
        }
    }

    /** Signs in with an e-mail address and password, logging each step. */
    fun connectWithEmail(email: String, password: String, accountName: String, login: String) {
        // Guard so a double-tap can't start two connects.
        if (connectState.value is Connecting || connectState.value is Verifying) return

        val log = SignInLog()
        // The offline check runs before the state changes to Verifying, so the failure carries
        // only this one log entry and no coroutine is started.
        if (!isOnline(getApplication<Application>())) {
            log.addOutcome("Checking this device's network", "no connection")
            connectState.value = ConnectFailure(
                getLocalizedString(R.string.connect_offline),
                log.entries.toList(),
            )
            return
        }
        // Verifying is set synchronously so the guard above rejects a second tap before save
        // starts.
        connectState.value = Verifying
        viewModelScope.launch {
            // The part after '@' is used as the server. If the address has no '@', substringAfter
            // returns the whole string.
            save(email.substringAfter('@'), email, password, accountName, log, login)
        }
    }

    /** Connects to [server] with the given credentials. */
    fun connectJmap(server: String, username: String, password: String, accountName: String, login: String) {
        if (connectState.value is Connecting || connectState.value is Verifying) return
        // The state is set synchronously before launching, so a second call sees Connecting and
        // returns at the guard.
        connectState.value = Connecting
        viewModelScope.launch {
            connectWithToken(server, username, password, accountName)
        }
    }

    /** Adds the account and reports the outcome, with the sign-in steps in [log]. */
    suspend fun save(
        server: String,
        username: String,
        password: String,
        accountName: String,
        log: SignInLog,
        login: String,
    ) {
        try {
            val trimmedUsername = username.trim()
            // A blank login becomes null rather than an empty string.
            val trimmedLogin = login.trim().takeIf { it.isNotEmpty() }
            val account = AccountCredentials(
                server,
                trimmedUsername,
                password, "", MailProtocol.JMAP, null as MailEndpoint?, null as MailEndpoint?, null as OAuthCredentials?, AuthType.BASIC,
                trimmedLogin, 0,
            )
            // The server and password are checked before the account is stored, so a refused sign-in leaves nothing behind.
            syncAccountDetailsForCase0(account)
            val result = addAccount(
                account,
                this::syncAccountDetails,
                PrimeAccountLambda(this, server, username, password, accountName, login, null) as suspend () -> AddedAccount,
                { publishAccountList() },
            )
            logInboxFailure(result)
            log.addOutcome("Signing in to $server", "signed in")
            container.mailService.activateAccount(result.accountId)
            connectState.value = Connected
        } catch (cause: CancellationException) {
            // User backed out mid-sign-in
            throw cause
        } catch (cause: Throwable) {
            log.logError("Signing in to $server", cause)
            val copy = log.entries.toList()
            // An unresolved host is reported before any status check, with the server name in the
            // message.
            if (cause is UnknownHostException) {
                val details = getApplication<Application>().getString(R.string.connect_host_unresolved, server)
                connectState.value = ConnectFailure(details, copy)
                return
            }

            var message = cause.message ?: cause.javaClass.simpleName
            val status = (cause as? RequestException)?.statusCode
            when {
                // For this kind of account a 401 keeps the server's message and appends a hint. It
                // must come before the generic 401/403 branch, or that branch would win.
                status == 401 && isFastmailAccount(username, server) -> {
                    val feedback = message + " " + getLocalizedString(R.string.connect_fastmail_token_hint)
                    connectState.value = ConnectFailure(feedback, copy)
                }

                status == 401 || status == 403 -> {
                    val feedback = getLocalizedString(R.string.connect_credentials_rejected)
                    connectState.value = ConnectFailure(feedback, copy)
                }

                else -> {
                    // Known transport failures get a readable message; anything else keeps the raw one.
                    when (ErrorTag.classify(cause).ordinal) {
                        // These are matched by ordinal, as in requestFailure. Ordinals not listed
                        // keep the raw message from the exception.
                        2 -> message = getLocalizedString(R.string.connect_refused)
                        3 -> message = getLocalizedString(R.string.connect_tls_failed)
                        4 -> message = getLocalizedString(R.string.connect_timed_out)
                    }
                    connectState.value = ConnectFailure(message, copy)
                }
            }
        }
    }

    /** The state shown when no account is listed. */
    fun determineState(): AccountListState {
        val store = container.settingsStore
        // SavedCredentials is shown when at least one stored account still has saved credentials,
        // even though no account is listed.
        return if ((store.loadAccounts() as List<StoredAccount>).any { store.getAccountInfo(it.id) != null }) SavedCredentials else EmptyListing
    }

    /** The message for a failure of kind [tag], or null when none is shown. */
    private fun requestFailure(tag: ErrorTag): String? = when (tag.ordinal) {
        0 -> getLocalizedString(R.string.connect_offline)
        1, 6, 7 -> null
        2 -> getLocalizedString(R.string.connect_refused)
        3 -> getLocalizedString(R.string.connect_tls_failed)
        4 -> getLocalizedString(R.string.connect_timed_out)
        5 -> getLocalizedString(R.string.connect_credentials_rejected)
        else -> throw NoWhenBranchMatchedException()
    }

    fun getLocalizedString(resId: Int): String = getApplication<Application>().getString(resId)

    /** IMAP/SMTP servers suggested for the typed address's domain; ConnectEffects label 1 fills the form from it. */
    @JvmField val pendingImport = MutableStateFlow<ImapSuggestion?>(null)

    private var importJob: Job? = null

    /** Leaves the imported account's sign-in form. */
    fun closeImportAccount() = selectAccount(null)

    /** Shows the password form for an OAuth account (an app password instead of the browser sign-in). */
    fun switchImportToAppPassword() = updateSelection { SignInTarget(account, verifying, null, approval, offerAppPasswordFallback, true) }

    /** Stops a browser sign-in of the selected account and clears its code. */
    fun cancelImportOAuth() {
        importJob?.cancel()
        updateSelection { SignInTarget.copy(this, false, null, null, offerAppPasswordFallback, 16) }
    }

    /** Signs the selected imported account in through its provider's device sign-in. */
    fun startImportOAuth() {
        val selected = currentAccountList?.selected ?: return
        val provider = selected.account.provider ?: return
        if (selected.verifying) return
        updateSelection { SignInTarget.copy(this, true, null, null, false, 0) }
        importJob = viewModelScope.launch {
            try {
                container.syncEngine.authorize(provider, selected.account.email, selected.account.label)
                selectAccount(null)
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Throwable) {
                // The app-password offer is shown after a failed browser sign-in.
                updateSelection { SignInTarget.copy(this, false, cause.message ?: cause.javaClass.simpleName, null, true, 0) }
            }
        }
    }

    /**
     * Suggests IMAP/SMTP servers for [username]'s domain from its DNS SRV records (MergedSuspendBlocks kind 6 =
     * [ServerSuggestionJob]); nothing for JMAP or an address without a domain. The form's effect
     * restarts on every key, which cancels a lookup still waiting here.
     */
    suspend fun suggestImapServers(protocol: MailProtocol, username: String) {
        val domain = username.substringAfter('@', "").trim().lowercase()
        if (protocol != MailProtocol.IMAP || domain.isEmpty() || pendingImport.value?.domain == domain) return
        delay(500)
        coroutineScope { ServerSuggestionJob(this@ConnectViewModel, domain, username, null, 6).invoke(this) }
    }

    /** Stores a new password for the selected imported account and checks it against the server. */
    fun updateAccountCredential(password: String) {
        val selected = currentAccountList?.selected ?: return
        // Nothing happens while an update runs or when the password is blank.
        if (selected.verifying || password.isBlank()) return
        val account = container.settingsStore.findAccount(selected.account.id) ?: return
        updateSelection { SignInTarget.copy(this, true, null, null, false, 24) }
        importJob = viewModelScope.launch {
            try {
                container.settingsStore.updatePassword(account.id, password)
                container.mailService.sync(container.settingsStore.getAccountInfo(account.id), null, 50, null)
                throttle.events.value = null
                selectAccount(null)
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Throwable) {
                val status = (cause as? RequestException)?.statusCode
                val message = if (status == 401 || status == 403) getLocalizedString(R.string.connect_bad_credentials) else cause.message ?: cause.javaClass.simpleName
                updateSelection { SignInTarget.copy(this, false, message, null, false, 24) }
            }
        }
    }

    init {
        // These collectors run for the lifetime of the view model and are cancelled with
        // viewModelScope. Every store change rebuilds the list and drops any selection.
        viewModelScope.launch { (container.settingsStore.accountsState.flow as kotlinx.coroutines.flow.Flow<*>).collect { publishAccountList() } }

        viewModelScope.launch { container.mailService.accountUpdates.collect { ensureAccountList() } }

        // The device sign-in engine's events and results map onto the connect state.
        viewModelScope.launch { container.syncEngine.eventBus.collect(StateCollector(this@ConnectViewModel, 0)) }
        viewModelScope.launch { container.syncEngine.statusFlow.collect(StateCollector(this@ConnectViewModel, 1)) }
    }
}

/** An added account, and the failure of its first inbox load (null when it loaded). */
class AddResult(val accountId: String, val inboxError: Throwable?)

/**
 * Saves an account ([save]), checks it against the server and stores what the server says
 * ([details]; a new account is removed again when that fails), shows it ([publish]) and loads its
 * inbox once; a failed inbox load is returned rather than thrown.
 */
suspend fun ConnectViewModel.addAccount(
    credentials: AccountCredentials,
    details: suspend (AccountCredentials) -> Unit,
    save: suspend () -> AddedAccount,
    publish: () -> Unit,
): AddResult {
    val added = save()
    try {
        details(AccountCredentials.withId(credentials, added.id))
    } catch (e: Throwable) {
        if (added.created) services.settingsStore.removeAccount(added.id)
        throw e
    }
    publish()
    val stored = services.settingsStore.getAccountInfo(added.id)
    val inboxError = runCatching { services.mailService.sync(stored, null, 50, null) }.exceptionOrNull()
    return AddResult(added.id, inboxError)
}
