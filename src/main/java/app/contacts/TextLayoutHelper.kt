/*
 * Syncs one account's collections and their items from a JmapSyncSource into local storage.
 * mergeAndSave is the entry point. It fetches the remote collections, binds each one to a local
 * collection with the same display name or to an id from the mapping function, and saves them. It
 * then deletes items outside those collections and syncs items, either as a delta from a stored
 * sync token or as a full listing. The constructor puts its arguments in untyped fields that each
 * method casts back. A kind of 0 selects calendar-event storage, and any other value selects
 * contact storage.
 */
package app.contacts

import app.errors.ErrorMessages
import app.mail.db.AddressBookDao
import app.mail.db.CalendarEventDao
import app.mail.db.CollectionRepository
import app.mail.db.DavCollectionEntity
import app.mail.db.SyncStateStatement
import androidx.room.util.performSuspending
import java.util.Locale
import java.util.concurrent.CancellationException

class TextLayoutHelper {

    /**
     * Holds the JmapSyncSource; source holds the account id, target the collection URL, store the
     * CollectionRepository, and extra the id-mapping function.
     */
    @JvmField
    var state: Any? = null

    @JvmField
    var source: Any? = null

    @JvmField
    var store: Any? = null

    @JvmField
    var target: Any? = null

    @JvmField
    var extra: Any? = null

    constructor(
        accountId: String,
        collectionUrl: String?,
        collectionDao: CollectionRepository,
        uidMapDao: (String) -> String,
        jmapSyncSource: JmapSyncSource,
    ) {
        source = accountId
        target = collectionUrl
        store = collectionDao
        extra = uidMapDao
        state = jmapSyncSource
    }

    /**
     * Fetches the changed ids, then deletes rows for destroyed ids and for changed ids missing
     * from storedIds. For example, changed [a,b,c] with storedIds [a,b] and destroyed [d] deletes
     * c and d, so the removed count is 2.
     */
    suspend fun fetchPageDetails(pageData: Delta): DavSyncOutcome {
        val detailDao = state as JmapSyncSource

        val existingUids = detailDao.fetchEntries(pageData.changed as List<String>)

        val filteredUids = ArrayList<String>()
        for (uid in pageData.changed as List<String>) {
            if (!existingUids.storedIds.contains(uid)) {
                filteredUids.add(uid)
            }
        }

        // Destroyed ids are deleted first, then changed ids the fetch did not store.
        val uidList = (pageData.destroyed as List<String> + filteredUids).iterator()
        while (uidList.hasNext()) {
            val uid = uidList.next()
            when (detailDao.kind) {
                0 -> {
                    val daos = detailDao.repository
                    val accountKey = detailDao.accountId
                    val db = (daos.calendarEventDao as CalendarEventDao).database
                    daos.deleteEventRows(accountKey, uid)
                }
                else -> {
                    val daos = detailDao.repository
                    val accountKey = detailDao.accountId
                    val db = (daos.addressBookDao as AddressBookDao).database
                    daos.deleteContactRows(accountKey, uid)
                }
            }
        }
        return DavSyncOutcome(existingUids.items.size, filteredUids.size + pageData.destroyed.size)
    }

    /**
     * Lists all remote ids page by page and fetches them, then lets deleteRemoved clear local
     * items not among the stored ids.
     */
    suspend fun fetchAllPages(): DavSyncOutcome {
        val fetchDao = state as JmapSyncSource

        val uidSet = LinkedHashSet<String>()

        val PAGE_SIZE = 500
        val MAX_PAGES = 40

        var keepGoing = true
        var page = 0

        while (keepGoing && page < MAX_PAGES) {
            // The offset is the number of distinct ids gathered so far, so duplicates returned by
            // the server do not advance it.
            val ids = fetchDao.fetchIdPage(uidSet.size, PAGE_SIZE) as List<String>
            val sizeBefore = uidSet.size
            uidSet.addAll(ids)
            // Paging stops when a page adds no new id or returns fewer than 500 ids, for example
            // 320, and at most 40 pages (20000 ids) are read.
            keepGoing = uidSet.size > sizeBefore && ids.size >= PAGE_SIZE
            page++
        }

        val fetched = fetchDao.fetchEntries(uidSet.toList())
        val removed = fetchDao.deleteRemoved(fetched.storedIds)
        return DavSyncOutcome(fetched.items.size, removed)
    }


    /**
     * Follows change pages starting from a state token and merges their changed and destroyed ids,
     * each deduplicated in first-seen order. Returns null for a blank token, for a page whose
     * calculated flag is false, for a page with more results but no newState, or after 20 pages.
     */
    suspend fun collectLinks(url: String?): Delta? {
        if (url == null || url.isBlank()) return null

        val uidList = LinkedHashSet<String>()
        val uidSet = LinkedHashSet<String>()

        val MAX_ROOTS = 20

        var nextUrl: String = url
        var page = 0
        while (page < MAX_ROOTS) {
            val thisPage = (state as JmapSyncSource).fetchChanges(nextUrl)
            if (!thisPage.calculated) return null
            uidList.addAll(thisPage.changed as List<String>)
            uidSet.addAll(thisPage.destroyed as Iterable<String>)
            page++
            if (!thisPage.hasMore) return Delta(uidList.toList(), uidSet.toList())
            nextUrl = thisPage.newState ?: return null
        }
        return null
    }


    /**
     * Collections are replaced first, then items outside them are deleted, then items are synced.
     * A collection fetch failure or an item sync failure is returned as an error in DavSyncOutcome.
     * Cancellation is rethrown so the coroutine still stops.
     */
    suspend fun mergeAndSave(): DavSyncOutcome {
        val collectionUrl = target as String
        val accountId = source as String
        val collectionDao = store as CollectionRepository

        val remoteContacts = state as JmapSyncSource

        val mergedList = try {
            remoteContacts.fetchCollections()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return DavSyncOutcome(0, 0, 0, ErrorMessages.describe(e))
        }
        // Loads the stored collections for this account and URL, before any are replaced.
        val existing = collectionDao.fetchCollections(accountId, collectionUrl)

        val pairsToMapped = mergedList.map { contact -> contact.id to contact.name }
        val batchList = extra as (String) -> String

        val usedUids = HashSet<String>()
        // Collections whose URL starts with "jmap:" are left out, so only local collections with
        // other URLs can be matched by name.
        val existingContacts = existing
            .filterNot { it.url.startsWith("jmap:") }

        // Unsynced local collections grouped by their normalized display name
        val emailsToMatches: MutableMap<String, MutableList<DavCollectionEntity>> = mutableMapOf()

        for (contact in existingContacts) {
            val emailObj: String? = contact.displayName
            // A null display name is keyed as "", but blank remote names never look that key up.
            val email = emailObj?.trim()?.lowercase(Locale.ROOT) ?: ""
            emailsToMatches.getOrPut(email) { mutableListOf() }.add(contact)
        }

        // Each remote id gets the URL of the first unused local collection whose trimmed,
        // lowercased display name equals its name, or else the mapping function's value. With two
        // remote "Work" collections and one local "Work", the first takes the local URL and the
        // second gets a mapped id.
        val uidByOriginalUid = pairsToMapped.associateBy({ it.first }, { contactInfo ->
            val uid = contactInfo.first
            val response = contactInfo.second

            val json = response.trim().lowercase(Locale.ROOT).takeIf { it.isNotEmpty() }

            var matchUsingEmail: DavCollectionEntity? = null
            if (json != null) {
                val list = emailsToMatches[json] ?: emptyList()
                for (candidate in list) {
                    if (!usedUids.contains(candidate.url)) {
                        matchUsingEmail = candidate
                        break
                    }
                }
            }

            if (matchUsingEmail != null) usedUids.add(matchUsingEmail.url)
            val localUid = matchUsingEmail?.url ?: batchList(uid)
            localUid
        })

        // Local ids of the remote collections, in remote order.
        val allUids = mutableListOf<String>()
        for (remote in mergedList) {
            val uid = uidByOriginalUid[remote.id]
            uid?.let { allUids.add(it) }
        }

        // The first non-null sync token from the stored collections, read before syncCollections
        // replaces them.
        val existingDavUrl = existing.firstNotNullOfOrNull { it.syncToken }
        val entitiesToInsertion = mutableListOf<DavCollectionEntity>()
        var index = 0

        for (remote in mergedList) {
            // Position of the collection in the remote order, starting at 0.
            val batchPosition = index++
            entitiesToInsertion += remote.toEntity(uidByOriginalUid.getValue(remote.id), batchPosition)
        }

        collectionDao.syncCollections(
            accountId,
            collectionUrl, ArrayList(entitiesToInsertion),
        )

        // The ids of the kept collections are passed on, so items in any other collection of this
        // account are deleted.
        if (allUids.isNotEmpty()) {
            when (remoteContacts.kind) {
                0 -> (remoteContacts.repository.calendarEventDao as CalendarEventDao).deleteOutsideCollections(remoteContacts.accountId, allUids)
                else -> (remoteContacts.repository.addressBookDao as AddressBookDao).deleteCollectionsNotIn(remoteContacts.accountId, allUids)
            }
        } else {
            // With no remote collections, every collection's items are deleted and zero counts are
            // returned without an item sync.
            when (remoteContacts.kind) {
                0 -> {
                    val calendarDao = remoteContacts.repository.calendarEventDao as CalendarEventDao
                    calendarDao.deleteOutsideCollections(remoteContacts.accountId, emptyList<String>())
                }
                else -> {
                    val addressBookDao = remoteContacts.repository.addressBookDao as AddressBookDao
                    addressBookDao.deleteCollectionsNotIn(remoteContacts.accountId, emptyList<String>())
                }
            }
            return DavSyncOutcome(0, 0)
        }

        try {
            // The new state is read before the items are fetched.
            val newState = remoteContacts.fetchState()
            val delta = collectLinks(existingDavUrl)
            // A missing token or an unusable delta falls back to a full listing.
            val result = if (delta != null) fetchPageDetails(delta) else fetchAllPages()
            if (newState != null) {
                for (uid in allUids) {
                    // The same new state is stored for every synced collection, and only when it
                    // is not null.
                    performSuspending(collectionDao.api, false, true, SyncStateStatement(3, newState, accountId, uid))
                }
            }
            return DavSyncOutcome(mergedList.size, result.itemsChanged, result.itemsRemoved, result.error)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return DavSyncOutcome(mergedList.size, 0, 0, ErrorMessages.describe(e))
        }
    }

}
