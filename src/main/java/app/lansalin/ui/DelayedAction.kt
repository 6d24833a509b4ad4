/*
 * Waits 200 ms, then runs the action; cancelling during the wait skips it.
 */
package app.lansalin.ui

import kotlinx.coroutines.delay

suspend fun delayedAction(action: () -> Unit) {
    delay(200L)
    action()
}
