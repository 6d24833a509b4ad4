package app.lansalin.connect

import android.content.Context
import app.mail.sync.MailRepository
import app.mail.sync.OAuthProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.coroutineScope

/**
 * The container's sign-in engine (`syncEngine`): runs a provider's device authorization on the
 * app scope so it outlives the screen that started it. [job] is the authorization in progress,
 * at most one at a time (the connect screen's OAuth action reads it as `oauthLauncher`).
 */
class OAuthLauncher(
    @JvmField val mailRepository: MailRepository,
    @JvmField val scope: CoroutineScope,
    @JvmField val context: Context,
) {
    @JvmField var job: Job? = null

    /** Progress of the device sign-in (StateCollector case 0 maps it onto the connect state). */
    @JvmField val eventBus = MutableStateFlow<ConnectEvent>(LoadingEvent)

    /** How it ended: a reset or an error message (StateCollector case 1). */
    @JvmField val statusFlow = MutableSharedFlow<ResetOrError>(extraBufferCapacity = 1)

    /** The device sign-in of [provider] for [email]; the connect screen runs it on [scope] as [job]. */
    suspend fun authorize(provider: OAuthProvider, email: String, name: String) =
        coroutineScope { DevicePollCoroutine(this@OAuthLauncher, provider, email, name)(this) }
}
