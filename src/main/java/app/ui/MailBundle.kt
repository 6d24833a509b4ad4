package app.ui

/** The automated senders' messages gathered into one row of the inbox: how many are unread, its title, the first senders, and the rows. */
data class MailBundle(@JvmField val unreadCount: Int, @JvmField val title: String, @JvmField val summary: String, @JvmField val items: List<Any?>)
