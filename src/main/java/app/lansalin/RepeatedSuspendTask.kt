package app.lansalin

import app.lansalin.sync.SessionState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Variant 2 (MainActivity's launch) stores the current account count as seen by the intro. The
 * other variants were library bodies (lazy-list scroll, a count trigger) whose only launcher,
 * ListIndexScroller, is a library copy left out of the build; the real library runs its own.
 */
class RepeatedSuspendTask(
    val target: Any,
    var count: Int,
    completion: Continuation<*>?,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (target as SessionState).setIntroSeenAccountCount(count)
    }
}
