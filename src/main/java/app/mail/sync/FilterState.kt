package app.mail.sync

/** Mail list filter: unread only, flagged only, with attachments only, and the tag keyword shown (null for none). */
data class FilterState(
    @JvmField val unread: Boolean = false,
    @JvmField val flagged: Boolean = false,
    @JvmField val attachments: Boolean = false,
    @JvmField val activeKeyword: String? = null,
) {
    fun isDefault(): Boolean = this == DEFAULT

    /** How many of the four filters are on (the filter bar's "n filters"). */
    fun activeCount(): Int = listOf(unread, flagged, attachments, activeKeyword != null).count { it }

    companion object {
        @JvmField val DEFAULT = FilterState()
    }
}
