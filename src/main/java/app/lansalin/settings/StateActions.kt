package app.lansalin.settings

import androidx.compose.runtime.MutableState

/** R8-merged state callbacks, chosen by kind. 17: the start loader overlay's dismiss (SettingsComposables 3) hides it. */
class StateActions(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            17 -> state.value = false
            else -> throw IllegalStateException("StateActions: no body for kind $kind")
        }
    }
}
