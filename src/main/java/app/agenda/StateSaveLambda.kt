package app.agenda

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaverScope

/**
 * Save half of the checked-ids saver (kind 13): the holder's set is saved as a list, which a
 * Bundle can hold; StateMapLambda kind 17 restores it.
 */
class StateSaveLambda(private val kind: Int) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? =
        ArrayList((value as MutableState<*>).value as Collection<*>)
}
