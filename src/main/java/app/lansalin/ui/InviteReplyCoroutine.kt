/*
 * Two suspend routines share this name. The first schedules a message for a timestamp; on failure
 * it puts the request back into requestState and sets an error text. The second starts an entry
 * effect and drives a progress value down over frame time, then collapses the animation and calls
 * onDone.
 */
package app.lansalin.ui

import android.app.Application
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import app.lansalin.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Cancellation is rethrown so the coroutine still stops. Any other failure restores the request so
 * it can be retried.
 */
internal suspend fun InviteReplyCoroutine(
	sender: MessageSender,
	request: ComposeRequest,
	timestamp: Long,
	requestState: MutableState<ComposeRequest?>,
	errorState: MutableState<String?>
) = runCatching { sender.scheduleSend(request, timestamp) }.fold(
	onSuccess = { _ -> },
	onFailure = { cause ->
		if (cause is CancellationException) throw cause
		requestState.value = request
		errorState.value = cause.message ?: "Couldn't schedule that message."
	}
)

internal suspend fun InviteReplyCoroutine(
	start: Float?,
	progress: MutableFloatState,
	animation: Animatable<Float, AnimationVector1D>,
	scope: CoroutineScope,
	onDone: Action
) {
	// A non-null start skips both the effect and the countdown.
	if (start != null) return

	// The effect runs in its own coroutine so the countdown starts on the next frame instead of
	// waiting for it.
	scope.launch { startEffect(animation) }

	// Counts down over ten seconds of frame time, then collapses the bar.
	val t0 = withFrameNanos { it }
	while (true) {
		val dt = withFrameNanos { it } - t0
		if (dt >= 10_000_000_000L) {
			progress.floatValue = 0f
			animation.animateTo(0f, spring(
				dampingRatio = 0.85f,
				stiffness = 380f
			))
			onDone()
			return
		}
		// Progress falls linearly from 1; 2.5 s in, dt is 2_500_000_000 ns and progress is 0.75.
		progress.floatValue = 1f - dt.toFloat() / 10_000_000_000L.toFloat()
	}
}
