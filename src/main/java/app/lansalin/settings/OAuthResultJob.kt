package app.lansalin.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * androidx.lifecycle.n0 kind 18 as AccountsViewModel.openAccount launches it (n0.kt stays excluded): the completion
 * of an OAuth authorization-code sign-in from an activity-result Intent (n0.handleSyncResult: oauth.complete,
 * AccountStore.markAuthorized, authState). Nothing in the app makes that authorization request (its sign-in is the
 * device flow), so no redirect result reaches the job; its body stays in n0.kt and the job ends with no change.
 */
class OAuthResultJob(
    val viewModel: Any?,
    val account: Any?,
    val intent: Any?,
    val accountId: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
