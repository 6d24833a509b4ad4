/*
 * Runs a caller-supplied SQL statement on a connection with a fixed binding layout: first and
 * second fill parameters 1 and 2, then each string in values fills the next parameter in list
 * order. Type 0 reads the result as EmailEntity rows and returns them in a list. Every other type
 * steps the statement once for a write and returns Unit. Either way the statement is closed in
 * finally, even when binding or reading throws.
 */
package app.mail.db;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EmailListQuery implements Function1 {
    /**
     * 0 selects the row-reading branch; any other value, negatives included, selects the
     * single-step branch.
     */
    public final int type;
    /**
     * Must hold 2 + values.size() parameters, with first and second ahead of the list values.
     */
    public final String sql;
    public final String first;
    public final String second;
    public final List values;

    public EmailListQuery(int type, String sql, String first, String second, List values) {
        this.type = type;
        this.sql = sql;
        this.first = first;
        this.second = second;
        this.values = values;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                String first = this.first;
                String second = this.second;
                List values = this.values;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                androidx.sqlite.SQLiteStatement statement = connection.prepare(this.sql);
                try {
                    statement.bindText(1, first);
                    statement.bindText(2, second);
                    Iterator iterator = values.iterator();
                    // Parameters are numbered from 1, so list values start at 3; two values land
                    // on 3 and 4.
                    int index = 3;
                    while (iterator.hasNext()) {
                        statement.bindText(index, (String) iterator.next());
                        index++;
                    }
                    // Each lookup throws if the result lacks that column, so sql must select all
                    // fifteen of these names. The indexes are found once and reused for every row.
                    int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int accountIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accountId");
                    int mailboxIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mailboxId");
                    int threadIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                    int subjectIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject");
                    int previewIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview");
                    int receivedAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "receivedAt");
                    int fromNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fromName");
                    int fromEmailIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fromEmail");
                    int seenIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seen");
                    int flaggedIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flagged");
                    int hasAttachmentIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasAttachment");
                    int sortKeyIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortKey");
                    int recipientsJsonIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsJson");
                    int keywordsJsonIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "keywordsJson");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // id, accountId and mailboxId are read without a NULL check; the other
                        // text columns map SQL NULL to null.
                        String id = statement.getText(idIndex);
                        String accountId = statement.getText(accountIdIndex);
                        String mailboxId = statement.getText(mailboxIdIndex);
                        String threadId = statement.isNull(threadIdIndex) ? null : statement.getText(threadIdIndex);
                        String subject = statement.isNull(subjectIndex) ? null : statement.getText(subjectIndex);
                        String preview = statement.isNull(previewIndex) ? null : statement.getText(previewIndex);
                        String receivedAt = statement.isNull(receivedAtIndex) ? null : statement.getText(receivedAtIndex);
                        String fromName = statement.isNull(fromNameIndex) ? null : statement.getText(fromNameIndex);
                        // seen, flagged and hasAttachment are true for any nonzero value; sortKey
                        // is read as a long with no NULL check.
                        arrayList.add(new EmailEntity(id, accountId, mailboxId, threadId, subject, preview, receivedAt, fromName, statement.isNull(fromEmailIndex) ? null : statement.getText(fromEmailIndex), ((int) statement.getLong(seenIndex)) != 0, ((int) statement.getLong(flaggedIndex)) != 0, ((int) statement.getLong(hasAttachmentIndex)) != 0, statement.getLong(sortKeyIndex), statement.isNull(recipientsJsonIndex) ? null : statement.getText(recipientsJsonIndex), statement.isNull(keywordsJsonIndex) ? null : statement.getText(keywordsJsonIndex)));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            default:
                // Binds the same way as type 0, on a statement that is stepped once and has no
                // rows to read.
                String firstValue = this.first;
                String secondValue = this.second;
                List valueList = this.values;
                androidx.sqlite.SQLiteConnection updateConnection = (androidx.sqlite.SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(updateConnection, "_connection");
                androidx.sqlite.SQLiteStatement updateStatement = updateConnection.prepare(this.sql);
                try {
                    updateStatement.bindText(1, firstValue);
                    updateStatement.bindText(2, secondValue);
                    Iterator valueIterator = valueList.iterator();
                    int valueIndex = 3;
                    while (valueIterator.hasNext()) {
                        updateStatement.bindText(valueIndex, (String) valueIterator.next());
                        valueIndex++;
                    }
                    // A single step runs the write; its result is ignored, and Unit is returned
                    // whether or not any row changed.
                    updateStatement.step();
                    return Unit.INSTANCE;
                } finally {
                    updateStatement.close();
                }
        }
    }
}
