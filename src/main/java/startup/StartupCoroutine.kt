package startup

import account.AccountCredentials
import android.content.Context
import android.util.Log
import app.lansalin.launch.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The container's start-up work on its app scope, launched once every service and hook is set.
 * Kind 24 brings each account's push subscription up (register skips non-JMAP accounts and
 * subscriptions already registering or active); kind 25 renews the subscriptions that expire
 * within the hour. The periodic "mail-fetch-fallback" work repeats both every 30 minutes.
 */
class StartupCoroutine private constructor(
    private val container: AppContainer,
    private val context: Context?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(kind: Int, container: AppContainer, completion: Continuation<*>?) : this(container, null, kind)

    constructor(container: AppContainer, context: Context, completion: Continuation<*>?, kind: Int) : this(container, context, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val push = container.backgroundSync
        // One failing account does not stop the others.
        for (account in container.settingsStore.getAllAccountInfos() as List<AccountCredentials>) {
            runCatching { if (kind == 24) push.register(account) else push.renewSubscription(account) }
                .exceptionOrNull()?.let { Log.w("Startup", "push upkeep failed for ${account.id}", it) }
        }
    }
}
