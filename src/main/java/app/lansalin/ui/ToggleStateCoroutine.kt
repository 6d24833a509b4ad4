/*
 * Three suspend helpers keep flags and animations in step with their inputs. The first sets a
 * target flag after a delay or clears it. The second ends a recorded press on an interaction
 * source. The third animates to 1 or 0 and then calls onDone.
 */
package app.lansalin.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

internal suspend fun ToggleStateCoroutine(
	enabled: Boolean,
	source: LoadingLauncher,
	sourceState: MutableState<Boolean>,
	target: MutableState<Boolean>
) {
	val d = sourceState.value
	if (d) {
		target.value = false
		return
	}
	if (!enabled) {
		if (target.value) {
			target.value = false
			source.dismiss()
		}
		return
	}
	// If this coroutine is cancelled during the 400 ms delay, target stays false.
	kotlinx.coroutines.delay(400)
	target.value = true
}

internal suspend fun ToggleStateCoroutine(
	state: MutableState<PressInteraction.Press?>,
	enabled: Boolean,
	sink: MutableInteractionSource?,
) {
	val p = state.value ?: return
	// A recorded press ends as Release while enabled and as Cancel otherwise. Clearing state
	// afterwards stops it from being emitted twice.
	sink?.emit(
		if (enabled) PressInteraction.Release(p)
		else PressInteraction.Cancel(p)
	)
	state.value = null
}

internal suspend fun ToggleStateCoroutine(
	scroll: Animatable<Float, AnimationVector1D>,
	enabled: Boolean,
	spec: AnimationSpec<Float>,
	onDone: Action
) {
	scroll.animateTo(if (enabled) 1f else 0f,
		spec
	)
	// onDone runs only after animateTo completes, not when the animation is cancelled part-way.
	onDone()
}
