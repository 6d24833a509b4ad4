/*
 * Brings a database's dav_collections rows in line with a fresh list for one account and kind.
 * getCollectionCache is a state machine: it reads the stored rows through fetchFromDatabase,
 * writes the new list with each entry's stored etag carried over by url, then deletes rows whose
 * url is absent from the list. Its frame holds store, account, kind and collections across the
 * first two suspensions and is emptied before the delete.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap

class DavCollectionStore(
    @JvmField val database: Database
) {
    @JvmField
    val collectionCache =
        Cache2(
            18,
            DavCollectionStore2(2),
            DavCollectionStore3(2),
            false
        )

    /**
     * Runs a CollectionQuery for the account and kind through Transaction.run with the flags true
     * and false; getCollectionCache reads its result as the rows already stored.
     */
    fun fetchFromDatabase(accountId: String, kind: String, continuation: SuspendContinuation): Any? {
        val query = CollectionQuery(accountId, kind, 11)
        return Transaction.run(continuation, database, true, false, query)
    }

    companion object {
        // Stores the given collections, keeping stored values per url, then deletes rows whose url is no longer listed.
        @JvmStatic
        fun getCollectionCache(
            store: DavCollectionStore,
            accountId: String,
            kind: String,
            collections: ArrayList<Cache3>,
            continuation: ContinuationFrame
        ): Any? {
            var currentStore = store
            var currentAccountId = accountId
            var currentKind = kind
            val frame: SyncCollectionsFrame
            // A frame with the sign bit set in its label is being resumed, so it is reused with
            // the bit removed; any other continuation gets a new frame that wraps it.
            if (continuation is SyncCollectionsFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                frame = continuation
                frame.label = continuation.label - Int.MIN_VALUE
            } else {
                frame = SyncCollectionsFrame(store, continuation)
            }
            var outcome = frame.result
            val state = frame.label
            val unit = UnitValue.INSTANCE
            val suspended = SuspendState.COROUTINE_SUSPENDED
            val pending: ArrayList<Cache3>
            when (state) {
                0 -> {
                    ResultChecks.throwOnFailure(outcome)
                    frame.store = store
                    frame.accountId = accountId
                    frame.kind = kind
                    pending = collections
                    frame.collections = collections
                    frame.label = 1
                    outcome = store.fetchFromDatabase(accountId, kind, frame)
                    if (outcome === suspended) {
                        return suspended
                    }
                }

                // Both resume points restore the saved arguments from the frame before continuing.
                1, 2 -> {
                    pending = frame.collections as ArrayList<Cache3>
                    currentKind = frame.kind as String
                    currentAccountId = frame.accountId as String
                    currentStore = frame.store as DavCollectionStore
                    ResultChecks.throwOnFailure(outcome)
                }

                3 -> {
                    ResultChecks.throwOnFailure(outcome)
                    return outcome
                }

                else -> {
                    Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Label 2 resumes after the write, so the merge and write are skipped and only the
            // delete remains.
            if (state != 2) {
                val existing = outcome as Iterable<Cache3>
                val capacity = MapSizing.mapCapacity(IterableOps.sizeOrDefault(existing, 10))
                // Stored rows are keyed by url with a minimum capacity of 16; if two stored rows
                // share a url, the later one wins.
                val accountEntries = LinkedHashMap<String, Cache3>(if (capacity < 16) 16 else capacity)
                for (item in existing) {
                    accountEntries[item.url] = item
                }
                val collectionsWithEtags = ArrayList<Cache3>(IterableOps.sizeOrDefault(pending, 10))
                val size = pending.size
                var index = 0
                while (index < size) {
                    val item = pending[index]
                    index++
                    val value = accountEntries[item.url]
                    // Each new entry gets the etag of the stored row with the same url, or null
                    // when there is none. Example: stored a with etag E1 and a new list [a, b]
                    // give a with E1 and b with null.
                    collectionsWithEtags.add(item.copy(etag = value?.etag))
                }
                frame.store = currentStore
                frame.accountId = currentAccountId
                frame.kind = currentKind
                frame.collections = pending
                frame.label = 2
                // The write runs with the flags false and true. Label 2 and the saved fields let a
                // resume skip straight to the delete.
                val saved = Transaction.run(frame, currentStore.database, false, true, CollectionWriteBlock(currentStore, collectionsWithEtags, 21))
                if (saved === suspended) {
                    return suspended
                }
            }
            val urls = ArrayList<String>(IterableOps.sizeOrDefault(pending, 10))
            val size = pending.size
            var index = 0
            while (index < size) {
                val item = pending[index]
                index++
                urls.add(item.url)
            }
            // The fields are cleared because the delete needs none of them on resume; label 3 only
            // returns the delete's result.
            frame.store = null
            frame.accountId = null
            frame.kind = null
            frame.collections = null
            frame.label = 3
            val sql = StringBuilder()
            sql.append("DELETE FROM dav_collections WHERE accountId = ? AND kind = ? AND url NOT IN (")
            // The placeholder count is urls.size, so the statement's parameters line up with the
            // url list passed to DeleteStaleBlock after accountId and kind.
            SqlText.appendPlaceholders(urls.size, sql)
            val deleteSql = sql.append(")").toString()
            val deleted = Transaction.run(frame, currentStore.database, false, true, DeleteStaleBlock(deleteSql, currentAccountId, currentKind, urls, 0))
            if (deleted === suspended) {
                return suspended
            }
            return unit
        }
    }
}
