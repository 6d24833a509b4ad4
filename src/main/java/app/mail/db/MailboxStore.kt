package app.mail.db

import app.core.MultiTypeHolder
import app.db.action.AccountAction
import app.db.query.DatabaseQueries
import app.contacts.sync.DatabaseQuery

/**
 * Mailbox rows of the mail database.
 */
class MailboxStore(val database: androidx.room.RoomDatabase) {

    val cache = MultiTypeHolder(10, MailEntityAdapter(6), CacheCreator(5))

    suspend fun replaceMailboxes(accountId: String, mailboxes: ArrayList<MailboxEntity>) {
        z4.i_2.p(database, MailboxTransaction(this, accountId, mailboxes, null, 2))
    }

    suspend fun upsertAndPruneMailboxes(accountId: String, mailboxes: ArrayList<MailboxEntity>) {
        // The upsert runs before the prune, so the rows just written are the ones the delete
        // keeps.
        z4.i_2.q(DatabaseQueries(11, this, mailboxes), database, false, true)
        // Ids are taken from the same list that was upserted, in list order.
        val ids = mailboxes.map { mailboxEntity -> mailboxEntity.id }
        // Remove the account's mailboxes whose ids are not in the list.
        val builder = StringBuilder()
        // Only rows with this accountId are deleted. Other accounts' mailboxes are untouched.
        builder.append("DELETE FROM mailboxes WHERE accountId = ? AND id NOT IN (")
        z4.i_2.a(ids.size, builder)
        val sql = builder.append(")").toString()
        z4.i_2.q(AccountIdsStatement(sql, accountId, ids, 1), database, false, true)
    }

    suspend fun updateMailboxState(accountId: String, providerId: String, unreadCount: Int, totalCount: Int) {
        z4.i_2.q(MailboxStateUpdate(unreadCount, totalCount, accountId, providerId), database, false, true)
    }

    suspend fun deleteAccountMailboxes(accountId: String) {
        z4.i_2.q(AccountAction(accountId, 14), database, false, true)
    }

    suspend fun findMailboxId(accountId: String, name: String): String? =
        z4.i_2.q(DatabaseQuery(20, accountId, name), database, true, false)

    companion object
}
