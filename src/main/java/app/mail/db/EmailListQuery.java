package app.mail.db;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs caller-supplied SQL. Placeholders 1 and 2 take first and second, and each entry of values
 * takes 3, 4, ... in list order. The SQL must therefore hold 2 + values.size() placeholders. Type
 * 0 reads EmailEntity rows; any other type runs the statement and returns Unit.
 */
public final class EmailListQuery implements Function1 {
    public final int type;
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
                androidx.sqlite.SQLiteStatement statement = connection.e0(this.sql);
                try {
                    statement.J(1, first);
                    statement.J(2, second);
                    Iterator iterator = values.iterator();
                    // Starts at 3 because positions 1 and 2 already hold first and second. Values
                    // [a, b] land on 3 and 4.
                    int index = 3;
                    while (iterator.hasNext()) {
                        // Each entry is cast to String, so a non-String element throws
                        // ClassCastException.
                        statement.J(index, (String) iterator.next());
                        index++;
                    }
                    // Columns are found by name, so the supplied SQL must select every name listed
                    // here.
                    int idIndex = z4.i_2.i(statement, "id");
                    int accountIdIndex = z4.i_2.i(statement, "accountId");
                    int mailboxIdIndex = z4.i_2.i(statement, "mailboxId");
                    int threadIdIndex = z4.i_2.i(statement, "threadId");
                    int subjectIndex = z4.i_2.i(statement, "subject");
                    int previewIndex = z4.i_2.i(statement, "preview");
                    int receivedAtIndex = z4.i_2.i(statement, "receivedAt");
                    int fromNameIndex = z4.i_2.i(statement, "fromName");
                    int fromEmailIndex = z4.i_2.i(statement, "fromEmail");
                    int seenIndex = z4.i_2.i(statement, "seen");
                    int flaggedIndex = z4.i_2.i(statement, "flagged");
                    int hasAttachmentIndex = z4.i_2.i(statement, "hasAttachment");
                    int sortKeyIndex = z4.i_2.i(statement, "sortKey");
                    int recipientsJsonIndex = z4.i_2.i(statement, "recipientsJson");
                    int keywordsJsonIndex = z4.i_2.i(statement, "keywordsJson");
                    ArrayList arrayList = new ArrayList();
                    while (statement.W()) {
                        String id = statement.o(idIndex);
                        String accountId = statement.o(accountIdIndex);
                        String mailboxId = statement.o(mailboxIdIndex);
                        String threadId = statement.isNull(threadIdIndex) ? null : statement.o(threadIdIndex);
                        String subject = statement.isNull(subjectIndex) ? null : statement.o(subjectIndex);
                        String preview = statement.isNull(previewIndex) ? null : statement.o(previewIndex);
                        String receivedAt = statement.isNull(receivedAtIndex) ? null : statement.o(receivedAtIndex);
                        String fromName = statement.isNull(fromNameIndex) ? null : statement.o(fromNameIndex);
                        // seen, flagged and hasAttachment are integer columns where nonzero means
                        // true. sortKey is read with no null check.
                        arrayList.add(new EmailEntity(id, accountId, mailboxId, threadId, subject, preview, receivedAt, fromName, statement.isNull(fromEmailIndex) ? null : statement.o(fromEmailIndex), ((int) statement.getLong(seenIndex)) != 0, ((int) statement.getLong(flaggedIndex)) != 0, ((int) statement.getLong(hasAttachmentIndex)) != 0, statement.getLong(sortKeyIndex), statement.isNull(recipientsJsonIndex) ? null : statement.o(recipientsJsonIndex), statement.isNull(keywordsJsonIndex) ? null : statement.o(keywordsJsonIndex)));
                    }
                    // No matching rows gives an empty list, never null.
                    return arrayList;
                } finally {
                    // Closed on both return and error.
                    statement.close();
                }
            default:
                String firstValue = this.first;
                String secondValue = this.second;
                List valueList = this.values;
                androidx.sqlite.SQLiteConnection updateConnection = (androidx.sqlite.SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(updateConnection, "_connection");
                androidx.sqlite.SQLiteStatement updateStatement = updateConnection.e0(this.sql);
                try {
                    updateStatement.J(1, firstValue);
                    updateStatement.J(2, secondValue);
                    Iterator valueIterator = valueList.iterator();
                    int valueIndex = 3;
                    while (valueIterator.hasNext()) {
                        updateStatement.J(valueIndex, (String) valueIterator.next());
                        valueIndex++;
                    }
                    updateStatement.W();
                    // Nothing is read back; Unit is returned however many rows the SQL touched.
                    return Unit.INSTANCE;
                } finally {
                    updateStatement.close();
                }
        }
    }
}
