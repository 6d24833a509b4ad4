/*
 * Sends request to requestSink, wrapped according to the first variant byte; does nothing when no
 * sink is set.
 */
package unnamed

internal suspend fun ImportController.importStep(request: ImportRequest, vararg variant: Byte) {
    val sink = requestSink ?: return
    when (variant[0].toInt()) {
        0, 1 -> sink.emit(FinishedRequest(request))
        2 -> sink.emit(request)
        else -> sink.emit(CancelledRequest(request))
    }
}
