/*
 * Runs one of two filtered reads of the emails table for a single account and mailbox on the
 * SQLite connection passed to invoke, and returns the rows as a list. kind 0 gives one row per
 * thread: the newest matching message, the thread's message count and whether any of its messages
 * is unread. Every other kind gives matching messages one by one. Both apply the same unread,
 * flagged, attachment and keyword filters, hide messages snoozed until a time after now, order by
 * sortKey descending and stop at limit rows, with the statement prepared, read and closed within
 * one call.
 */
package app.mail.db;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * Each invoke call reads the filter values captured at construction, so one instance can be run
 * repeatedly and binds the same values each time.
 */
public final class FilteredEmailsQuery implements Function1 {
    public final String accountId;
    public final boolean attachmentsOnly;
    public final boolean flaggedOnly;
    /**
     * Bound as a LIKE pattern exactly as given, so any % or _ wildcards must already be in it;
     * null switches the keyword filter off.
     */
    public final String keyword;
    /**
     * 0 selects the per-thread query; any other value, not just 1, selects the flat list.
     */
    public final int kind;
    /**
     * Bound as the SQL LIMIT; in SQLite a negative limit means no upper bound.
     */
    public final int limit;
    public final String mailboxId;
    public final boolean unseenOnly;

    public FilteredEmailsQuery(String accountId, String mailboxId, boolean unseenOnly, boolean flaggedOnly, boolean attachmentsOnly, String keyword, int limit, int kind) {
        this.kind = kind;
        this.accountId = accountId;
        this.mailboxId = mailboxId;
        this.unseenOnly = unseenOnly;
        this.flaggedOnly = flaggedOnly;
        this.attachmentsOnly = attachmentsOnly;
        this.keyword = keyword;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj) {
        int queryKind = this.kind;
        String keywordPattern = this.keyword;
        int maxRows = this.limit;
        switch (queryKind) {
            case 0: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // A null connection throws here, before any statement is prepared.
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Subquery g keeps, for each thread key (threadId, or the message id when threadId
                // is null), the highest sortKey among matching, unsnoozed messages, and joining it
                // back to emails picks that newest message. Subquery c counts every unsnoozed
                // message of the thread in the mailbox without the filters, and MIN(seen) = 0 is 1
                // when at least one is unread. A thread of three messages where only the oldest is
                // unread and only the newest is flagged, with flaggedOnly set, yields the newest
                // message, threadCount 3 and threadUnread 1.
                SQLiteStatement statement = _connection.prepare("SELECT e.*, c.threadCount AS threadCount, c.threadUnread AS threadUnread FROM emails e JOIN (SELECT COALESCE(threadId, id) AS tkey, MAX(sortKey) AS maxKey FROM emails WHERE accountId = ? AND mailboxId = ? AND (? = 0 OR seen = 0) AND (? = 0 OR flagged = 1) AND (? = 0 OR hasAttachment = 1) AND (? IS NULL OR keywordsJson LIKE ?) AND NOT EXISTS (SELECT 1 FROM snoozed WHERE snoozed.emailId = emails.id AND snoozed.accountId = emails.accountId AND snoozed.until > (CAST(strftime('%s','now') AS INTEGER) * 1000)) GROUP BY tkey) g ON COALESCE(e.threadId, e.id) = g.tkey AND e.sortKey = g.maxKey JOIN (SELECT COALESCE(threadId, id) AS ckey, COUNT(*) AS threadCount, MIN(seen) = 0 AS threadUnread FROM emails WHERE accountId = ? AND mailboxId = ? AND NOT EXISTS (SELECT 1 FROM snoozed WHERE snoozed.emailId = emails.id AND snoozed.accountId = emails.accountId AND snoozed.until > (CAST(strftime('%s','now') AS INTEGER) * 1000)) GROUP BY ckey) c ON c.ckey = g.tkey WHERE e.accountId = ? AND e.mailboxId = ? AND (? = 0 OR e.seen = 0) AND (? = 0 OR e.flagged = 1) AND (? = 0 OR e.hasAttachment = 1) AND (? IS NULL OR e.keywordsJson LIKE ?) AND NOT EXISTS (SELECT 1 FROM snoozed WHERE snoozed.emailId = e.id AND snoozed.accountId = e.accountId AND snoozed.until > (CAST(strftime('%s','now') AS INTEGER) * 1000)) GROUP BY g.tkey ORDER BY e.sortKey DESC LIMIT ?");
                // The outer WHERE repeats the filters on e, and GROUP BY g.tkey leaves one row per
                // thread when two messages share the top sortKey. Snooze tests compare until, in
                // milliseconds, with the current Unix time in seconds times 1000: at 5000 s that
                // is 5000000, so a snooze row with until 5000001 still hides its message.
                try {
                    // Placeholders 1 to 7 belong to subquery g, 8 and 9 to subquery c, 10 to 16 to
                    // the outer WHERE and 17 to LIMIT; adding a condition shifts every later
                    // index.
                    statement.bindText(1, this.accountId);
                    statement.bindText(2, this.mailboxId);
                    // Each flag is bound as 1 or 0; with 0 the matching (? = 0 OR …) test is true
                    // for every row, which turns that filter off.
                    statement.bindLong(3, this.unseenOnly ? 1L : 0L);
                    statement.bindLong(4, this.flaggedOnly ? 1L : 0L);
                    statement.bindLong(5, this.attachmentsOnly ? 1L : 0L);
                    // The keyword fills two slots per filter, one for the IS NULL test and one for
                    // LIKE, so both get the same value or both get NULL.
                    if (keywordPattern == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindText(6, keywordPattern);
                    }
                    if (keywordPattern == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindText(7, keywordPattern);
                    }
                    statement.bindText(8, this.accountId);
                    statement.bindText(9, this.mailboxId);
                    statement.bindText(10, this.accountId);
                    statement.bindText(11, this.mailboxId);
                    statement.bindLong(12, this.unseenOnly ? 1L : 0L);
                    statement.bindLong(13, this.flaggedOnly ? 1L : 0L);
                    statement.bindLong(14, this.attachmentsOnly ? 1L : 0L);
                    if (keywordPattern == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindText(15, keywordPattern);
                    }
                    if (keywordPattern == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindText(16, keywordPattern);
                    }
                    statement.bindLong(17, maxRows);
                    // Indices are looked up by name, so the mapping below does not depend on the
                    // column order of the emails table.
                    int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
                    int accountIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "accountId");
                    int mailboxIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "mailboxId");
                    int threadIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "threadId");
                    int subjectIndex = SQLiteStatementUtil.getColumnIndex(statement, "subject");
                    int previewIndex = SQLiteStatementUtil.getColumnIndex(statement, "preview");
                    int receivedAtIndex = SQLiteStatementUtil.getColumnIndex(statement, "receivedAt");
                    int fromNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "fromName");
                    int fromEmailIndex = SQLiteStatementUtil.getColumnIndex(statement, "fromEmail");
                    int seenIndex = SQLiteStatementUtil.getColumnIndex(statement, "seen");
                    int flaggedIndex = SQLiteStatementUtil.getColumnIndex(statement, "flagged");
                    int hasAttachmentIndex = SQLiteStatementUtil.getColumnIndex(statement, "hasAttachment");
                    int sortKeyIndex = SQLiteStatementUtil.getColumnIndex(statement, "sortKey");
                    int recipientsJsonIndex = SQLiteStatementUtil.getColumnIndex(statement, "recipientsJson");
                    int keywordsJsonIndex = SQLiteStatementUtil.getColumnIndex(statement, "keywordsJson");
                    // These two columns come from subquery c's aliases and exist only in this
                    // branch's result.
                    int threadCountIndex = SQLiteStatementUtil.getColumnIndex(statement, "threadCount");
                    int threadUnreadIndex = SQLiteStatementUtil.getColumnIndex(statement, "threadUnread");
                    ArrayList rows = new ArrayList();
                    // Nullable text columns are checked with isNull and left null. seen, flagged
                    // and hasAttachment are read as integers, and any nonzero value means true.
                    while (statement.step()) {
                        // Each row wraps the newest message's EmailEntity together with its
                        // thread's count and unread flag.
                        rows.add(new ThreadWindowRow(new EmailEntity(statement.getText(idIndex), statement.getText(accountIdIndex), statement.getText(mailboxIdIndex), statement.isNull(threadIdIndex) ? null : statement.getText(threadIdIndex), statement.isNull(subjectIndex) ? null : statement.getText(subjectIndex), statement.isNull(previewIndex) ? null : statement.getText(previewIndex), statement.isNull(receivedAtIndex) ? null : statement.getText(receivedAtIndex), statement.isNull(fromNameIndex) ? null : statement.getText(fromNameIndex), statement.isNull(fromEmailIndex) ? null : statement.getText(fromEmailIndex), (int) statement.getLong(seenIndex) != 0, (int) statement.getLong(flaggedIndex) != 0, (int) statement.getLong(hasAttachmentIndex) != 0, statement.getLong(sortKeyIndex), statement.isNull(recipientsJsonIndex) ? null : statement.getText(recipientsJsonIndex), statement.isNull(keywordsJsonIndex) ? null : statement.getText(keywordsJsonIndex)), (int) statement.getLong(threadCountIndex), (int) statement.getLong(threadUnreadIndex) != 0));
                    }
                    return rows;
                } finally {
                    // Closing in finally releases the statement even when binding or reading
                    // throws; on success the list is already complete when returned.
                    statement.close();
                }
            }
            // Any kind other than 0 runs the flat query, with the same filters and snooze test but
            // no thread grouping, so messages of one thread appear as separate rows.
            default: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                SQLiteStatement statement = _connection.prepare("SELECT * FROM emails WHERE accountId = ? AND mailboxId = ? AND (? = 0 OR seen = 0) AND (? = 0 OR flagged = 1) AND (? = 0 OR hasAttachment = 1) AND (? IS NULL OR keywordsJson LIKE ?) AND NOT EXISTS (SELECT 1 FROM snoozed WHERE snoozed.emailId = emails.id AND snoozed.accountId = emails.accountId AND snoozed.until > (CAST(strftime('%s','now') AS INTEGER) * 1000)) ORDER BY sortKey DESC LIMIT ?");
                try {
                    // Placeholders 1 to 7 take the filters in the same order as subquery g above,
                    // and 8 takes LIMIT.
                    statement.bindText(1, this.accountId);
                    statement.bindText(2, this.mailboxId);
                    statement.bindLong(3, this.unseenOnly ? 1L : 0L);
                    statement.bindLong(4, this.flaggedOnly ? 1L : 0L);
                    statement.bindLong(5, this.attachmentsOnly ? 1L : 0L);
                    if (keywordPattern == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindText(6, keywordPattern);
                    }
                    if (keywordPattern == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindText(7, keywordPattern);
                    }
                    statement.bindLong(8, maxRows);
                    int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
                    int accountIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "accountId");
                    int mailboxIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "mailboxId");
                    int threadIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "threadId");
                    int subjectIndex = SQLiteStatementUtil.getColumnIndex(statement, "subject");
                    int previewIndex = SQLiteStatementUtil.getColumnIndex(statement, "preview");
                    int receivedAtIndex = SQLiteStatementUtil.getColumnIndex(statement, "receivedAt");
                    int fromNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "fromName");
                    int fromEmailIndex = SQLiteStatementUtil.getColumnIndex(statement, "fromEmail");
                    int seenIndex = SQLiteStatementUtil.getColumnIndex(statement, "seen");
                    int flaggedIndex = SQLiteStatementUtil.getColumnIndex(statement, "flagged");
                    int hasAttachmentIndex = SQLiteStatementUtil.getColumnIndex(statement, "hasAttachment");
                    int sortKeyIndex = SQLiteStatementUtil.getColumnIndex(statement, "sortKey");
                    int recipientsJsonIndex = SQLiteStatementUtil.getColumnIndex(statement, "recipientsJson");
                    int keywordsJsonIndex = SQLiteStatementUtil.getColumnIndex(statement, "keywordsJson");
                    ArrayList emails = new ArrayList();
                    // Rows map to EmailEntity the same way as in the thread branch, without the
                    // two thread columns.
                    while (statement.step()) {
                        String emailId = statement.getText(idIndex);
                        String emailAccountId = statement.getText(accountIdIndex);
                        String emailMailboxId = statement.getText(mailboxIdIndex);
                        String threadId = statement.isNull(threadIdIndex) ? null : statement.getText(threadIdIndex);
                        String subject = statement.isNull(subjectIndex) ? null : statement.getText(subjectIndex);
                        String preview = statement.isNull(previewIndex) ? null : statement.getText(previewIndex);
                        String receivedAt = statement.isNull(receivedAtIndex) ? null : statement.getText(receivedAtIndex);
                        emails.add(new EmailEntity(emailId, emailAccountId, emailMailboxId, threadId, subject, preview, receivedAt, statement.isNull(fromNameIndex) ? null : statement.getText(fromNameIndex), statement.isNull(fromEmailIndex) ? null : statement.getText(fromEmailIndex), (int) statement.getLong(seenIndex) != 0, (int) statement.getLong(flaggedIndex) != 0, (int) statement.getLong(hasAttachmentIndex) != 0, statement.getLong(sortKeyIndex), statement.isNull(recipientsJsonIndex) ? null : statement.getText(recipientsJsonIndex), statement.isNull(keywordsJsonIndex) ? null : statement.getText(keywordsJsonIndex)));
                    }
                    return emails;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
