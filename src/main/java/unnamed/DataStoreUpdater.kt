/*
 * Runs a transform on the held value while holding the latch, and only before initialization ends.
 * A changed result goes to scope.i and is then stored, and the current value is returned.
 */
package unnamed

class DataStoreUpdater(
    val mutex: CompletionLatch,
    val initState: Flag,
    val dataHolder: ExpansionState,
    val scope: kk0
) {

    suspend fun updateData(transform: Source): Any? {
        mutex.acquire()
        try {
            // Throws IllegalStateException once initState is true.
            check(!initState.value) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }

            val newData = transform.update(dataHolder.value)
            if (newData != dataHolder.value) {
                scope.i(newData, false)
                dataHolder.value = newData
            }

            return dataHolder.value
        } finally {
            // Releasing in finally frees the latch even when the check or the transform throws.
            mutex.release(null)
        }
    }
}
