package app.lansalin.ui


/**
 * What the mail screen's calendar and contact panes show (provided as RecentMailLocal): the view
 * models' lists with this screen's own changes laid over them until the next load brings them in
 * (events and contacts saved here, by id in the two indexes; new ones in the two recent lists,
 * first), less the contacts deleted here, narrowed to the search text when there is one.
 * Waits on: LansalinCalendarContent (mailvm: SyncViewModel's calendar state; its list read as .events).
 */
class RecentMailState(
    recentEvents: List<*>,
    eventIndex: Map<*, *>,
    recentContacts: List<*>,
    contactIndex: Map<*, *>,
    calendar: LansalinCalendarContent?,
    contactSource: LansalinContactContent?,
    searchQuery: String?,
    deletedIds: Set<*>,
) {
    @JvmField
    val events: List<LansalinEvent> = overlay(calendar?.events.orEmpty(), recentEvents, eventIndex) { (it as LansalinEvent).id }
        .map { it as LansalinEvent }
        .filter { searchQuery.isNullOrBlank() || it.title.contains(searchQuery, true) || (it.location ?: "").contains(searchQuery, true) }

    @JvmField
    val contacts: List<Contact> = overlay((contactSource?.contacts as List<*>?).orEmpty(), recentContacts, contactIndex) { (it as Contact).id }
        .map { it as Contact }
        .filter { it.id !in deletedIds }
        .filter {
            searchQuery.isNullOrBlank() || "${it.givenName} ${it.familyName}".contains(searchQuery, true) ||
                (it.email ?: "").contains(searchQuery, true)
        }

    /** The contacts in family-name order, grouped by the initial of their sort key (ContactsScreen's default sections). */
    @JvmField
    val sections: List<LansalinContactSection> = contacts
        .sortedBy { it.sortKey().lowercase() }
        .groupBy { it.sortKey().firstOrNull()?.uppercaseChar() ?: '#' }
        .toSortedMap()
        .map { (letter, members) -> LansalinContactSection(letter, members) }

    fun findEvent(id: String): LansalinEvent? = events.firstOrNull { it.id == id }

    private companion object {
        fun overlay(loaded: List<*>, recent: List<*>, index: Map<*, *>, idOf: (Any?) -> String): List<Any?> {
            val loadedIds = loaded.mapTo(HashSet()) { idOf(it) }
            val fresh = recent.filter { idOf(it) !in loadedIds }
            return (fresh + loaded).map { index[idOf(it)] ?: it }
        }
    }
}
