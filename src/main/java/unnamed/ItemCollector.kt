/*
 * Handles each emitted flow value according to kind and casts target to the type that kind needs.
 * Kinds 0 to 3 each have their own branch, and any other kind updates the battery saver mode.
 */
package unnamed

import android.os.Build
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class ItemCollector(
    val target: Any,
    val kind: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val view = target as InputViewHolder
                // Below API 34 this branch does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    view.inputMethodManager().startStylusHandwriting(view.targetView as View)
                }
            }

            1 -> waitForSession()
            2 -> {
                // Keep the first value and stop the collection.
                (target as ExpansionState).value = value
                throw CollectAbortedException(this)
            }

            // Fails with ClassCastException unless value is a Number.
            3 -> (target as qa3).i.i((value as Number).toFloat())
            else -> (target as SettingsRepository).batterySaverMode.update(value as app.lansalin.sync.BatterySaverMode)
        }
    }

    /**
     * Calls f(true) only when m.b() returns something other than IdleState, and returns at once
     * either way.
     */
    suspend fun waitForSession() {
        val channel = target as kk0
        val currentSession = channel.m.b()
        val isIdle = currentSession is IdleState
        if (!isIdle) channel.f(true)
    }

}
