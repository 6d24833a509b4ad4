/*
 * Adapts one JMAP account to a single sync interface for either calendars or contacts, with kind
 * choosing the branch in every method. fetchState and fetchChanges report remote state strings and
 * change sets, fetchIdPage pages through all remote ids, fetchEntries downloads entries and hands
 * them to the repository, and deleteRemoved prunes local rows whose remote id has vanished. All
 * remote calls share the same client, session, credentials and JMAP account id, while stored rows
 * are keyed by the local accountId.
 */
package app.contacts

import app.lansalin.core.jmap.model.JmapSession
import app.jmap.calls.AddressBookFetchCall
import app.jmap.calls.JmapCallCoroutine
import app.jmap.calls.JmapClient
import app.jmap.calls.JmapCredentials
import app.jmap.calls.StateQuery
import app.jmap.calls.fetchCalendarEvents
import app.jmap.calls.fetchCalendars
import app.jmap.calls.fetchContactCards
import app.jmap.calls.queryCalendarEventIds
import app.jmap.calls.queryContactCardIds
import app.mail.db.CalendarEventEntity
import app.mail.db.DavCollectionEntity
import models.CalendarChangesResult
import models.ContactChangesResult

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
    val repository: AccountSyncRepository,
    val kind: Int,
) {

    suspend fun fetchChanges(sinceState: String): ChangeRound =
        when (kind) {
            0 -> {
                val changes = JmapCallCoroutine(0, client, sinceState, session, credentials, jmapAccountId).run() as CalendarChangesResult
                // Created and updated ids are merged into one list, created first: created [a]
                // with updated [b] gives [a, b]. Destroyed ids stay separate, and calculated,
                // hasMoreChanges and newState pass through unchanged.
                ChangeRound(
                    changes.calculated,
                    ArrayList(changes.created as List<String> + changes.updated as List<String>),
                    changes.destroyed as List<String>,
                    changes.hasMoreChanges,
                    changes.newState,
                )
            }
            else -> {
                val changes = JmapCallCoroutine(1, client, sinceState, session, credentials, jmapAccountId).run() as ContactChangesResult
                // Same mapping as the calendar branch, applied to the contact change result.
                ChangeRound(
                    changes.calculated,
                    ArrayList(changes.created as List<String> + changes.updated as List<String>),
                    changes.destroyed as List<String>,
                    changes.hasMoreChanges,
                    changes.newState,
                )
            }
        }

    /**
     * Each RemoteCollection carries a builder that makes the DavCollectionEntity only once the
     * caller supplies a url and position. Calendars keep their color, address books pass null, and
     * the remote id is stored last.
     */
    suspend fun fetchCollections(): List<RemoteCollection> =
        when (kind) {
            0 ->
                fetchCalendars(session, jmapAccountId, credentials, client).map { calendar ->
                    RemoteCollection(calendar.id, calendar.name) { url, position -> DavCollectionEntity(accountId, url, "calendar", calendar.name, calendar.color, null, position, calendar.id) }
                }
            else ->
                AddressBookFetchCall(session, jmapAccountId, credentials, client)().map { book ->
                    RemoteCollection(book.id, book.name) { url, position -> DavCollectionEntity(accountId, url, "contacts", book.name, null, null, position, book.id) }
                }
        }

    /**
     * Deletes local entries whose remote id is no longer in [remoteIds] and
     * returns how many were removed.
     */
    suspend fun deleteRemoved(remoteIds: Set<String>): Int =
        when (kind) {
            0 -> {
                val hrefs =
                    (repository.calendarEventDao.eventsFor(accountId) as List<CalendarEventEntity>)
                        .filter { entity ->
                            val remoteId = entity.remoteId
                            // Rows with a null remote id are never selected, so entries without a
                            // remote id survive every pass.
                            remoteId != null && !remoteIds.contains(remoteId)
                        }
                        .map { it.href }
                // Deletes go out in batches of 400 hrefs: 950 hrefs become three calls of 400, 400
                // and 150. The result is the number of hrefs selected, not a count reported by the
                // repository.
                for (chunk in hrefs.chunked(400)) {
                    repository.deleteEventRows(accountId, chunk)
                }
                hrefs.size
            }
            else -> {
                val hrefs =
                    (repository.addressBookDao.contactsFor(accountId) as List<app.mail.db.AddressBookContactEntity>)
                        .filter { entity ->
                            val remoteId = entity.remoteId
                            // Same rule as the calendar branch: a null remote id keeps the
                            // contact.
                            remoteId != null && !remoteIds.contains(remoteId)
                        }
                        .map { it.href }
                for (chunk in hrefs.chunked(400)) {
                    repository.deleteContactRows(accountId, chunk)
                }
                hrefs.size
            }
        }

    suspend fun fetchEntries(ids: List<String>): FetchedEntries =
        when (kind) {
            0 -> {
                val events = fetchCalendarEvents(ids, client, session, credentials, jmapAccountId)
                // Holds only the ids the server actually returned, so a requested id missing
                // remotely is absent from the set.
                val fetchedIds = HashSet<String>()
                for (event in events) {
                    fetchedIds.add(event.id)
                }
                // The second value is whatever saveCalendarEvents returns for the stored events.
                FetchedEntries(fetchedIds, repository.saveCalendarEvents(accountId, events))
            }
            else -> {
                val cards = fetchContactCards(ids, client, session, credentials, jmapAccountId)
                val fetchedIds = HashSet<String>()
                for (card in cards) {
                    fetchedIds.add(card.id)
                }
                FetchedEntries(fetchedIds, repository.saveContactCards(accountId, cards))
            }
        }

    /**
     * Position and limit go straight into the query, so paging is driven entirely by the caller.
     */
    suspend fun fetchIdPage(position: Int, limit: Int) =
        when (kind) {
            0 -> queryCalendarEventIds(client, session, credentials, jmapAccountId, position, limit).ids
            else -> queryContactCardIds(client, session, credentials, jmapAccountId, position, limit).ids
        }

    suspend fun fetchState() =
        when (kind) {
            // StateQuery's last argument, 0 or 1, mirrors kind, and the result may be null.
            0 -> StateQuery(client, session, credentials, jmapAccountId, 0).execute() as String?
            else -> StateQuery(client, session, credentials, jmapAccountId, 1).execute() as String?
        }
}
