package app.lansalin.connect

import androidx.compose.runtime.mutableStateOf

/**
 * ui/MailListUi's rememberSaveable initial values (no body in either build): 18 the search field's
 * active flag (false), 19 its query ("").
 */
class StateInitLambda(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        18 -> mutableStateOf(false)
        19 -> mutableStateOf("")
        else -> throw IllegalArgumentException("StateInitLambda kind $kind")
    }
}
