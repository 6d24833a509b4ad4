package app.agenda

import androidx.compose.runtime.mutableStateOf

/**
 * renderMailScreen's rememberSaveable initial holders; kind is the slot: 0 the scheduled list open,
 * 1 the snoozed list open, 2 the open message id, 3 the closed message id, 4 the open contact id,
 * 5 the open event id, 6 the open folder id, 7 the folder history (ids of the folders opened
 * before the current one, oldest first).
 */
class InitialStateLambda(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0, 1 -> mutableStateOf(false)
        7 -> mutableStateOf(emptyList<String>())
        else -> mutableStateOf<String?>(null)
    }
}
