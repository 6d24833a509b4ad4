/*
 * Reads and writes cached mail rows in a Room database using hand-written SQL on raw SQLite
 * statements: the emails table, the email_fts search rows, and the snoozed table as a filter.
 * Writes go through performSuspending with a writable connection inside a transaction, and reads
 * use a read-only connection without one. Methods that take id lists build their IN lists with
 * appendPlaceholders and then bind values in the same order, so the placeholder count and the
 * binding indices must stay in step. The combined deletes wrap several of these writes in
 * performInTransactionSuspending so the nested calls share one transaction, and observeEmails
 * returns a Flow that reruns its query when the emails or snoozed tables change.
 */
package app.mail.db

import android.util.Log
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.CancellationException

class EmailDao(private val database: RoomDatabase) {

    /**
     * Room's upsert adapter tries an insert for each entity and switches to the update adapter
     * when that insert fails on a unique constraint.
     */
    val entityAdapter = EntityUpsertAdapter<Any?>(DaoInsertAdapter(4), EntityUpdateAdapter(4))

    suspend fun upsertEmails(emails: List<EmailEntity>) {
        // The arguments ask for a writable connection inside a transaction, so a failure partway
        // through the list leaves none of it written.
        performSuspending(database, false, true) { connection ->
            entityAdapter.upsert(connection, emails)
        }
    }

    /**
     * Upserts [emails] and, in the same transaction, deletes the mailbox's other rows,
     * keeping those whose id is in [currentUids].
     */
    suspend fun deleteEmailsNotIn(
        accountId: String,
        mailboxId: String,
        emails: List<EmailEntity>,
        currentUids: List<String>
    ) {
        performInTransactionSuspending(database) {
            // This runs inside the outer transaction, so if the delete below fails, the upsert is
            // undone as well.
            upsertEmails(emails)

            val ids = emails.map { it.id }
            // A row survives if its id is among the upserted ones or in currentUids. Example:
            // emails a and b with currentUids c give "NOT IN (?,?) AND id NOT IN (?)", with a and
            // b bound at 3 and 4 and c at 5; a stored row d is deleted, while a, b and c stay.
            val sql = buildString {
                append("DELETE FROM emails WHERE accountId = ? AND mailboxId = ? AND id NOT IN (")
                // With no currentUids, the second NOT IN clause is left out entirely, so only the
                // upserted ids are kept.
                if (currentUids.isEmpty()) appendPlaceholders(this, ids.size)
                else {
                    appendPlaceholders(this, ids.size)
                    append(") AND id NOT IN (")
                    appendPlaceholders(this, currentUids.size)
                }
                append(")")
            }
            performSuspending(database, false, true) { connection ->
                connection.prepare(sql).use { statement ->
                    statement.bindText(1, accountId)
                    statement.bindText(2, mailboxId)
                    ids.forEachIndexed { i, id -> statement.bindText(3 + i, id) }
                    // The currentUids values start right after the last upserted id, following the
                    // placeholder order built above.
                    currentUids.forEachIndexed { i, uid -> statement.bindText(3 + ids.size + i, uid) }
                    statement.step()
                }
            }
        }
    }

    /**
     * Only the seen column is written, from read. If no row matches the account and id, nothing
     * changes and no error is raised.
     */
    suspend fun updateFlag(accountId: String, emailId: String, read: Boolean) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("UPDATE emails SET seen = ? WHERE accountId = ? AND id = ?").use { statement ->
                statement.bindBoolean(1, read)
                statement.bindText(2, accountId)
                statement.bindText(3, emailId)
                statement.step()
            }
        }
    }

    suspend fun getEmailIndex(accountId: String, mailboxId: String): List<Pair<String, Boolean>> {
        // This is a read-only connection without a transaction. Each pair holds an id and its seen
        // value.
        return performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT id, seen FROM emails WHERE accountId = ? AND mailboxId = ?").use { statement ->
                statement.bindText(1, accountId)
                statement.bindText(2, mailboxId)
                buildList { while (statement.step()) add(statement.getText(0) to statement.getBoolean(1)) }
            }
        }
    }

    suspend fun getSearchTerms(accountId: String): List<String> {
        val rows = performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT subject FROM emails WHERE accountId = ?").use { statement ->
                statement.bindText(1, accountId)
                buildList<String?> { while (statement.step()) add(if (statement.isNull(0)) null else statement.getText(0)) }
            }
        }
        // Subjects are split on single spaces, blank pieces are dropped, and the words are counted
        // case-sensitively and ordered by count. Example: "hi there" and "hi  all" give hi 2,
        // there 1, all 1, so the result is [hi, there, all]; tied words keep first-seen order
        // because the sort is stable. NULL subjects add nothing.
        return rows
            .flatMap { it?.split(" ")?.filter { w -> w.isNotBlank() } ?: emptyList() }
            .groupingBy { it }
            .eachCount()
            .entries
            .sortedByDescending { it.value }
            .map { it.key }
    }

    /** The keyword maps (JSON) of the account's stored messages (the tags screen lists the keywords no tag has). */
    suspend fun keywordsJson(accountId: String): List<String> = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT keywordsJson FROM emails WHERE accountId = ? AND keywordsJson IS NOT NULL").use { statement ->
            statement.bindText(1, accountId)
            // The IS NOT NULL filter lets getText run here without a null check.
            buildList { while (statement.step()) add(statement.getText(0)) }
        }
    }

    /** Emits the mailbox's emails again whenever the emails or snoozed tables change. */
    fun observeEmails(
        accountId: String,
        mailboxId: String,
        limit: Int,
        unreadOnly: Boolean,
        starredOnly: Boolean,
        includeSnoozed: Boolean,
        query: String?
    ): Flow<List<EmailEntity>> {
        // createFlow reruns the query whenever either listed table is invalidated, outside a
        // transaction.
        return createFlow(database, false, arrayOf("emails", "snoozed")) { connection ->
            connection.prepare(
                "SELECT * FROM emails WHERE accountId = ? AND mailboxId = ?" +
                    " AND (? = 0 OR seen = 0)" +
                    " AND (? = 0 OR flagged = 1)" +
                    " AND (? = 1 OR id NOT IN (SELECT emailId FROM snoozed WHERE accountId = emails.accountId))" +
                    " AND (? IS NULL OR subject LIKE '%' || ? || '%')" +
                    " ORDER BY sortKey DESC LIMIT ?"
            ).use { statement ->
                statement.bindText(1, accountId)
                statement.bindText(2, mailboxId)
                // Each flag uses the "? = 0 OR condition" form: binding false makes the clause
                // true for every row, and binding true applies the filter, so unreadOnly true
                // keeps only rows with seen = 0.
                statement.bindBoolean(3, unreadOnly)
                statement.bindBoolean(4, starredOnly)
                // When includeSnoozed is false, any email with a snoozed row for the account is
                // hidden, whatever its until value. inboxRows, by contrast, checks the time.
                statement.bindBoolean(5, includeSnoozed)
                // The query appears twice in the SQL, so it is bound at 6 and at 7. A non-null
                // query also drops rows whose subject is NULL, and any % or _ inside it acts as a
                // LIKE wildcard.
                bindTextOrNull(statement, 6, query)
                bindTextOrNull(statement, 7, query)
                // SQLite treats a negative LIMIT as no limit.
                statement.bindLong(8, limit.toLong())
                buildList { while (statement.step()) add(readEmail(statement)) }
            }
        }
    }

    /**
     * With an empty list the SQL ends in IN (), which SQLite accepts and which matches no row.
     */
    suspend fun deleteByIds(accountId: String, ids: List<String>) {
        val sql = buildString {
            append("DELETE FROM emails WHERE accountId = ? AND id IN (")
            appendPlaceholders(this, ids.size)
            append(")")
        }
        performSuspending(database, false, true) { connection ->
            connection.prepare(sql).use { statement ->
                statement.bindText(1, accountId)
                ids.forEachIndexed { i, id -> statement.bindText(2 + i, id) }
                statement.step()
            }
        }
    }

    /**
     * Rows come back in database order, not in the order of ids, and ids with no stored row are
     * simply missing.
     */
    suspend fun getByIds(accountId: String, ids: List<String>): List<EmailEntity> {
        val sql = buildString {
            append("SELECT * FROM emails WHERE accountId = ? AND id IN (")
            appendPlaceholders(this, ids.size)
            append(")")
        }
        return performSuspending(database, true, false) { connection ->
            connection.prepare(sql).use { statement ->
                statement.bindText(1, accountId)
                ids.forEachIndexed { i, id -> statement.bindText(2 + i, id) }
                buildList { while (statement.step()) add(readEmail(statement)) }
            }
        }
    }

    /**
     * Search rows are matched on emailId, not id, with the same account-first binding as
     * deleteByIds.
     */
    suspend fun deleteSearchRows(accountId: String, ids: List<String>) {
        val sql = buildString {
            append("DELETE FROM email_fts WHERE accountId = ? AND emailId IN (")
            appendPlaceholders(this, ids.size)
            append(")")
        }
        performSuspending(database, false, true) { connection ->
            connection.prepare(sql).use { statement ->
                statement.bindText(1, accountId)
                ids.forEachIndexed { i, id -> statement.bindText(2 + i, id) }
                statement.step()
            }
        }
    }

    suspend fun clearAccount(accountId: String) {
        // Only the emails table is cleared. email_fts rows for the account stay.
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM emails WHERE accountId = ?").use { statement ->
                statement.bindText(1, accountId)
                statement.step()
            }
        }
    }

    /**
     * Deletes one email and its search-index row in a single transaction. If the
     * transaction fails, both deletes are retried separately; a failing index
     * delete is then only logged.
     */
    suspend fun deleteEmailAndIndex(accountId: String, emailId: String) {
        // Cancellation is rethrown before the general catch, so a cancelled coroutine is not
        // treated as a failed delete.
        try {
            performInTransactionSuspending(database) {
                removeEmailAndIndex(accountId, emailId)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("MailSync", "deleting $emailId with its index row failed", e)
            // In the fallback, each delete runs in its own transaction. A failure here is not
            // caught and reaches the caller.
            deleteEmailById(accountId, emailId)
            // runCatching also catches cancellation, so it is rethrown explicitly and only other
            // errors are logged.
            runCatching { deleteSearchRow(accountId, emailId) }.onFailure {
                if (it is CancellationException) throw it
                Log.w("MailSync", "un-index of $emailId failed; its cached row is gone anyway", it)
            }
        }
    }

    /**
     * Same semantics as [deleteEmailAndIndex] for a batch. No-op on empty list.
     */
    suspend fun deleteEmailsAndIndex(accountId: String, ids: List<String>) {
        // Returning early avoids opening a transaction and running statements with empty IN lists.
        if (ids.isEmpty()) return
        try {
            performInTransactionSuspending(database) {
                removeEmailsAndIndex(accountId, ids)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("MailSync", "deleting ${ids.size} ids with their index rows failed", e)
            // As in the single-id fallback, the emails delete may throw to the caller, while a
            // failing search delete is only logged.
            deleteByIds(accountId, ids)
            runCatching { deleteSearchRows(accountId, ids) }.onFailure {
                if (it is CancellationException) throw it
                Log.w("MailSync", "un-index of ${ids.size} ids failed; cached rows gone anyway", it)
            }
        }
    }

    /** Deletes one email and its search-index row; callers run it inside a transaction. */
    suspend fun removeEmailAndIndex(accountId: String, emailId: String) {
        // The email row is deleted first. Outside a transaction, a failing index delete would
        // leave the email already gone.
        deleteEmailById(accountId, emailId)
        deleteSearchRow(accountId, emailId)
    }

    /** Batch form of [removeEmailAndIndex]. */
    suspend fun removeEmailsAndIndex(accountId: String, ids: List<String>) {
        deleteByIds(accountId, ids)
        deleteSearchRows(accountId, ids)
    }

    private suspend fun deleteEmailById(accountId: String, emailId: String) {
        // This is a single write in its own transaction unless it is called inside an outer one.
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM emails WHERE accountId = ? AND id = ?").use { statement ->
                statement.bindText(1, accountId)
                statement.bindText(2, emailId)
                statement.step()
            }
        }
    }

    private suspend fun deleteSearchRow(accountId: String, emailId: String) {
        // An email without a search row deletes nothing here and raises no error.
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM email_fts WHERE accountId = ? AND emailId = ?").use { statement ->
                statement.bindText(1, accountId)
                statement.bindText(2, emailId)
                statement.step()
            }
        }
    }

    /** The mailbox's newest [limit] emails, leaving out those snoozed until later (EmailQuery variant 0). */
    suspend fun inboxRows(accountId: String, mailboxId: String, limit: Int): List<EmailEntity> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM emails WHERE accountId = ? AND mailboxId = ? AND NOT EXISTS (SELECT 1 FROM snoozed WHERE snoozed.emailId = emails.id AND snoozed.accountId = emails.accountId AND snoozed.until > (CAST(strftime('%s','now') AS INTEGER) * 1000)) ORDER BY sortKey DESC LIMIT ?").use { statement ->
                statement.bindText(1, accountId)
                // The query keeps an email unless a snoozed row has an until later than now, where
                // now is strftime seconds times 1000 so it compares in milliseconds. An until one
                // minute ahead hides the email, and one already passed lets it show again.
                statement.bindText(2, mailboxId)
                statement.bindLong(3, limit.toLong())
                buildList { while (statement.step()) add(readEmail(statement)) }
            }
        }

    /** Up to [limit] senders of stored mail whose address or name holds [query], newest first (ContactQuery 0). */
    @Suppress("UNCHECKED_CAST")
    suspend fun senders(query: String, limit: Int): List<ContactRow> =
        performSuspending(database, true, false, ContactQuery(limit, 0, query) as (androidx.sqlite.SQLiteConnection) -> Any?) as List<ContactRow>

    private fun bindTextOrNull(statement: SQLiteStatement, index: Int, value: String?) {
        // bindText needs a non-null String, so null is bound as SQL NULL instead.
        if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }

    /** Indices follow the column order of SELECT * on emails; the nullable columns may be NULL. */
    private fun readEmail(statement: SQLiteStatement): EmailEntity = EmailEntity(
        statement.getText(0),
        statement.getText(1),
        statement.getText(2),
        textOrNull(statement, 3),
        textOrNull(statement, 4),
        textOrNull(statement, 5),
        textOrNull(statement, 6),
        textOrNull(statement, 7),
        textOrNull(statement, 8),
        statement.getBoolean(9),
        statement.getBoolean(10),
        statement.getBoolean(11),
        statement.getLong(12),
        textOrNull(statement, 13),
        textOrNull(statement, 14)
    )

    /**
     * The isNull check first turns a NULL column into a Kotlin null.
     */
    private fun textOrNull(statement: SQLiteStatement, index: Int): String? =
        if (statement.isNull(index)) null else statement.getText(index)

    companion object
}
