/*
 * Runs the connect and account screens. It holds a sign-in state and an accounts-screen state as
 * observable values, each exposed read-only, and the UI changes them through the public methods.
 * The password and token entry points first move the sign-in state out of idle and then launch a
 * task in viewModelScope. The private suspend helpers connect, save the account and end by writing
 * SignedIn or an ErrorInfo. Account lists are read again from the database on every refresh rather
 * than cached, and two startup tasks are launched as soon as the object is created.
 */
package unnamed

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.lansalin.LansalinApplication
import app.lansalin.R
import app.lansalin.core.jmap.DeviceAuthorization
import app.lansalin.core.jmap.OAuthMetadata
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ConnectViewModel(application: Application) : BaseViewModel(application) {

    /**
     * No method in this class assigns these job and target fields.
     */
    var connectJob: Job? = null
    var connectTarget: String? = null
    var probeJob: Job? = null
    var pollJob: Job? = null

    private val appContainer = (application as LansalinApplication).container

    /**
     * The cast widens the initial idle value to SignInUiState so that the other states can be
     * assigned later.
     */
    private val signInState = Deferreds.mutableState(SignInIdle as SignInUiState)
    val signInStateFlow = AccountIds.readOnly(signInState)
    /**
     * Widened to AccountsScreen for the same reason, so that AccountsLoaded and ExistingAccounts
     * can replace NoAccounts.
     */
    private val accountsState = Deferreds.mutableState(NoAccounts as AccountsScreen)
    val accountsStateFlow = AccountIds.readOnly(accountsState)
    private val signInGate = app.mail.sync.Command()
    private val pendingState = Deferreds.mutableState<Any?>(null)
    val pendingStateFlow = AccountIds.readOnly(pendingState)

    init {
        // Launched in this order from the constructor, so they start before any caller can use the
        // instance.
        ComposeUtils.launch(viewModelScope, action = StartupTask(this, 0))
        ComposeUtils.launch(viewModelScope, action = StartupTask(this, 1))
    }

    // A newly added account whose first inbox load failed is still kept; only the failure is logged.
    private fun logInboxFailure(result: AccountAddResult) {
        val error = result.inboxError
        if (error != null) {
            Log.w(
                "LansalinConnect",
                "account ${result.accountId} was added; loading its inbox failed and will be retried on the next refresh",
                error,
            )
        }
    }

    fun refreshAccounts() {
        // Builds AccountsLoaded from the list alone, with no selected value, so any earlier
        // selection is dropped on refresh.
        val accounts = loadAccounts()
        accountsState.value = when {
            accounts.isEmpty() -> defaultScreen()
            else -> AccountsLoaded(accounts)
        }
    }

    /** True while a sign-in is running or waiting for authorization. */
    fun isBusy(): Boolean {
        // Sign-in entry points only guard against SigningIn and Connecting, so a new sign-in may
        // still start while Authorizing.
        return signInState.value is SigningIn || signInState.value is Connecting || signInState.value is Authorizing
    }

    private fun loadAccounts(): List<ImportAccount> {
        // Only OAuth accounts get parsed scopes; every other auth type gets null.
        return appContainer.database.accountsWithoutSettings().map {
            ImportAccount(
                id = it.id,
                name = it.nameOrDerived(),
                email = it.email,
                authType = it.authType,
                scopes = if (it.authType == AuthType.OAUTH) OAuthScope.parse(it.scopes) else null,
            )
        }
    }

    fun selectAccount(selection: SelectedAccount?) {
        val accounts = loadAccounts()
        accountsState.value = when {
            accounts.isEmpty() -> defaultScreen()
            else -> AccountsLoaded(
                accounts,
                selected = selection?.takeIf { selected -> accounts.any { it.id == selected.account.id } },
            )
        }
    }

    // Switches to the account list once accounts exist, unless it is already shown.
    fun refreshAccountsIfEmpty() {
        // Leaves an already shown list alone, so its current selection survives this call.
        if (accountsState.value is AccountsLoaded) return
        val accounts = loadAccounts()
        if (accounts.isNotEmpty()) {
            accountsState.value = AccountsLoaded(accounts)
        }
    }

    // With nothing to list, accounts that still have stored settings lead to the existing-accounts screen.
    private fun defaultScreen(): AccountsScreen {
        val accounts = appContainer.database.getAccounts()
        return when {
            // Runs one settings lookup per stored account and stops at the first account that has
            // settings.
            accounts.any { appContainer.database.getAccountSettings(it.id) != null } -> {
                ExistingAccounts
            }

            else -> NoAccounts
        }
    }

    fun messageFor(failure: ConnectFailure): String? {
        // Maps by position in the enum: ordinals 1, 6 and 7 yield null, meaning no message. Any
        // ordinal above 7 throws.
        return when (failure.ordinal) {
            0 -> getString(R.string.connect_offline)
            1, 6, 7 -> null
            2 -> getString(R.string.connect_refused)
            3 -> getString(R.string.connect_tls_failed)
            4 -> getString(R.string.connect_timed_out)
            5 -> getString(R.string.connect_credentials_rejected)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Applies a new password to the selected account. */
    fun updateAccountCredential(password: String) {
        // Returns without effect if the list is not shown, nothing is selected, an update is
        // already running, the password is blank, or the account no longer exists in the database.
        val loaded = getLoadedAccounts() ?: return
        val selected = loaded.selected ?: return
        if (selected.inProgress || password.isBlank()) return
        val account = appContainer.database.findAccount(selected.account.id) ?: return
        val current = getLoadedAccounts()
        val currentSelected = current?.selected
        if (current != null && currentSelected != null) {
            // Marks the selection busy and clears its error before launching. A repeated call then
            // stops at the inProgress check.
            accountsState.value = current.copy(selected = currentSelected.copy(inProgress = true, error = null))
        }
        ComposeUtils.launch(viewModelScope, action = CredentialUpdateTask(this, account, password, selected))
    }

    /** Starts a sign-in unless one is already running. */
    fun signInWithToken(
        sessionUrl: String,
        name: String,
        email: String,
        token: String,
        authSecret: String,
    ) {
        if (signInState.value is SigningIn || signInState.value is Connecting) return
        // Set before launching so that a second tap returns at the guard above.
        signInState.value = SigningIn
        ComposeUtils.launch(
            viewModelScope,
            action = RemoteOpCoroutine(this, sessionUrl, name, email, token, authSecret),
        )
    }

    /** Checks connectivity first, then signs in in the background. */
    fun signInWithPassword(
        host: String,
        username: String,
        password: String,
        email: String,
    ) {
        if (signInState.value is SigningIn || signInState.value is Connecting) return
        val log = LogSink()
        // When offline, the error carries the single log entry and no coroutine is launched.
        if (!TextRenderer.isOnline(getApplication())) {
            log.entry("Checking this device's network", "no connection")
            signInState.value = ErrorInfo(getString(R.string.connect_offline), log.entries.toList())
            return
        }
        signInState.value = Connecting
        ComposeUtils.launch(
            viewModelScope,
            action = MailActionCoroutine(this, host, username, email, log, password),
        )
    }

    private fun getLoadedAccounts() = accountsState.value as? AccountsLoaded

    private suspend fun signInWithCredentials(
        host: String,
        username: String,
        password: String,
        email: String,
        log: LogSink,
        authSecret: String,
    ) {
        try {
            val trimmedSecret = authSecret.trim()
            // A blank or whitespace-only secret gives a null token URL. For example, "  " trims to
            // empty and becomes null.
            val oauthTokenUrl = if (trimmedSecret.isNotEmpty()) trimmedSecret else null
            // The username is trimmed here but the password is passed as entered.
            val placeholder = Account(host, username.trim(), password, oauth2TokenUrl = oauthTokenUrl)
            val result = RetryPolicy.withRetry(
                placeholder,
                ConnectStepCallback(this, 2),
                SaveAccountStep(this, host, username, password, email, authSecret),
                ConnectStepCallback(this, 3),
            )
            // A failed first inbox load does not fail the sign-in; the account stays and the
            // result still counts as success.
            logInboxFailure(result)
            log.entry("Signing in to $host", "signed in")
            // The repository is told about the account before the UI sees SignedIn.
            appContainer.outboxRepository.onAccountChanged(result.accountId)
            signInState.value = SignedIn
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being shown as a
            // sign-in error.
            throw e
        } catch (t: Throwable) {
            log.error("Signing in to $host", t)
            val entries = log.entries.toList()
            if (t is UnknownHostException) {
                signInState.value = ErrorInfo(getApplication<Application>().getString(R.string.connect_host_unresolved, host),
                    entries)
            } else {
                // Falls back to the exception class name when there is no message.
                val raw = t.message ?: t.javaClass.simpleName
                val httpStatus = (t as? HttpStatusException)?.statusCode
                // Branches are tried in order. A 401 for a Fastmail user keeps the raw message and
                // adds the token hint. Any other 401 or 403 gives the rejected-credentials text,
                // so a Fastmail 403 gets the generic text.
                when {
                    httpStatus == 401 && RetryPolicy.isFastmail(username, host) -> {
                            signInState.value = ErrorInfo("$raw ${getString(R.string.connect_fastmail_token_hint)}",
                                entries)
                    }

                    httpStatus == 401 || httpStatus == 403 -> {
                        signInState.value = ErrorInfo(getString(R.string.connect_credentials_rejected),
                            entries)
                    }

                    else -> {
                        // Only REFUSED, TLS and TIMEOUT are translated; any other class shows the
                        // raw message.
                        when (Builder.classify(t)) {
                            ConnectFailure.REFUSED -> {
                                signInState.value = ErrorInfo(getString(R.string.connect_refused),
                                    entries)
                            }

                            ConnectFailure.TLS -> {
                                signInState.value = ErrorInfo(getString(R.string.connect_tls_failed),
                                    entries)
                            }

                            ConnectFailure.TIMEOUT -> {
                                signInState.value = ErrorInfo(getString(R.string.connect_timed_out),
                                    entries)
                            }

                            else -> {
                                signInState.value = ErrorInfo(raw, entries)
                            }
                        }
                    }
                }
            }
        }
    }

    private suspend fun refreshToken(
        explicitSessionUrl: String?,
        nameHint: String,
        token: String,
        email: String,
    ) {
        try {
            // The token is sent both to discover the session URL and to look up the account email.
            // A failed lookup falls back to nameHint.
            val sessionUrl =
                appContainer.outboxRepository.discoverSessionUrl(explicitSessionUrl, BearerToken(token))
            val name = runCatching {
                appContainer.outboxRepository.findAccountEmail(sessionUrl, BearerToken(token))
            }.getOrNull() ?: nameHint
            // Reuses a stored JMAP API-token account whose session URL and email match, ignoring
            // case. The value is null when there is no match.
            val existing = appContainer.database.getAccounts()
                .firstOrNull {
                    it.type == DistributorType.JMAP && it.authType == AuthType.API_TOKEN && it.sessionUrl.equals(
                        sessionUrl,
                        ignoreCase = true,
                    ) && it.email.equals(name, ignoreCase = true)
                }
            val placeholder = Account(
                sessionUrl,
                name,
                token,
                authType = AuthType.API_TOKEN,
            )
            val result = RetryPolicy.withRetry(
                placeholder,
                ConnectStepCallback(this, 4),
                SaveAccountStep(
                    existing,
                    this,
                    token,
                    sessionUrl,
                    name,
                    email,
                ),
                ConnectStepCallback(this, 5),
            )
            logInboxFailure(result)
            appContainer.outboxRepository.onAccountChanged(result.accountId)
            signInState.value = SignedIn
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            val httpStatus = (t as? HttpStatusException)?.statusCode
            // Unlike the password path, this error carries no log entries.
            val message = when (httpStatus) {
                401, 403 -> getString(R.string.connect_token_rejected)
                else -> t.message ?: t.javaClass.simpleName
            }
            signInState.value = ErrorInfo(message)
        }
    }

    private suspend fun pollDeviceAuthorization(
        name: String,
        oauth: OAuthMetadata,
        authorization: DeviceAuthorization,
        sessionUrl: String,
        fallbackName: String,
    ) {
        // The wait is at least one second. The deadline is fixed once from expiresIn.
        var intervalSeconds = if (authorization.interval < 1) 1L else authorization.interval.toLong()
        val deadline = System.currentTimeMillis() + authorization.expiresIn * 1000L

        while (System.currentTimeMillis() < deadline) {
            // The delay comes before each poll, so the first request goes out one interval after
            // the start.
            delay(intervalSeconds * 1000L)
            // Each poll runs on the IO dispatcher.
            val result = withContext(
                Dispatchers.IO,
                NetworkTaskStep(
                    authorization.deviceCode,
                    "lansalin",
                    oauth,
                    appContainer.outboxRepository.accountRegistry,
                ),
            )
            when (result) {
                is PollResult.Success -> {
                    // Whether account creation succeeds or fails, the return below stops polling,
                    // so the device code is not used again.
                    signInState.value = SigningIn
                    try {
                        appContainer.outboxRepository.createJmapAccount(
                            nameOrDerived = name,
                            sessionUrl = sessionUrl,
                            oauth = oauth,
                            result = result.tokens,
                            fallbackName = fallbackName,
                        )
                        signInState.value = SignedIn
                    } catch (e: CancellationException) {
                        throw e
                    } catch (t: Throwable) {
                        signInState.value = ErrorInfo(t.message ?: t.javaClass.simpleName)
                    }
                    return
                }

                is PollResult.Pending -> {}
                is PollResult.SlowDown -> intervalSeconds += 5
                is PollResult.Denied -> {
                    signInState.value = ErrorInfo(getString(R.string.connect_oauth_denied))
                    return
                }
            }
        }
        // Reached only when the deadline passes without success or denial.
        signInState.value = ErrorInfo(getString(R.string.connect_oauth_expired))
    }

    /** Probes the account's servers and stores what was found for it. */
    suspend fun probeAndSave(account: Account) {
        // If probing throws, the exception reaches the caller and nothing is saved.
        val result = appContainer.outboxRepository.probe(account)
        appContainer.database.saveProbeResult(result.kind, account.id, result.incoming, result.outgoing, result.name)
    }

    private fun getString(id: Int): String {
        // Resolves through the application so that strings follow its current resources.
        return getApplication<Application>().getString(id)
    }
}
