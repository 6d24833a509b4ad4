package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ActionCallContinuation(
    private val input: Handle,
    private val block: HandleConsumer,
    private val caseIndex: Byte
) {
    suspend fun CoroutineScope.invoke(): Unit {
        // The variant decides how the handle is wrapped before it is handed over
        when (caseIndex.toInt()) {
            0, 4 -> block.consume(WrappedHandle(input))
            // Cases 1 to 3 pass the handle unchanged, and any index outside 0..4 gets forwarded.
            1, 2, 3 -> block.consume(input)
            else -> block.consume(ForwardingHandle(input))
        }
    }
}
