package app.lansalin.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The gate of [observeLifecycle]: an action posted while the lifecycle is resumed runs once, and
 * again only after the next resume (so a second tap does not open a link twice).
 */
class ResumedActionGate : LifecycleEventObserver {
    var done = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) done = false
    }

    fun post(lifecycle: Lifecycle, action: () -> Unit) {
        if (!done && lifecycle.currentState == Lifecycle.State.RESUMED) {
            done = true
            action()
        }
    }
}
