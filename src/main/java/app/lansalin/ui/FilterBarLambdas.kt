package app.lansalin.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import app.mail.sync.FilterState

/** FilterBarKt's chip opens (kind 2) and its sheet closes (kind 3) the filter sheet (no body in either build). */
class StackToggleAction(private val expanded: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        expanded.value = kind == 2
    }
}

/** FilterBarKt.rememberFilter's saved state (no body in either build): the holder of its first value, and the Saver it is kept by. */
object FilterStateSaving {
    @JvmStatic
    fun initial(initial: FilterState): () -> Any? = { mutableStateOf(initial) }

    @JvmField
    val saver: Saver<FilterState, Any> = Saver(
        save = { listOf(it.unread, it.flagged, it.attachments, it.activeKeyword) },
        restore = { saved ->
            val values = saved as List<*>
            FilterState(values[0] as Boolean, values[1] as Boolean, values[2] as Boolean, values[3] as String?)
        },
    )
}
