package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Long press from touch or stylus only. If the pointer is still down after the long-press timeout,
// the indicator runs until the pointer goes up; the pressed flag is cleared in every case.
internal fun MailSyncCoroutine(
    scope: CoroutineScope,
    indicator: PressIndicator,
): suspend AwaitPointerEventScope.() -> Unit = gesture@{
    // Set once the timeout passes and cleared in the finally; the indicator ends when it sees false,
    // whichever way the gesture exits.
    val pressed = MutableStateFlow(false)
    val timeout = viewConfiguration.longPressTimeoutMillis
    // Initial pass lets this see each event before child handlers do.
    val pass = PointerEventPass.Initial
    val down = awaitFirstDown(pass = pass)
    // Mouse and other pointer types end the gesture at once.
    if (down.type != PointerType.Touch && down.type != PointerType.Stylus) return@gesture

    try {
        withTimeout(timeout) {
            waitForUpOrCancellation(pass)
        }
    } catch (expired: PointerEventTimeoutCancellationException) {
        pressed.value = true
        // UNDISPATCHED starts the indicator before this handler suspends for the up.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            indicator.showWhile(pressed)
        }
        // Consumed so later handlers do not treat the release as a tap.
        waitForUpOrCancellation(pass)?.consume()
    } finally {
        pressed.value = false
    }
}
