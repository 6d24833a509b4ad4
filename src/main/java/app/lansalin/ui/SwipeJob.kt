package app.lansalin.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * MailListUi.SwipeActionHandler's two launches (its `app.lansalin.settings.SettingsSaveCoroutines(ids, items, list, null, 4)`: no body
 * in either build, and `androidx.lifecycle.MergedSuspendBlocks(ids, items, list, hidden, null, 10)`: its kind 10, moved here).
 * 4: the rows of [ids] leave both lists (they are already hidden). 10 (the list's mark-unread request): the rows
 * the lists hold again come back unread, first, and the ids leave the hidden set.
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
        // Messages are reordered only after 1400 ms.
        delay(1400L)
        items.value = partitionMessages(ids, items.value as List<*>)
        list.value = partitionMessages(ids, list.value as List<*>)
        // Two frames pass after the lists change before the ids leave the hidden set,
        // so the reordered lists are in place before the rows show again.
        withFrameNanos { }
        withFrameNanos { }
        hidden.value = (hidden.value as Set<*>) - ids
    }

    companion object {
        @JvmStatic
        fun partitionMessages(unread: Set<*>, messages: List<*>): List<*> {
            if (messages.isEmpty()) return messages
            if (messages.any { (it as LansalinMessage).id in unread }) {
                val selectedMessages = messages.filter { (it as LansalinMessage).id in unread }
                val otherMessages = messages.filterNot { (it as LansalinMessage).id in unread }
                return selectedMessages.map { message ->
                    message as LansalinMessage
                    // copy(unread = true, section = ...): mask 16775039 keeps every field but unread and section.
                    LansalinMessage.copy(message, true, null, false, if (message.automated) message.section else MessageSection.TODAY,
                        null, false, null, null, null, false, null, 16775039)
                } + otherMessages
            }
            return messages
        }
    }
}
