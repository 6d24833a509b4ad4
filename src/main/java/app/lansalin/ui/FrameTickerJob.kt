/*
 * Each breathe() call runs one tick, casting the stored callback by tickerType.
 */
package app.lansalin.ui

import kotlinx.coroutines.delay

class FrameTickerJob(
    private val tickerType: Int,
    private val tickSink: Function1<*, *>,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun breathe(): Any? =
        when (tickerType) {
            0 -> {
                (tickSink as suspend () -> Unit)()
                Unit
            }
            else -> {
                // Nonzero types wait 16 ms, then pass System.nanoTime() and return the callback's
                // result.
                delay(16L)
                (tickSink as (Long) -> Any?)(System.nanoTime())
            }
        }
}
