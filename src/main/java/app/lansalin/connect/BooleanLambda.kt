package app.lansalin.connect

import app.lansalin.ui.LansalinMessage

/**
 * kind 3 (ui/MailListUi's selection mark read / unread): the message as read when [markRead], else as
 * unread (no body in either build).
 */
class BooleanLambda(private val kind: Int, private val markRead: Boolean) : (Any?) -> Any? {
    override fun invoke(message: Any?): Any? =
        LansalinMessage.copy(message as LansalinMessage, !markRead, null, false, null, null, false, null, null, null, false, null, 16777087)
}
