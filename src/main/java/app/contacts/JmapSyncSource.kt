package app.contacts

import app.lansalin.core.jmap.model.JmapSession
import jmap.JmapClient
import jmap.JmapCredentials

/**
 * Sync source for one JMAP account. [kind] 0 works on calendars and calendar
 * events; any other value works on address books and contact cards.
 */
class JmapSyncSource(
    val client: JmapClient,
    val session: JmapSession,
    val jmapAccountId: String,
    val credentials: JmapCredentials,
    val accountId: String,
    val repository: JmapAccountSyncRepository,
    val kind: Int,
) {

    suspend fun fetchChanges(sinceState: String): ChangeSet =
        when (kind) {
            0 -> {
                val changes = client.calendarEventChanges(sinceState, session, credentials, jmapAccountId)
                // Created and updated ids are merged into one list, created first, so the caller
                // refetches both the same way.
                ChangeSet(
                    changes.newState,
                    changes.created + changes.updated,
                    changes.destroyed,
                    changes.hasMoreChanges,
                    changes.oldState,
                )
            }
            else -> {
                val changes = client.contactCardChanges(sinceState, session, credentials, jmapAccountId)
                ChangeSet(
                    changes.newState,
                    changes.created + changes.updated,
                    changes.destroyed,
                    changes.hasMoreChanges,
                    changes.oldState,
                )
            }
        }

    suspend fun fetchCollections(): List<RemoteCollection> =
        when (kind) {
            0 ->
                client.fetchCalendars(session, jmapAccountId, credentials).map { calendar ->
                    RemoteCollection(calendar.id, calendar.name) { calendar.toCollectionEntity(accountId) }
                }
            else ->
                client.fetchAddressBooks(session, jmapAccountId, credentials).map { book ->
                    RemoteCollection(book.id, book.name) { book.toCollectionEntity(accountId) }
                }
        }

    /**
     * Deletes local entries whose remote id is no longer in [remoteIds] and
     * returns how many were removed.
     */
    suspend fun deleteRemoved(remoteIds: Set<String>): Int =
        when (kind) {
            // Scans every local entry of the account, so the cost grows with the local store, not
            // with remoteIds.
            0 -> {
                val hrefs =
                    repository.calendarEventDao.getByAccount(accountId)
                        .filter { entity ->
                            val remoteId = entity.jmapId
                            // Entries without a JMAP id are kept. Only entries whose known id is
                            // missing from remoteIds are removed.
                            remoteId != null && !remoteIds.contains(remoteId)
                        }
                        .map { it.href }
                // Deletes in batches of at most 400 hrefs, so 1,000 hrefs make three calls (400,
                // 400, 200). With no hrefs, no call is made.
                for (chunk in hrefs.chunked(400)) {
                    repository.calendarEventDao.deleteByHrefs(accountId, chunk)
                }
                // Counts matched entries, not the rows the DAO reports as deleted.
                hrefs.size
            }
            else -> {
                val hrefs =
                    repository.addressBookDao.getByAccount(accountId)
                        .filter { entity ->
                            val remoteId = entity.jmapId
                            remoteId != null && !remoteIds.contains(remoteId)
                        }
                        .map { it.href }
                for (chunk in hrefs.chunked(400)) {
                    repository.addressBookDao.deleteByHrefs(accountId, chunk)
                }
                hrefs.size
            }
        }

    suspend fun fetchEntries(ids: List<String>): FetchedEntries =
        when (kind) {
            0 -> {
                val events = client.fetchCalendarEvents(ids, session, credentials, jmapAccountId)
                // Holds only the ids the server returned, so requested ids missing from the reply
                // can be found by comparing with ids.
                val fetchedIds = HashSet<String>()
                for (event in events) {
                    fetchedIds.add(event.id)
                }
                FetchedEntries(fetchedIds, repository.saveCalendarEvents(accountId, events))
            }
            else -> {
                val cards = client.fetchContactCards(ids, session, credentials, jmapAccountId)
                val fetchedIds = HashSet<String>()
                for (card in cards) {
                    fetchedIds.add(card.id)
                }
                FetchedEntries(fetchedIds, repository.saveContactCards(accountId, cards))
            }
        }

    suspend fun fetchIdPage(position: Int, limit: Int) =
        when (kind) {
            // Only the ids of the query page are kept; the other query result fields are dropped.
            0 -> client.queryCalendarEventIds(session, credentials, jmapAccountId, position, limit).ids
            else -> client.queryContactCardIds(session, credentials, jmapAccountId, position, limit).ids
        }

    suspend fun fetchState() =
        when (kind) {
            0 -> client.calendarEventState(session, credentials, jmapAccountId)
            else -> client.contactCardState(session, credentials, jmapAccountId)
        }
}
