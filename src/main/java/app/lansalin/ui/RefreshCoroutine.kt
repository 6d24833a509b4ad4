package app.lansalin.ui

/** Trigger a single sync pass on the refresher. */
suspend fun refreshOnce(refresher: SyncController) {
    // One pass per call, with no check for a sync already running.
    refresher.sync()
}

/** The mail screen's refresh on entering an account (MailScreen's LaunchedEffect keyed on the account): one [refreshOnce]. */
class RefreshCoroutine(private val refresher: SyncController, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = refreshOnce(refresher)
}
