package app.lansalin.ui

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.lansalin.connect.SavedCredentials
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * R8-merged suspend lambdas (the app's own coroutine bodies) with two captures, chosen by kind.
 * Connect: 3 leaves the manual connect screen (onConnected) once saved credentials arrive there (a
 * sign-in or import on that screen); those of accounts stored before it opened don't count.
 * Other areas add their kinds here (SwipeRowKt 9, EventFormKt 6).
 */
class ComposeEffectCoroutines(private val first: Any?, private val second: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    // Kind 3: armed once the account list is seen without saved credentials (when built or on a later run).
    private var armed = kind == 3 && (second as State<*>).value !is SavedCredentials

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val onConnected = first as () -> Unit
                if ((second as State<*>).value !is SavedCredentials) armed = true else if (armed) onConnected()
            }
            // EventFormKt's effect: the form of a new event (no event given) puts the cursor in its title.
            6 -> if (first == null) runCatching { (second as FocusRequester).requestFocus() }
            // SwipeRowKt's effect: a tick when the row's far swipe is reached.
            9 -> if ((second as State<*>).value == true) (first as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
            else -> throw IllegalStateException("ComposeEffectCoroutines: no body for kind $kind")
        }
    }
}
