package app.agenda

import androidx.compose.runtime.MutableState

/**
 * Dismiss handlers that clear two holders: 6 and 7 the create request with the event or contact
 * error, 8 the edited contact with the contact error, 9 the edited event with the event error.
 * Kind 10 is the back press over checked items: the checks are cleared and the destination stays.
 */
class PairResetLambda(
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 10) {
            first.value = emptySet<String>()
            return
        }
        first.value = null
        second.value = null
    }
}
