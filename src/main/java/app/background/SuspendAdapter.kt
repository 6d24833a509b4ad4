/*
 * Runs one BlockAction in three ways: wrapped in a FilterCollector for a SuspendRunner, directly,
 * or directly once a scope's context has been checked for a transaction element.
 */
package app.background

import app.lansalin.task.TransactionElementKey
import app.lansalin.ui.FilterCollector
import kotlinx.coroutines.CoroutineScope

class SuspendAdapter(private val block: BlockAction) {

    suspend fun execute(runner: SuspendRunner) {
        runner.execute(FilterCollector(block = block))
    }

    suspend fun executeWith(holder: ActionHolder) = block.invoke()

    suspend fun executeIn(scope: CoroutineScope): Any? {
        val element = scope.coroutineContext[TransactionElementKey]
        // When the element is missing, the call ends here and the block never runs.
        if (element == null) {
            throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
        }
        return block.invoke()
    }
}
