/*
 * Waits until the pointer named interval moves past touch slop or the gesture is cancelled,
 * handing the other four values to a GestureCallback built with 7.
 */
package app.lansalin.ui

import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import callbacks.GestureCallback
import states.DataSourceState
import states.SinkState
import states.SyncState
import sync.SyncSource

class SyncJob(
    private val interval: PointerId,
    private val source: SyncSource,
    private val dataSource: DataSourceState,
    private val state: SyncState,
    private val sink: SinkState,
) {

    /**
     * Returns the change that crossed the slop, or null if the pointer lifted or was consumed
     * first.
     */
    suspend operator fun AwaitPointerEventScope.invoke(): PointerInputChange? =
        awaitTouchSlopOrCancellation(interval, GestureCallback(source, dataSource, state, sink, 7))
}
