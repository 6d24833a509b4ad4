/*
 * Emits exactly one value: the first element of bounds that is not Bounds.EMPTY. It emits
 * Bounds.EMPTY when the array is empty or holds only EMPTY entries.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FirstDifferentCoroutine(
    private val bounds: Array<Bounds>
) {
    suspend fun run(collector: FlowCollector<Bounds>) {
        val iterator = bounds.iterator()
        var first: Bounds? = null
        while (iterator.hasNext()) {
            val boundsItem = iterator.next()
            if (boundsItem != Bounds.EMPTY) {
                first = boundsItem
                break
            }
        }
        collector.emit(first ?: Bounds.EMPTY)
    }
}
