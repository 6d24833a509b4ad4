package app.agenda

import androidx.compose.runtime.MutableState
import java.time.LocalDate

/**
 * One-argument handlers that store their argument: 18, 19, 21, 22 the picked destination, 23 the
 * checked ids, 24 the picked snooze day, 25 the id of the message to snooze. Kind 20 is the
 * calendar's create action: it opens the event editor for the given day.
 */
class DestinationLambda(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        state.value = if (kind == 20) CreateEventRequest(arg as LocalDate?) else arg
    }
}
