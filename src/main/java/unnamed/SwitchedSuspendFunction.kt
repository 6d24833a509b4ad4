/*
 * Each collect call wraps the downstream collector in a new SettingsForwarder for modes 0, 1 and
 * 4, or in a SettingsEmitter for the other modes. Each wrapper gets a fixed integer argument, so
 * repeated collection works.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects the upstream flow through the settings collector selected by [mode]. */
class SwitchedSuspendFunction(
    private val flow: Flow<Any?>,
    private val settings: SettingsSnapshot,
    private val mode: Byte
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any mode outside 0 to 7, including a negative one, falls to the else branch with
        // argument 11.
        when (mode.toInt()) {
            0 -> flow.collect(SettingsForwarder(collector, settings, 7))
            1 -> flow.collect(SettingsForwarder(collector, settings, 21))
            2 -> flow.collect(SettingsEmitter(collector, settings, 1))
            3 -> flow.collect(SettingsEmitter(collector, settings, 2))
            4 -> flow.collect(SettingsForwarder(collector, settings, 28))
            5 -> flow.collect(SettingsEmitter(collector, settings, 8))
            6 -> flow.collect(SettingsEmitter(collector, settings, 9))
            7 -> flow.collect(SettingsEmitter(collector, settings, 10))
            else -> flow.collect(SettingsEmitter(collector, settings, 11))
        }
    }
}
