package app.lansalin.ui

import androidx.compose.runtime.MutableState

/**
 * A mail row's click in MessageListItem (no body in either build): the row shows as read from now on ([readIds],
 * the ids MessageListItem draws as read) and the message goes to [onSelect].
 */
class MessageClickAction(
    private val message: LansalinMessage,
    private val onSelect: (Any?) -> Any?,
    private val readIds: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        readIds.value = (readIds.value as Set<*>) + message.id
        onSelect(message)
    }
}
