package app.mail.db

import app.contacts.sync.DatabaseQuery
import app.contacts.sync.DispatchLambda

class CollectionRepository(val api: androidx.room.RoomDatabase) {
    val cache = t5.c_2(10, Attachment(2), CacheCreator(2))

    suspend fun fetchCollections(accountId: String, kind: String): List<DavCollectionEntity> =
        z4.i_2.q(DatabaseQuery(8, accountId, kind), api, true, false)

    // Stores the given collections with the sync token of any stored collection of the same url,
    // then deletes the stored collections of this account and kind that are no longer listed.
    suspend fun syncCollections(
        accountId: String,
        kind: String,
        collections: ArrayList<DavCollectionEntity>
    ) {
        val mapped = fetchCollections(accountId, kind)

        // Keyed by url; if two stored rows share a url, the later one's token wins.
        val prev = LinkedHashMap<String, DavCollectionEntity>()
        for (dav in mapped) {
            val key = dav.url
            prev[key] = dav
        }

        val tokens = ArrayList<DavCollectionEntity>()
        for (collection in collections) {
            // The stored token replaces whatever token the incoming collection carries, so a known
            // url keeps its sync position and a new url starts with null.
            val prevToken = prev[collection.url]?.syncToken
            tokens.add(
                DavCollectionEntity(
                    accountId = collection.accountId,
                    url = collection.url,
                    kind = collection.kind,
                    displayName = collection.displayName,
                    color = collection.color,
                    syncToken = prevToken,
                    sortOrder = collection.sortOrder,
                    remoteId = collection.remoteId
                )
            )
        }

        // The stored rows are written before the delete, which only removes urls absent from this
        // list.
        z4.i_2.q(DispatchLambda(6, this, tokens), api, false, true)

        val keepers = ArrayList<String>()
        for (collection in collections) {
            keepers.add(collection.url)
        }
        val builder = StringBuilder()
        builder.append("DELETE FROM dav_collections WHERE accountId = ? AND kind = ? AND url NOT IN (")
        z4.i_2.a(keepers.size, builder)
        val sql = builder.append(")").toString()
        // The delete only touches rows of this account and kind.
        z4.i_2.q(BatchStringInsert(sql, accountId, kind, keepers, 0), api, false, true)
    }

    companion object
}
