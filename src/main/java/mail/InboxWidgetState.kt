package mail

import app.mail.sync.WidgetMessage

/**
 * What the inbox widget shows for the active account: its name, the inbox name, the unread count
 * (null before the first sync) and the newest messages. The inbox factory calls it ActionWrapper,
 * as does EmailFetcher.
 */
class InboxWidgetState(
    @JvmField val signedIn: Boolean,
    @JvmField val accountName: String?,
    @JvmField val subtitle: String,
    @JvmField val unreadCount: Int?,
    @JvmField val events: List<WidgetMessage>,
) {
    companion object {
        /** No account: signed out, no messages. */
        @JvmField
        val EMPTY = InboxWidgetState(false, null, "", null, emptyList())
    }
}
