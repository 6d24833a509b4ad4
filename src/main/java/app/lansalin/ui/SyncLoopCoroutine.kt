/*
 * Once enabledFlag turns off, requests focus frame by frame until the body field is active, then
 * shows the keyboard. tempFlag records that enabledFlag was seen on, so the focus work runs only
 * once per on-to-off change.
 */
package app.lansalin.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

internal suspend fun invokeSuspend(
    stepper: FocusRequester,
    cleanup: SoftwareKeyboardController?,
    enabledFlag: MutableState<Boolean>,
    tempFlag: MutableState<Boolean>,
    stateFlow: MutableState<ComposeField>,
) {
    if (enabledFlag.value) {
        tempFlag.value = true
        return
    }
    if (!tempFlag.value) return
    tempFlag.value = false

    // Request focus once per frame until the body is active, at most 8 times.
    var count = 0
    while (true) {
        // After eight requests count is 8, so the ninth pass waits one frame and stops.
        if (stateFlow.value == ComposeField.BODY || count >= 8) {
            withFrameNanos { }
            break
        }
        withFrameNanos { }
        stepper.requestFocus()
        count += 1
    }

    cleanup?.show()
}
