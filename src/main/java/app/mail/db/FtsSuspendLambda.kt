package app.mail.db

// Bodies of the suspend blocks used by the mail database code, one function per block.
object FtsSuspendLambda {
    suspend fun editDataStore(store: androidx.datastore.core.DataStoreImpl): Any? {
        val state: androidx.datastore.core.State = try {
            androidx.datastore.core.DataStoreImpl.d(store, true)
        } catch (e: Throwable) {
            // A failed read is reported as a state that carries the error and the current version.
            y3.a0_2(e, store.e().a())
        }
        // The true flag is returned both for a successful read and for a failed one.
        return Pair(state, true)
    }
    suspend fun removeFtsEntries(receiver: EmailFtsIndex, entries: ArrayList<EmailFtsEntity>): Any? {
        receiver.removeFtsEntries(entries)
        // Returns Unit so callers always get a non-null result.
        return Unit
    }
    suspend fun transactionBlock(database: androidx.room.RoomDatabase, block: suspend () -> Any?): Any? {
        return database.v(false, z4.c_2(database, null, block, 0))
    }
    suspend fun indexEmails(receiver: EmailFtsIndex, excludedRoles: Collection<String>): Any? {
        receiver.indexEmails(excludedRoles)
        return Unit
    }
}
