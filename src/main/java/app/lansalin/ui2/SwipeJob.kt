package app.lansalin.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * MailListUi.SwipeActionHandler's two launches (its `androidx.lifecycle.q0_2(ids, items, list, null, 4)` and
 * `androidx.lifecycle.n0(ids, items, list, hidden, null, 10)`: no body of either kind in either build).
 * 4: the rows of [ids] leave both lists (they are already hidden). 10 (a swipe with undo): after the undo
 * window the ids leave the hidden set, so a row the next content still lists (the action did not happen) shows
 * again.
 */
class SwipeJob private constructor(
    private val kind: Int,
    private val ids: Set<*>,
    private val items: MutableState<Any?>,
    private val list: MutableState<Any?>,
    private val hidden: MutableState<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    constructor(ids: Set<*>, items: MutableState<Any?>, list: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, ids, items, list, null)

    constructor(
        ids: Set<*>, items: MutableState<Any?>, list: MutableState<Any?>, hidden: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?, kind: Int,
    ) : this(kind, ids, items, list, hidden)

    override suspend fun invoke(scope: CoroutineScope) {
        if (hidden == null) {
            items.value = (items.value as List<*>).filter { (it as LansalinMessage).id !in ids }
            list.value = (list.value as List<*>).filter { (it as LansalinMessage).id !in ids }
            return
        }
        delay(4000L)
        hidden.value = (hidden.value as Set<*>) - ids
    }
}
