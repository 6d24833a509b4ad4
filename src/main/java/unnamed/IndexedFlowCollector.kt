/*
 * Wraps each value emitted to this collector with a fixed index and sends it to a shared channel,
 * yielding after each send so other coroutines can run.
 */
package unnamed

import kotlinx.coroutines.yield

class IndexedFlowCollector(
    val channel: ChannelSink,
    val index: Int,
) : FlowCollector {
    override suspend fun emit(value: Any?) {
        channel.send(
            IndexedValue(index, value),
        )
        yield()
    }
}
