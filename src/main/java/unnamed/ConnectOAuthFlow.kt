package unnamed

import app.lansalin.R
import app.lansalin.core.jmap.DeviceAuthorization
import app.lansalin.core.jmap.OAuthMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class ConnectOAuthFlow(
    private val viewModel: ConnectViewModel,
    private val email: String,
    private val password: String,
) {
    suspend fun runFlow(configuredUrl: String) {
        val appContainer = viewModel.appContainer

        // A configured URL is used as is; otherwise candidates are discovered
        val discoveryUrls = if (configuredUrl.isNotBlank()) {
            listOf(configuredUrl.trim())
        } else {
            appContainer.repository.oauthDiscoveryUrls(email)
        }

        // The first candidate whose metadata loads wins
        var oauthMetadata: OAuthMetadata? = null
        var metadataUrl: String? = null
        for (url in discoveryUrls) {
            // Any failure for one candidate is swallowed so the next URL is tried in order.
            oauthMetadata = runCatching { appContainer.repository.fetchOAuthMetadata(url) }.getOrNull()
            if (oauthMetadata != null) {
                metadataUrl = url
                break
            }
        }
        // Reached for an empty candidate list or when every fetch failed.
        if (oauthMetadata == null || metadataUrl == null) {
            viewModel.oauthState.value = ConnectOAuthState.Failed(viewModel.getString(R.string.connect_oauth_unsupported))
            return
        }

        // A local val lets the lambda below capture the non-null metadata.
        val metadata: OAuthMetadata = oauthMetadata
        val authorization: DeviceAuthorization? = runCatching {
            val httpClient = appContainer.repository.httpClient
            // The device authorization request runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                httpClient.requestDeviceAuthorization(
                    metadata,
                    "client-id-placeholder",
                    "urn:ietf:params:jmap:core urn:ietf:params:jmap:mail urn:ietf:params:jmap:submission offline_access",
                )
            }
        }.getOrNull()
        if (authorization == null) {
            viewModel.oauthState.value = ConnectOAuthState.Failed(viewModel.getString(R.string.connect_oauth_failed))
            return
        }

        // The user code is published before polling starts, so it can be shown while polling
        // waits.
        viewModel.oauthState.value = ConnectOAuthState.Waiting(
            authorization.userCode,
            authorization.verificationUri,
            authorization.verificationUriComplete,
        )
        // Polling reuses the URL whose metadata actually loaded.
        viewModel.pollDeviceAuthorization(metadataUrl, metadata, authorization, email, password)
    }
}

class MutexGuardedRun(
    private val priority: MutationPriority,
    private val mutatorLock: MutatorLock,
    private val block: suspend (Any?) -> Any?,
    private val receiver: Any?,
) {
    suspend fun runWorker(coroutineScope: CoroutineScope): Any? {
        // Throws if the scope's context has no Job.
        val claim = MutationClaim(priority, coroutineScope.coroutineContext[Job]!!)
        mutatorLock.claim(claim)
        val mutex = mutatorLock.mutex
        mutex.lock()
        try {
            try {
                return block(receiver)
            } finally {
                // Only clear the slot if no newer claim replaced this one
                mutatorLock.current.compareAndSet(claim, null)
            }
        } finally {
            // The outer finally releases the mutex after the slot is cleared, whether the block
            // returned or threw.
            mutex.unlock()
        }
    }
}
