package app.lansalin.connect

import android.content.Context
import app.mail.sync.MailRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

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
}
