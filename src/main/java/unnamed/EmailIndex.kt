package unnamed

import android.util.Log

/**
 * Reads and writes the cached `emails` rows of an account and their `email_fts` index rows.
 */
class EmailIndex(val dispatcher: CoroutineRunner) {

    val lock = InputViewHolder(18, ValueMapper(5), KeyMapper(4), false)

    suspend fun deleteAll(accountId: String) {
        dispatcher.runQuery(false, true, DatabaseAction(accountId, 20))
    }

    suspend fun deleteEmails(accountId: String, ids: List<String>) {
        val sql = buildString {
            append("DELETE FROM emails WHERE accountId = ? AND id IN (")
            // One placeholder per id, bound after accountId. The count must equal `ids.size` or
            // binding misaligns.
            appendPlaceholders(ids.size, this)
            append(")")
        }
        dispatcher.runQuery(false, true, BatchWriter(sql, accountId, ids, 4))
    }

    suspend fun getEmails(accountId: String, ids: List<String>): List<Email2> {
        val sql = buildString {
            append("SELECT * FROM emails WHERE accountId = ? AND id IN (")
            appendPlaceholders(ids.size, this)
            append(")")
        }
        @Suppress("UNCHECKED_CAST")
        return dispatcher.runQuery(true, false, BatchWriter(sql, accountId, ids, 6))
                as List<Email2>
    }

    suspend fun getIndexRow(accountId: String, emailId: String): SearchIndexRow? =
        dispatcher.runQuery(true, false, SyncDatabaseOperation(accountId, emailId, 19))
                as SearchIndexRow?

    suspend fun findIndexRow(accountId: String, emailId: String): IndexRowRef? =
        dispatcher.runQuery(true, false, SyncDatabaseOperation(accountId, emailId, 22))
                as IndexRowRef?

    suspend fun updateIndex(
        accountId: String, emailId: String,
        extractedText: List<String>, extractedLinks: List<String>
    ) {
        // updates the database
        dispatcher.runInTransaction(ApplyChangesCoroutine(this@EmailIndex, accountId, emailId, extractedText, extractedLinks, null))
    }

    suspend fun setIndexed(accountId: String, emailId: String, indexed: Boolean) {
        dispatcher.runQuery(false, true, IndexFlagWriter(indexed, accountId, emailId, flag = 1))
    }

    suspend fun deleteFtsRows(accountId: String, ids: List<String>) {
        val sql = buildString {
            append("DELETE FROM email_fts WHERE accountId = ? AND emailId IN (")
            appendPlaceholders(ids.size, this)
            append(")")
        }
        dispatcher.runQuery(false, true, BatchWriter(sql, accountId, ids, 5))
    }

    suspend fun removeIds(ids: List<Email2>) {
        dispatcher.runQuery(false, true, IdListCallback(this@EmailIndex, ids, 24))
    }

    companion object {

        /**
         * Collects the distinct words of an account's stored texts, each once,
         * the most frequent first.
         */
        suspend fun getWords(
            index: EmailIndex,
            accountId: String,
        ): List<String> {
            @Suppress("UNCHECKED_CAST")
            val texts = index.dispatcher.runQuery(true, false, DatabaseAction(accountId, 22))
                    as List<String?>
            val words = ArrayList<String>()
            for (text in texts) {
                if (text == null || text.isBlank()) continue
                // Splitting on single spaces turns runs of spaces into empty pieces, which the
                // filter drops. For example, "a  b" becomes ["a", "", "b"] and then ["a", "b"].
                // Tabs and newlines stay inside words.
                words.addAll(text.split(" ").filter { !it.isBlank() })
            }
            // the most frequent words first
            val counts = words.groupingBy { it }.eachCount().entries.sortedWith(
                compareByDescending<Map.Entry<String, Int>> { it.value }.then { a, b -> a.key.compareTo(b.key) })
            return counts.map { it.key }
        }

        /**
         * Deletes [emailId]'s cached row and its `email_fts` row in a single
         * transaction.
         *
         * If that transaction fails, the cached row is deleted on its own and the
         * `email_fts` row afterwards; a failure of that last step is only logged.
         */
        suspend fun deleteWithIndex(index: EmailIndex, accountId: String, emailId: String) {
            try {
                index.dispatcher.runInTransaction(DataStoreWriter2(index, accountId, emailId, null, 1))
                return
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (error: Exception) {
                Log.w("MailSync", "deleting $emailId with its index row failed", error)
            }
            // Unlike the index step after it, a failure here is not caught and reaches the caller,
            // with the `email_fts` row still in place.
            index.dispatcher.runQuery(false, true, SyncDatabaseOperation(accountId, emailId, 15))
            // Only reached after the transaction failed. A failure here leaves an `email_fts` row
            // whose cached row is already gone.
            runCatching {
                index.dispatcher.runQuery(false, true, SyncDatabaseOperation(
                    accountId,
                    emailId,
                    16
                )
                )
            }.onFailure { error ->
                if (error is kotlinx.coroutines.CancellationException) throw error
                Log.w("MailSync", "un-index of $emailId failed; its cached row is gone anyway", error)
            }
        }

        /**
         * [deleteWithIndex] for a batch of ids: one transaction for the lot.
         *
         * Same fallback as the single form: if the transaction fails, the cached rows
         * are deleted on their own, then their `email_fts` rows; a failure of that last
         * step is only logged.
         */
        suspend fun deleteManyWithIndex(index: EmailIndex, accountId: String, ids: List<String>) {
            // An empty list opens no transaction and deletes nothing.
            if (ids.isEmpty()) return
            try {
                index.dispatcher.runInTransaction(DataStoreWriter2(index, accountId, ids, null, 2))
                return
            } catch (error: kotlinx.coroutines.CancellationException) {
                throw error
            } catch (error: Exception) {
                Log.w("MailSync", "deleting ${ids.size} ids with their index rows failed", error)
            }
            // A failure here propagates and skips the `email_fts` step; only the second step is
            // downgraded to a log line.
            index.deleteEmails(accountId, ids)
            runCatching { index.deleteFtsRows(accountId, ids) }.onFailure { error ->
                if (error is kotlinx.coroutines.CancellationException) throw error
                Log.w("MailSync", "un-index of ${ids.size} ids failed; cached rows gone anyway", error)
            }
        }

        /**
         * Deletes the cached row of [emailId], then its `email_fts` row.
         */
        suspend fun deleteRow(index: EmailIndex, accountId: String, emailId: String) {
            // No transaction here. If the second statement fails, the cached row is already
            // deleted while its `email_fts` row remains.
            index.dispatcher.runQuery(false, true, SyncDatabaseOperation(accountId, emailId, 15))
            index.dispatcher.runQuery(false, true, SyncDatabaseOperation(accountId, emailId, 16))
        }

        /**
         * Deletes the cached rows of the given ids, then their `email_fts` rows.
         */
        suspend fun deleteByIds(index: EmailIndex, accountId: String, ids: List<String>) {
            // Same ordering as [deleteRow]. A failure in `deleteFtsRows` leaves index rows for ids
            // that no longer have cached rows.
            index.deleteEmails(accountId, ids)
            index.deleteFtsRows(accountId, ids)
        }

        /**
         * Stores [keep], then deletes the account's cached emails of [mailboxId] whose
         * ids are in neither [keep] nor [extra].
         */
        suspend fun pruneMailbox(
            index: EmailIndex,
            accountId: String,
            mailboxId: String,
            keep: List<Email2>,
            extra: List<String>
        ) {
            // [keep] is stored before the prune, so the prune runs against rows that include them.
            index.removeIds(keep)
            val serverIds = keep.map { it.id }
            // a second `id NOT IN (...)` list protects the [extra] ids when there are any
            val sql = buildString {
                append("DELETE FROM emails WHERE accountId = ? AND mailboxId = ? AND id NOT IN (")
                if (extra.isEmpty()) {
                    appendPlaceholders(serverIds.size, this)
                } else {
                    // The first list's placeholder count must match the number of server ids bound
                    // ahead of [extra].
                    val serverCount = serverIds.size
                    appendPlaceholders(serverCount, this)
                    append(") AND id NOT IN (")
                    appendPlaceholders(extra.size, this)
                }
                append(")")
            }
            if (extra.isEmpty()) {
                index.dispatcher.runQuery(false, true, ColumnBatchWriter(sql, accountId, mailboxId, serverIds, 1))
            } else {
                // The writer needs this count to bind values in placeholder order: accountId,
                // mailboxId, the server ids, then [extra]. For example, 3 kept ids and 2 extra ids
                // bind 7 values in all.
                val serverCount = serverIds.size
                index.dispatcher.runQuery(
                    false,
                    true,
                    CountedBatchWriter(sql, accountId, mailboxId, serverIds, serverCount, extra)
                )
            }
        }
    }
}
