package app.agenda

import androidx.compose.runtime.MutableState

/** kind 5: the calendar's day pick: shows that day and lets go of the open event. */
class DatePickLambda(
    private val dateState: MutableState<Any?>,
    private val selectedEventId: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        dateState.value = arg
        selectedEventId.value = null
    }
}
