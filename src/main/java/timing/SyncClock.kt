package timing

/** Wall-clock source of the mail sync (when a sync ran); a test can pass its own. */
class SyncClock(private val currentTimeMillis: () -> Long = System::currentTimeMillis) {
    fun now(): Long = currentTimeMillis()
}
