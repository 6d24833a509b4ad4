package app.mail.db

import app.db.action.AccountAction
import app.db.query.DatabaseQueries

/**
 * Full-text index of the mail database, kept in the email_fts table.
 */
class EmailFtsIndex(val database: androidx.room.RoomDatabase) {

    val entityAdapter = MailEntityAdapter(5)

    /**
     * Runs the first index statement, then inserts into email_fts every email whose
     * mailbox role is not in [excludedRoles].
     */
    suspend fun indexEmails(excludedRoles: Collection<String>) {
        z4.i_2.q(MailDbQuery(5), database, false, true)
        val builder = StringBuilder()
        // Null subjects become empty. The sender is fromName and fromEmail joined by a space and
        // trimmed, so a missing part leaves no stray space. The body is inserted empty.
        builder.append("INSERT INTO email_fts(emailId, accountId, mailboxId, threadId, subject, sender, body, preview, receivedAt, fromName, fromEmail, seen, flagged, hasAttachment, sortKey) SELECT id, accountId, mailboxId, threadId, COALESCE(subject, ''), TRIM(COALESCE(fromName, '') || ' ' || COALESCE(fromEmail, '')), '', preview, receivedAt, fromName, fromEmail, seen, flagged, hasAttachment, sortKey FROM emails WHERE NOT EXISTS (SELECT 1 FROM mailboxes WHERE mailboxes.id = emails.mailboxId AND mailboxes.accountId = emails.accountId AND LOWER(TRIM(COALESCE(mailboxes.role, ''))) IN (")
        z4.i_2.a(excludedRoles.size, builder)
        // Roles are trimmed and lowercased, with null read as empty, so excludedRoles must be
        // lowercase to match. Emails with no matching mailbox row are still indexed.
        val sql = builder.append("))").toString()
        z4.i_2.q(DatabaseQueries(10, sql, excludedRoles), database, false, true)
    }

    /**
     * Remove emails from the FTS index, one delete per account, then run the
     * statement for the whole list.
     */

    suspend fun removeFtsEntries(entries: ArrayList<EmailFtsEntity>) {
        // An empty list returns here, so no delete or statement runs.
        if (entries.isEmpty()) return
        // Emails are grouped by account, so there is one delete per account. Ids keep list order,
        // and duplicates are passed through.
        val byAccount = entries.groupBy { it.accountId }
            .mapValues { (_, group) -> group.map { it.emailId } }
        byAccount.forEach { (accountId, ids) -> deleteFtsEntries(accountId, ids) }
        z4.i_2.q(DatabaseQueries(9, this, entries), database, false, true)
    }

    /**
     * Delete FTS entries for the given accountId + emailIds.
     */
    suspend fun deleteFtsEntries(accountId: String, emailIds: List<String>) {
        val builder = StringBuilder()
        builder.append("DELETE FROM email_fts WHERE accountId = ? AND emailId IN (")
        z4.i_2.a(emailIds.size, builder)
        val sql = builder.append(")").toString()
        z4.i_2.q(StatementBinder(7, sql, accountId, emailIds), database, false, true)
    }

    /** Runs the statement built from [sql] in a write transaction. */
    suspend fun executeSql(sql: String) {
        z4.i_2.q(AccountAction(sql, 12), database, false, true)
    }

    companion object
}
