package app.lansalin.ui2

/** Trigger a single sync pass on the refresher. */
suspend fun refreshOnce(refresher: SyncController) {
    // One pass per call, with no check for a sync already running.
    refresher.sync()
}
