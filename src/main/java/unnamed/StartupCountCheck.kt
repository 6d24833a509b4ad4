package unnamed

import app.lansalin.sync.SessionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * MainActivity's splash check, run with runBlocking: the account count stored when the intro was
 * last seen.
 */
class StartupCountCheck(private val settings: SessionState) : suspend (CoroutineScope) -> Int? {

    override suspend fun invoke(scope: CoroutineScope): Int? = settings.introSeenAccountCount.first()
}
