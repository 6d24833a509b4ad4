package app.mail.sync

/** One inbox widget row (EmailFetcher calls it ActionWrapperEmail). */
class WidgetMessage(
    @JvmField val emailId: String,
    @JvmField val accountId: String,
    @JvmField val mailboxId: String,
    @JvmField val sender: String,
    @JvmField val subject: String,
    @JvmField val preview: String,
    @JvmField val receivedAtMillis: Long,
    @JvmField val unread: Boolean,
    @JvmField val flagged: Boolean,
    @JvmField val hasAttachment: Boolean,
)
