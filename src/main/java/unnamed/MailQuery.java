/*
 * Runs one SQL statement against a SqlDatabase, binding the account id, the folder id and then
 * each email id in order. It either turns every result row into a MessageRow or steps the
 * statement a single time. Both branches prepare, bind and close the statement the same way. The
 * SQL text is expected to take account and folder as its first two parameters and one more
 * parameter per id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Mode 0 reads message rows into a list. Every other mode executes the statement once and returns
 * Unit.INSTANCE.
 */
public final class MailQuery implements hg1 {
    /**
     * Fixed at construction; selects the switch branch in i.
     */
    public final byte mode;
    public final String $sql;
    public final String $accountId;
    public final String $folderId;
    /**
     * Ids are bound one per parameter from index 3 upward; an empty list binds only the first two
     * parameters.
     */
    public final List $emailIds;

    public MailQuery(String sql, String accountId, String folderId, List emailIds, byte mode) {
        this.mode = mode;
        this.$sql = sql;
        this.$accountId = accountId;
        this.$folderId = folderId;
        this.$emailIds = emailIds;
    }

    @Override
    public final Object i(Object databaseArg) {
        try {
            // Parameters 1 and 2 hold account and folder, so ids start at 3; with ids [a, b], a
            // binds to 3 and b to 4.
            int index = 3;
            switch (mode) {
                case 0: {
                    SqlDatabase sqlDatabase = (SqlDatabase) databaseArg;
                    // getClass forces a NullPointerException here if no database was passed.
                    sqlDatabase.getClass();
                    SqlStatement prepare = sqlDatabase.prepare(this.$sql);
                    ArrayList list;
                    try {
                        prepare.bindString(1, this.$accountId);
                        prepare.bindString(2, this.$folderId);
                        for (String id : (List<String>) this.$emailIds) {
                            prepare.bindString(index, id);
                            index++;
                        }
                        // Column positions are resolved by name once, before stepping, and reused
                        // for every row.
                        int idColumn = StatementColumns.indexOf(prepare, "id");
                        int accountIdColumn = StatementColumns.indexOf(prepare, "accountId");
                        int mailboxIdColumn = StatementColumns.indexOf(prepare, "mailboxId");
                        int threadIdColumn = StatementColumns.indexOf(prepare, "threadId");
                        int subjectColumn = StatementColumns.indexOf(prepare, "subject");
                        int previewColumn = StatementColumns.indexOf(prepare, "preview");
                        int receivedAtColumn = StatementColumns.indexOf(prepare, "receivedAt");
                        int fromNameColumn = StatementColumns.indexOf(prepare, "fromName");
                        int fromEmailColumn = StatementColumns.indexOf(prepare, "fromEmail");
                        int seenColumn = StatementColumns.indexOf(prepare, "seen");
                        int flaggedColumn = StatementColumns.indexOf(prepare, "flagged");
                        int hasAttachmentColumn = StatementColumns.indexOf(prepare, "hasAttachment");
                        int sortKeyColumn = StatementColumns.indexOf(prepare, "sortKey");
                        int recipientsJsonColumn = StatementColumns.indexOf(prepare, "recipientsJson");
                        int keywordsJsonColumn = StatementColumns.indexOf(prepare, "keywordsJson");
                        list = new ArrayList<>();
                        while (prepare.step()) {
                            String id = prepare.getString(idColumn);
                            String accountId = prepare.getString(accountIdColumn);
                            String mailboxId = prepare.getString(mailboxIdColumn);
                            // Nullable text columns are tested with isNull first and become Java
                            // null; id, accountId and mailboxId are read without that test.
                            boolean noThread = prepare.isNull(threadIdColumn);
                            String keywordsJson = null;
                            String threadId = noThread ? null : prepare.getString(threadIdColumn);
                            String subject = prepare.isNull(subjectColumn) ? null : prepare.getString(subjectColumn);
                            String preview = prepare.isNull(previewColumn) ? null : prepare.getString(previewColumn);
                            String receivedAt = prepare.isNull(receivedAtColumn) ? null : prepare.getString(receivedAtColumn);
                            String fromName = prepare.isNull(fromNameColumn) ? null : prepare.getString(fromNameColumn);
                            String fromEmail = prepare.isNull(fromEmailColumn) ? null : prepare.getString(fromEmailColumn);
                            // Integer flag columns count as true when nonzero, so 1 and 2 both
                            // give true and only 0 gives false.
                            boolean seen = (int) prepare.getLong(seenColumn) != 0;
                            boolean flagged = (int) prepare.getLong(flaggedColumn) != 0;
                            boolean hasAttachment = (int) prepare.getLong(hasAttachmentColumn) != 0;
                            long sortKey = prepare.getLong(sortKeyColumn);
                            String recipientsJson = prepare.isNull(recipientsJsonColumn) ? null : prepare.getString(recipientsJsonColumn);
                            if (!prepare.isNull(keywordsJsonColumn)) {
                                keywordsJson = prepare.getString(keywordsJsonColumn);
                            }
                            list.add(new MessageRow(id, accountId, mailboxId, threadId, subject, preview, receivedAt, fromName, fromEmail, seen, flagged, hasAttachment, sortKey, recipientsJson, keywordsJson));
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding or a row
                        // read throws.
                        prepare.close();
                    }
                    // With no matching rows the result is an empty list, not null.
                    return list;
                }
                default: {
                    SqlDatabase sqlDatabase = (SqlDatabase) databaseArg;
                    sqlDatabase.getClass();
                    SqlStatement prepare = sqlDatabase.prepare(this.$sql);
                    try {
                        prepare.bindString(1, this.$accountId);
                        prepare.bindString(2, this.$folderId);
                        for (String id : (List<String>) this.$emailIds) {
                            prepare.bindString(index, id);
                            index++;
                        }
                        // The result of step is ignored; the single call runs the statement, which
                        // is closed right after.
                        prepare.step();
                    } finally {
                        prepare.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to the inferred type parameter lets a checked exception escape undeclared; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
