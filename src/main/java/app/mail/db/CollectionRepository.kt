/*
 * Keeps the stored collections of one account and kind in step with a freshly listed set.
 * syncCollections reads the stored rows through fetchCollections, copies each stored sync token
 * onto the incoming row with the same url, and upserts those rows through the shared
 * entityAdapter. It then deletes the stored rows whose url is no longer listed.
 */
package app.mail.db

import androidx.room.EntityUpsertAdapter
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import app.contacts.sync.DatabaseQuery

class CollectionRepository(val api: androidx.room.RoomDatabase) {
    /**
     * An upsert tries the insert adapter first and falls back to the update adapter on a key
     * conflict, so rows that are already stored are rewritten in place.
     */
    val entityAdapter = EntityUpsertAdapter<Any?>(DaoInsertAdapter(2), EntityUpdateAdapter(2))

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchCollections(accountId: String, kind: String): List<DavCollectionEntity> =
        performSuspending(api, true, false, DatabaseQuery(8, accountId, kind)) as List<DavCollectionEntity>

    // Stores the given collections with the sync token of any stored collection of the same url,
    // then deletes the stored collections of this account and kind that are no longer listed.
    suspend fun syncCollections(
        accountId: String,
        kind: String,
        collections: ArrayList<DavCollectionEntity>
    ) {
        val mapped = fetchCollections(accountId, kind)

        // Keyed by url, so if two stored rows share a url, the later row's token wins.
        val prev = LinkedHashMap<String, DavCollectionEntity>()
        for (dav in mapped) {
            val key = dav.url
            prev[key] = dav
        }

        val tokens = ArrayList<DavCollectionEntity>()
        for (collection in collections) {
            // This is null for a url that was not stored before, so a new collection starts
            // without a sync token.
            val prevToken = prev[collection.url]?.syncToken
            tokens.add(
                DavCollectionEntity(
                    collection.accountId,
                    collection.url,
                    collection.kind,
                    collection.displayName,
                    collection.color,
                    prevToken,
                    collection.sortOrder,
                    collection.remoteId
                )
            )
        }

        performSuspending(api, false, true) { connection -> entityAdapter.upsert(connection, tokens) }

        val keepers = ArrayList<String>()
        for (collection in collections) {
            keepers.add(collection.url)
        }
        val builder = StringBuilder()
        builder.append("DELETE FROM dav_collections WHERE accountId = ? AND kind = ? AND url NOT IN (")
        // Adds one placeholder per kept url, so three urls give a clause ending in NOT IN (?,?,?).
        appendPlaceholders(builder, keepers.size)
        val sql = builder.append(")").toString()
        performSuspending(api, false, true, BatchStringInsert(sql, accountId, kind, keepers, 0))
    }

    companion object
}
