package app.lansalin.connect

import app.lansalin.R
import app.lansalin.core.jmap.DeviceAuthorization
import app.lansalin.core.jmap.OAuthMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The manual form's discover button's coroutine (DiscoverAction): signs a JMAP account in through
 * the server's OAuth device authorization, at [server] when one is typed, else at the address's
 * domain.
 */
class ServerConnectTask(
    private val server: String,
    private val viewModel: ConnectViewModel,
    private val email: String,
    private val accountName: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ConnectOAuthFlow(viewModel, email, accountName).runFlow(server)
    }
}

/** The OAuth sign-in of a JMAP server (the other build's unnamed/ConnectOAuthFlow, moved here). */
class ConnectOAuthFlow(
    private val viewModel: ConnectViewModel,
    private val email: String,
    private val accountName: String,
) {
    suspend fun runFlow(configuredUrl: String) {
        val appContainer = viewModel.services

        // A configured URL is used as is; otherwise candidates are discovered
        val discoveryUrls = if (configuredUrl.isNotBlank()) {
            listOf(configuredUrl.trim())
        } else {
            oauthDiscoveryUrls(email)
        }

        // The first candidate whose metadata loads wins
        var oauthMetadata: OAuthMetadata? = null
        var metadataUrl: String? = null
        for (url in discoveryUrls) {
            // Any failure for one candidate is swallowed so the next URL is tried in order.
            oauthMetadata = runCatching { appContainer.mailService.oauthClient.fetchMetadata(url) }.getOrNull()
            if (oauthMetadata != null) {
                metadataUrl = url
                break
            }
        }
        // Reached for an empty candidate list or when every fetch failed.
        if (oauthMetadata == null || metadataUrl == null) {
            viewModel.connectState.value = ConnectFailure(viewModel.getLocalizedString(R.string.connect_oauth_unsupported), emptyList())
            return
        }

        // A local val lets the lambda below capture the non-null metadata.
        val metadata: OAuthMetadata = oauthMetadata
        val authorization: DeviceAuthorization? = runCatching {
            val httpClient = appContainer.mailService.oauthClient
            // The device authorization request runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                httpClient.requestDeviceAuthorization(
                    metadata,
                    "lansalin",
                    "urn:ietf:params:jmap:core urn:ietf:params:jmap:mail urn:ietf:params:jmap:submission offline_access",
                )
            }
        }.getOrNull()
        if (authorization == null) {
            viewModel.connectState.value = ConnectFailure(viewModel.getLocalizedString(R.string.connect_oauth_failed), emptyList())
            return
        }

        // The user code is published before polling starts, so it can be shown while polling
        // waits.
        viewModel.connectState.value = AwaitingApprovalState(
            authorization.userCode,
            authorization.verificationUri,
            authorization.verificationUriComplete,
        )
        // Polling reuses the URL whose metadata actually loaded.
        viewModel.pollDeviceAuthorization(metadataUrl, metadata, authorization, accountName, email)
    }
}

/** Where a JMAP server's OAuth metadata is looked for when none is typed: the address's domain. */
private fun oauthDiscoveryUrls(email: String): List<String> = listOf(email.substringAfter('@'))
