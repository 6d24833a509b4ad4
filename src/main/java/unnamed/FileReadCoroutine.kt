package unnamed

import androidx.compose.foundation.MutatePriority
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Runs [request] on its caller's context and completes its acknowledgement
 * with the outcome.
 */
internal fun completeUpdateTask(handler: UpdateHandler, request: UpdateRequest): suspend () -> Boolean = {
    val ack = request.ack
    ack.completeWith(
        runCatching {
            // Elements of the current coroutineContext override the caller's on conflict. Any
            // failure completes ack exceptionally instead of throwing.
            withContext(request.callerContext + coroutineContext) {
                handler.applyUpdate(request, null)
            }
        },
    )
}

/**
 * Reads [source]'s file. If it cannot be opened and no longer exists a
 * [MissingFileResult] is returned; otherwise the read is retried once.
 */
internal fun readFileTask(source: FileSource): suspend () -> Any? = {
    try {
        FileInputStream(source.file).use { readStream(it) }
    } catch (e: FileNotFoundException) {
        // A file that vanished gives MissingFileResult instead of an error.
        if (!source.file.exists()) {
            MissingFileResult(true)
        } else {
            // The file exists but could not be opened, so one retry follows. A second
            // FileNotFoundException is rethrown via fileNotFound with the parent directory.
            try {
                FileInputStream(source.file).use { readStream(it) }
            } catch (e: Exception) {
                throw if (e is FileNotFoundException) fileNotFound(source.file.parent, e) else e
            }
        }
    }
}

/**
 * Shows for at most 1.5 seconds, then dismisses [target] unless [priority]
 * is [MutatePriority.PreventUserInput].
 */
internal fun showWithTimeoutTask(
    target: Dismissible,
    show: suspend () -> Unit,
    priority: MutatePriority,
): suspend () -> Unit = {
    try {
        withTimeout(1500L) { show() }
    } finally {
        // Also runs after the 1500 ms timeout or cancellation; the exception still propagates
        // after dismissing.
        if (priority != MutatePriority.PreventUserInput) {
            target.dismiss()
        }
    }
}
