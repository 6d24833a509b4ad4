package app.lansalin.ui2

import kotlinx.coroutines.delay

/**
 * Runs action after 200 ms; cancellation during the wait skips it.
 */
suspend fun delayedAction(action: () -> Unit) {
    delay(200L)
    action()
}
