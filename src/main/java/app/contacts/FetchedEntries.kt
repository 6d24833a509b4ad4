package app.contacts

/** One JMAP fetch of entries: the ids the server returned, and what was stored of them. */
class FetchedEntries(val storedIds: Set<String>, val items: List<Any?>)
