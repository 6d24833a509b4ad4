/*
 * Keeps the mailboxes table in step with an account's mailbox list through Room, running each
 * statement on a connection from performSuspending. Writes pass false, true to it and lookups pass
 * true, false. Both bulk writers upsert the given rows through entityAdapter. replaceMailboxes
 * first clears the account inside one outer transaction. upsertAndPruneMailboxes upserts, then
 * deletes the account's rows left out of the list, as two separate calls.
 */
package app.mail.db

import androidx.room.EntityUpsertAdapter
import androidx.room.util.appendPlaceholders
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import app.contacts.sync.DatabaseQuery

/**
 * Mailbox rows of the mail database.
 */
class MailboxStore(val database: androidx.room.RoomDatabase) {

    val entityAdapter = EntityUpsertAdapter<Any?>(DaoInsertAdapter(6), EntityUpdateAdapter(5))

    suspend fun replaceMailboxes(accountId: String, mailboxes: ArrayList<MailboxEntity>) {
        // One transaction: the account's mailboxes are removed, then the given list is written.
        performInTransactionSuspending(database) {
            // Because this delete runs inside the outer transaction, a failing upsert also rolls
            // it back, so the account is not left with no mailboxes.
            deleteAccountMailboxes(accountId)
            performSuspending(database, false, true) { connection -> entityAdapter.upsert(connection, mailboxes) }
        }
    }

    suspend fun upsertAndPruneMailboxes(accountId: String, mailboxes: ArrayList<MailboxEntity>) {
        performSuspending(database, false, true) { connection -> entityAdapter.upsert(connection, mailboxes) }
        val ids = mailboxes.map { mailboxEntity -> mailboxEntity.id }
        // Remove the account's mailboxes whose ids are not in the list.
        val builder = StringBuilder()
        // The account filter keeps rows of other accounts out of the prune. An empty list gives
        // NOT IN (), which SQLite treats as true for every row, so all of the account's mailboxes
        // are deleted.
        builder.append("DELETE FROM mailboxes WHERE accountId = ? AND id NOT IN (")
        // Writes one comma-separated ? per id: three ids give ?,?,?.
        appendPlaceholders(builder, ids.size)
        val sql = builder.append(")").toString()
        performSuspending(database, false, true, ConnectionAction(sql, accountId, ArrayList(ids), 1))
    }

    suspend fun updateMailboxState(accountId: String, mailboxId: String, totalDelta: Int, unreadDelta: Int) {
        performSuspending(database, false, true, MailboxCountUpdater(totalDelta, unreadDelta, accountId, mailboxId))
    }

    suspend fun deleteAccountMailboxes(accountId: String) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM mailboxes WHERE accountId = ?").use { it.bindText(1, accountId); it.step() }
        }
    }

    /**
     * Runs as a read-only lookup, and the cast lets a null result pass through as null.
     */
    suspend fun findMailboxId(accountId: String, role: String): String? =
        performSuspending(database, true, false, DatabaseQuery(20, accountId, role)) as String?


    suspend fun mailboxWidgetSummary(accountId: String, mailboxId: String): MailboxWidgetSummary? =
        performSuspending(database, true, false, DatabaseQuery(21, accountId, mailboxId)) as MailboxWidgetSummary?

    companion object
}
