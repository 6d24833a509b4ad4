package app.mail.db

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending

/**
 * Full-text index of the mail database, kept in the email_fts table.
 */
class EmailFtsIndex(val database: androidx.room.RoomDatabase) {

    val entityAdapter = DaoInsertAdapter(5)

    /**
     * Runs the first index statement, then inserts into email_fts every email whose
     * mailbox role is not in [excludedRoles].
     */
    suspend fun indexEmails(excludedRoles: Collection<String>) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM email_fts WHERE EXISTS (SELECT 1 FROM emails WHERE emails.id = email_fts.emailId AND emails.accountId = email_fts.accountId)").use { it.step() }
        }
        val builder = StringBuilder()
        // Null subjects become empty. The sender is fromName and fromEmail joined by a space and
        // trimmed, so a missing part leaves no stray space. The body is inserted empty.
        builder.append("INSERT INTO email_fts(emailId, accountId, mailboxId, threadId, subject, sender, body, preview, receivedAt, fromName, fromEmail, seen, flagged, hasAttachment, sortKey) SELECT id, accountId, mailboxId, threadId, COALESCE(subject, ''), TRIM(COALESCE(fromName, '') || ' ' || COALESCE(fromEmail, '')), '', preview, receivedAt, fromName, fromEmail, seen, flagged, hasAttachment, sortKey FROM emails WHERE NOT EXISTS (SELECT 1 FROM mailboxes WHERE mailboxes.id = emails.mailboxId AND mailboxes.accountId = emails.accountId AND LOWER(TRIM(COALESCE(mailboxes.role, ''))) IN (")
        appendPlaceholders(builder, excludedRoles.size)
        // Roles are trimmed and lowercased, with null read as empty, so excludedRoles must be
        // lowercase to match. Emails with no matching mailbox row are still indexed.
        val sql = builder.append("))").toString()
        performSuspending(database, false, true) { connection ->
            connection.prepare(sql).use { statement ->
                excludedRoles.forEachIndexed { i, role -> statement.bindText(i + 1, role) }
                statement.step()
            }
        }
    }

    /**
     * Replaces the FTS rows of the given entries: one delete per account, then the whole list
     * is inserted again.
     */

    suspend fun removeFtsEntries(entries: ArrayList<EmailFtsEntity>) {
        // An empty list returns here, so no delete or statement runs.
        if (entries.isEmpty()) return
        // Emails are grouped by account, so there is one delete per account. Ids keep list order,
        // and duplicates are passed through.
        val byAccount = entries.groupBy { it.accountId }
            .mapValues { (_, group) -> group.map { it.emailId } }
        byAccount.forEach { (accountId, ids) -> deleteFtsEntries(accountId, ids) }
        performSuspending(database, false, true) { connection -> entityAdapter.insert(connection, entries) }
    }

    /**
     * Delete FTS entries for the given accountId + emailIds.
     */
    suspend fun deleteFtsEntries(accountId: String, emailIds: List<String>) {
        val builder = StringBuilder()
        builder.append("DELETE FROM email_fts WHERE accountId = ? AND emailId IN (")
        appendPlaceholders(builder, emailIds.size)
        val sql = builder.append(")").toString()
        performSuspending(database, false, true, ConnectionAction(sql, accountId, ArrayList(emailIds), 1))
    }

    /** Deletes every index row of the account. */
    suspend fun executeSql(accountId: String) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM email_fts WHERE accountId = ?").use { it.bindText(1, accountId); it.step() }
        }
    }

    companion object
}
