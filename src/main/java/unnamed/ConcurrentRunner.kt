/*
 * A Flow that does nothing until collected; collection passes the stored flows and handlers to
 * combineFlows, with mode choosing the factory and transform arguments.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConcurrentRunner(
    private val steps: Array<Flow<*>>,
    private val handlers: List<*>,
    private val mode: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Only mode 0 takes the first branch; every other byte value uses the else arguments.
        when (mode) {
            0 -> combineFlows(
                collector,
                FlowArrayFactory(steps, 1),
                CombineListTransform(null, handlers, 0),
                steps
            )
            else -> combineFlows(
                collector,
                FlowArrayFactory(steps, 2),
                CombineListTransform(null, handlers, 1),
                steps
            )
        }
    }
}
