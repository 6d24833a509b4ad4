/*
 * Supplies suspend lambdas for gesture handling and one-off UI effects: swipe tracking, focusing a
 * field, showing or scaling an element, and saving image allowlist choices. Swipe tracking adds up
 * drag distance in a local total and publishes a clamped offset. The two allowlist writers differ
 * in how failures are handled: one logs them and the other lets them reach the launching scope.
 */
package app.lansalin.ui

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.model.MessageViewModel
import app.lansalin.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Tracks drags along one axis; the accumulated distance, clamped to the swipe threshold in pixels,
 * is written to [offset].
 */
internal fun swipeGestures(
    horizontal: Boolean,
    offset: MutableState<Float>,
): suspend PointerInputScope.() -> Unit = {
    val threshold = density * SwipeThreshold
    var dragTotal = 0f
    val onDrag = { _: PointerInputChange, dragAmount: Float ->
        dragTotal += dragAmount
        offset.value = dragTotal.coerceIn(-threshold, threshold)
    }
    if (horizontal) {
        // dragTotal is reset when a drag starts and ends, but offset keeps its last clamped value.
        // For example, with a threshold of 80 px, drags of 50 and 50 give a total of 100 and an
        // offset of 80.
        detectHorizontalDragGestures(
            onDragStart = { dragTotal = 0f },
            onDragEnd = { dragTotal = 0f },
            onHorizontalDrag = onDrag,
        )
    } else {
        detectVerticalDragGestures(
            onDragStart = { dragTotal = 0f },
            onDragEnd = { dragTotal = 0f },
            onVerticalDrag = onDrag,
        )
    }
}

internal fun focusOnAppear(
    enabled: Boolean,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
): suspend CoroutineScope.() -> Unit = {
    if (enabled) {
        // Wait one frame so the target is laid out before focus is requested.
        withFrameNanos { }
        // Focus is requested only after the frame wait above.
        focusRequester.requestFocus()
        // Without a keyboard controller, only focus is requested.
        keyboardController?.show()
    }
}

internal fun snapVisible(
    enabled: Boolean,
    target: Any?,
    alpha: Animatable<Float, AnimationVector1D>,
): suspend CoroutineScope.() -> Unit = {
    if (enabled && target != null) {
        // The alpha jumps straight to fully opaque with no animation, and only when enabled and a
        // target exists.
        alpha.snapTo(1f)
    }
}

internal fun saveImageAllowance(
    viewModel: MessageViewModel,
    sender: String,
    allowed: Boolean,
): suspend CoroutineScope.() -> Unit = {
    try {
        // Any failure other than cancellation is logged under the "Courier" tag and swallowed, so
        // the caller never sees it.
        viewModel.imageAllowlist.setAllowed(sender, allowed)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.w("Courier", "image allowlist write failed", e)
    }
}

/**
 * There is no catch here, so a failed allowlist write propagates to the scope that launched this
 * block.
 */
internal fun saveImageAllowanceSetting(
    viewModel: SettingsViewModel,
    sender: String,
    allowed: Boolean,
): suspend CoroutineScope.() -> Unit = {
    viewModel.imageAllowlist.setAllowed(sender, allowed)
}

/**
 * Active animates to full size 1f, and inactive to 0.8f, using the given spec.
 */
internal fun animateScale(
    scale: Animatable<Float, AnimationVector1D>,
    active: Boolean,
    spec: AnimationSpec<Float>,
): suspend CoroutineScope.() -> Unit = {
    scale.animateTo(if (active) 1f else 0.8f, spec)
}
