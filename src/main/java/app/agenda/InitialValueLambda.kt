package app.agenda

import androidx.compose.runtime.mutableStateOf

/**
 * rememberSaveable initial holders that start from a captured value: 24 the destination and 25
 * the checked ids of renderMailScreen; 26 the top bar's blur flag, which starts off for each
 * account key of the captured sync manager.
 */
class InitialValueLambda(private val value: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        26 -> mutableStateOf(false)
        else -> mutableStateOf(value)
    }
}
