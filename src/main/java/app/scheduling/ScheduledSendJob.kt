/*
 * Runs one of four actions chosen by kind, casting obj to the type that branch needs. Kind 0
 * passes time to g.b of a d3.j. Kind 1 cancels the scheduled send keyed by time and its queued
 * work. Kind 2 passes Offset(time) to an Animatable. Any other kind waits time milliseconds, then
 * fails the pending continuation i.
 */
package app.scheduling

import android.util.Log
import app.agenda.MailViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

object ScheduledSendJob {

    suspend fun run(kind: Int, time: Long, obj: Any) {
        when (kind) {
            0 -> (obj as d3.j).g.b(time)
            1 -> {
                val viewModel = obj as MailViewModel
                try {
                    // The finally block cancels the queued work even when the repository call
                    // throws.
                    try {
                        viewModel.repository.cancelScheduledSend(time)
                    } finally {
                        // Cancel the unique work queued for this scheduled send.
                        val workManager = androidx.work.impl.WorkManagerImpl.M(viewModel.e())
                        workManager.n.a(u5.c_2(workManager, "scheduled-send-$time", true))
                    }
                } catch (e: CancellationException) {
                    // Rethrowing keeps coroutine cancellation propagating, while any other failure
                    // is only logged.
                    throw e
                } catch (e: Throwable) {
                    Log.w("LansalinMail", "scheduled cancel failed", e)
                }
            }
            2 -> (obj as androidx.compose.animation.core.Animatable).c(androidx.compose.ui.geometry.Offset(time), k0.z_2.d)
            else -> {
                // The last millisecond is awaited as a separate delay.
                delay(time - 1L)
                delay(1L)
                val deferred = (obj as androidx.compose.ui.input.pointer.AwaitPointerEventScope).i
                // Nothing is resumed when no continuation is pending.
                if (deferred != null) {
                    deferred.resumeWith(Result.failure(z1.i_2(time)))
                }
            }
        }
    }
}
