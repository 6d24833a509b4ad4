/*
 * Runs one database or JSON-building step, chosen by the operation code, as a Function1 that takes
 * its target as the input. Codes 0 to 5, 7 and 8 prepare sql on a SQLiteConnection, bind firstId
 * and then each idList entry, and execute it once. Code 6 binds the same way but maps every result
 * row to an EmailEntity. Any other code, including the 9 set by the three-argument constructor,
 * treats the input as a JsonObjectBuilder instead. A throwable from any branch leaves invoke
 * unchanged through sneakyThrow.
 */
package app.mail.db;

import java.util.ArrayList;
import java.util.List;
import app.lansalin.settings.JmapRequestBlock;

public final class EmailSqlAction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke. Only 6 and values outside 0 to 8 change behaviour; 0 to 5, 7
     * and 8 all run the same bind-and-step code.
     */
    public final int operation;
    /**
     * SQL text that needs one placeholder for firstId followed by one per idList entry. In the
     * JSON branch it is instead the value passed with the "accountId" key.
     */
    public final String sql;
    /**
     * Bound to placeholder 1 in every SQL branch, ahead of all list entries.
     */
    public final String firstId;
    /**
     * A raw List whose entries are cast to String as they are bound, so a non-String entry fails
     * with ClassCastException at bind time. An empty list binds only firstId.
     */
    public final List idList;
    
    /**
     * Stores the arguments without checks. idList must not be null for the SQL branches, because
     * each of them iterates it.
     */
    public EmailSqlAction(int operation, String sql, String firstId, List idList) {
        this.operation = operation;
        this.sql = sql;
        this.firstId = firstId;
        this.idList = idList;
    }
    
    @Override
    public Object invoke(Object input) {
        // The try spans every branch, so any throwable, checked or not, goes to sneakyThrow and is
        // rethrown as it is.
        try {
            int operation = this.operation;
            switch (operation) {
                case 0: {
                    // The cast runs before the null check, so a wrong input type fails with
                    // ClassCastException, while a null input passes the cast and is rejected by
                    // Intrinsics.
                    final androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection)input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Prepared per call and closed in the finally block, so the statement is
                    // released whether binding or stepping succeeds or throws.
                    final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(sql);
                    try {
                        int _argIndex = 1;
                        // Placeholders are 1-based. With firstId "a" and idList ["x","y"], the
                        // bindings are 1 = "a", 2 = "x" and 3 = "y", so sql needs three
                        // placeholders in that order.
                        _stmt.bindText(_argIndex, firstId);
                        {
                            _argIndex = 2;
                            // Each entry takes the next index. The list order therefore fixes
                            // which placeholder each id fills.
                            for (final Object _item : idList) {
                                _stmt.bindText(_argIndex, (String)_item);
                                _argIndex = _argIndex + 1;
                            }
                        }
                        // A single step executes the statement; any rows it could produce are
                        // ignored, and the branch returns Unit.
                        _stmt.step();
                        return kotlin.Unit.INSTANCE;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                // Runs the same code as code 0; the result depends only on the sql the caller
                // supplied, not on this code value.
                case 1: {
                    final androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection)input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, firstId);
                        {
                            _argIndex = 2;
                            for (final Object _item : idList) {
                                _stmt.bindText(_argIndex, (String)_item);
                                _argIndex = _argIndex + 1;
                            }
                        }
                        _stmt.step();
                        return kotlin.Unit.INSTANCE;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                // Same bind-and-step path as code 0.
                case 2: {
                    final androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection)input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, firstId);
                        {
                            _argIndex = 2;
                            for (final Object _item : idList) {
                                _stmt.bindText(_argIndex, (String)_item);
                                _argIndex = _argIndex + 1;
                            }
                        }
                        _stmt.step();
                        return kotlin.Unit.INSTANCE;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                // Same bind-and-step path as code 0.
                case 3: {
                    final androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection)input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, firstId);
                        {
                            _argIndex = 2;
                            for (final Object _item : idList) {
                                _stmt.bindText(_argIndex, (String)_item);
                                _argIndex = _argIndex + 1;
                            }
                        }
                        _stmt.step();
                        return kotlin.Unit.INSTANCE;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                // Same bind-and-step path as code 0.
                case 4: {
                    final androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection)input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, firstId);
                        {
                            _argIndex = 2;
                            for (final Object _item : idList) {
                                _stmt.bindText(_argIndex, (String)_item);
                                _argIndex = _argIndex + 1;
                            }
                        }
                        _stmt.step();
                        return kotlin.Unit.INSTANCE;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                // Same bind-and-step path as code 0.
                case 5: {
                    final androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection)input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, firstId);
                        {
                            _argIndex = 2;
                            for (final Object _item : idList) {
                                _stmt.bindText(_argIndex, (String)_item);
                                _argIndex = _argIndex + 1;
                            }
                        }
                        _stmt.step();
                        return kotlin.Unit.INSTANCE;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                // The only reading branch. It binds exactly as code 0 does, then steps through
                // every result row instead of executing once.
                case 6: {
                    final androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection)input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, firstId);
                        {
                            _argIndex = 2;
                            for (final Object _item : idList) {
                                _stmt.bindText(_argIndex, (String)_item);
                                _argIndex = _argIndex + 1;
                            }
                        }
                        // Column positions are resolved by name once, before any step. A result
                        // that lacks any of these fifteen columns throws before a single row is
                        // read.
                        final int _columnIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfAccountId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
                        final int _columnIndexOfMailboxId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mailboxId");
                        final int _columnIndexOfThreadId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threadId");
                        final int _columnIndexOfSubject = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subject");
                        final int _columnIndexOfPreview = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview");
                        final int _columnIndexOfReceivedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receivedAt");
                        final int _columnIndexOfFromName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromName");
                        final int _columnIndexOfFromEmail = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromEmail");
                        final int _columnIndexOfSeen = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seen");
                        final int _columnIndexOfFlagged = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagged");
                        final int _columnIndexOfHasAttachment = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasAttachment");
                        final int _columnIndexOfSortKey = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortKey");
                        final int _columnIndexOfRecipientsJson = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipientsJson");
                        final int _columnIndexOfKeywordsJson = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keywordsJson");
                        // The list is created before the loop, so an empty result returns an empty
                        // list rather than null.
                        final ArrayList _result_1 = new ArrayList();
                        // Each true from step is one row; the loop ends when step reports no
                        // further rows.
                        while (_stmt.step()) {
                            // id, accountId and mailboxId are read without a null check, unlike
                            // the optional text columns below, which turn SQL NULL into Java null.
                            final String _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
                            final String _tmpMailboxId = _stmt.getText(_columnIndexOfMailboxId);
                            final String _tmpThreadId = _stmt.isNull(_columnIndexOfThreadId) ? null : _stmt.getText(_columnIndexOfThreadId);
                            final String _tmpSubject = _stmt.isNull(_columnIndexOfSubject) ? null : _stmt.getText(_columnIndexOfSubject);
                            final String _tmpPreview = _stmt.isNull(_columnIndexOfPreview) ? null : _stmt.getText(_columnIndexOfPreview);
                            final String _tmpReceivedAt = _stmt.isNull(_columnIndexOfReceivedAt) ? null : _stmt.getText(_columnIndexOfReceivedAt);
                            final String _tmpFromName = _stmt.isNull(_columnIndexOfFromName) ? null : _stmt.getText(_columnIndexOfFromName);
                            final String _tmpFromEmail = _stmt.isNull(_columnIndexOfFromEmail) ? null : _stmt.getText(_columnIndexOfFromEmail);
                            // The flags are stored as integers and read as true for any nonzero
                            // value; for example, 1 or 2 gives true and 0 gives false.
                            final boolean _tmpSeen = (int)_stmt.getLong(_columnIndexOfSeen) != 0;
                            final boolean _tmpFlagged = (int)_stmt.getLong(_columnIndexOfFlagged) != 0;
                            final boolean _tmpHasAttachment = (int)_stmt.getLong(_columnIndexOfHasAttachment) != 0;
                            final long _tmpSortKey = _stmt.getLong(_columnIndexOfSortKey);
                            final String _tmpRecipientsJson = _stmt.isNull(_columnIndexOfRecipientsJson) ? null : _stmt.getText(_columnIndexOfRecipientsJson);
                            final String _tmpKeywordsJson = _stmt.isNull(_columnIndexOfKeywordsJson) ? null : _stmt.getText(_columnIndexOfKeywordsJson);
                            // Rows are appended in the order step returns them, so any sorting
                            // comes from the ORDER BY, if any, in sql.
                            _result_1.add(new EmailEntity(_tmpId, _tmpAccountId, _tmpMailboxId, _tmpThreadId, _tmpSubject, _tmpPreview, _tmpReceivedAt, _tmpFromName, _tmpFromEmail, _tmpSeen, _tmpFlagged, _tmpHasAttachment, _tmpSortKey, _tmpRecipientsJson, _tmpKeywordsJson));
                        }
                        return _result_1;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                // Same bind-and-step path as code 0.
                case 7: {
                    final androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection)input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, firstId);
                        {
                            _argIndex = 2;
                            for (final Object _item : idList) {
                                _stmt.bindText(_argIndex, (String)_item);
                                _argIndex = _argIndex + 1;
                            }
                        }
                        _stmt.step();
                        return kotlin.Unit.INSTANCE;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                // Same bind-and-step path as code 0.
                case 8: {
                    final androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection)input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, firstId);
                        {
                            _argIndex = 2;
                            for (final Object _item : idList) {
                                _stmt.bindText(_argIndex, (String)_item);
                                _argIndex = _argIndex + 1;
                            }
                        }
                        _stmt.step();
                        return kotlin.Unit.INSTANCE;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                // Reached for code 9 and for any code outside 0 to 8. The input must be a
                // JsonObjectBuilder, and the fields take other roles: sql is passed with the
                // "accountId" key, while firstId and idList are wrapped in a JmapRequestBlock
                // passed with the "update" key.
                default: {
                    final kotlinx.serialization.json.JsonObjectBuilder $this$emailSet = (kotlinx.serialization.json.JsonObjectBuilder)input;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$emailSet, "$this$emailSet");
                    a.a_2.v0($this$emailSet, "accountId", sql);
                    a.a_2.x0($this$emailSet, "update", new JmapRequestBlock(firstId, idList));
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws and never returns, so the outer throw only marks this path
            // as ending.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the JSON variant: operation 9 falls to the default branch, where sql serves as the
     * account id value and no database work happens.
     */
    public EmailSqlAction(String sql, String firstId, List idList) {
        this.operation = 9;
        this.sql = sql;
        this.idList = idList;
        this.firstId = firstId;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown with its own
        // type and stack trace, with nothing wrapped around it.
        throw (T) thrown;
    }
}
