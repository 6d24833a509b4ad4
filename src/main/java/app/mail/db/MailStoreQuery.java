/*
 * Runs one outbox, scheduled-send or snapshot query keyed by a single long, as a Function1 over a
 * SQLiteConnection. Codes 0 and 2 and the default delete rows and return Unit. Codes 1 and 3 each
 * read at most one row and return an OutboxEntity or a ScheduledSendEntity, or null when nothing
 * matches. Every branch prepares its own statement, binds the long to its single placeholder, and
 * closes the statement in finally. Any throwable is rethrown unchanged through sneakyThrow.
 */
package app.mail.db;

public final class MailStoreQuery implements kotlin.jvm.functions.Function1 {
    /**
     * The mapping is 0 delete outbox row, 1 read outbox row, 2 purge old snapshots, 3 read
     * scheduled send, and any other value deletes a scheduled send.
     */
    public final int operation;
    /**
     * A row id for codes 0, 1 and 3 and for the default, but a createdAt cutoff for code 2.
     */
    public final long id;
    
    /**
     * Takes the code as given, so a value outside 0 to 3 silently selects the scheduled_sends
     * delete.
     */
    public MailStoreQuery(long id, int operation) {
        this.operation = operation;
        this.id = id;
    }
    
    @Override
    public Object invoke(Object input) {
        // The try covers every branch, so checked exceptions from the connection also leave invoke
        // unchanged.
        try {
            int operation = this.operation;
            long id = this.id;
            Object source = input;
            switch (operation) {
                // Deletes the outbox row with this id. A missing id deletes nothing and the branch
                // still returns Unit.
                case 0: {
                    final androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection)source;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Closed in the finally block below, so the statement is released even when
                    // step throws.
                    final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("DELETE FROM outbox WHERE id = ?");
                    try {
                        _stmt.bindLong(1, id);
                        _stmt.step();
                        return kotlin.Unit.INSTANCE;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                // Looks up one outbox row and maps it to an OutboxEntity, or returns null when no
                // row has this id.
                case 1: {
                    final androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection)source;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("SELECT * FROM outbox WHERE id = ?");
                    try {
                        _stmt.bindLong(1, id);
                        // All 22 column positions are resolved by name before stepping, so a
                        // missing column throws even when no row would match.
                        final int _columnIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfAccountId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
                        final int _columnIndexOfRecipients = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipients");
                        final int _columnIndexOfCc = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cc");
                        final int _columnIndexOfBcc = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bcc");
                        final int _columnIndexOfSubject = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subject");
                        final int _columnIndexOfTextBody = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textBody");
                        final int _columnIndexOfHtmlBody = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "htmlBody");
                        final int _columnIndexOfFromName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromName");
                        final int _columnIndexOfFromEmail = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromEmail");
                        final int _columnIndexOfInReplyTo = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inReplyTo");
                        final int _columnIndexOfReferences = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "references");
                        final int _columnIndexOfAttachmentsJson = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "attachmentsJson");
                        final int _columnIndexOfCreatedAtMillis = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAtMillis");
                        final int _columnIndexOfNotBeforeMillis = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notBeforeMillis");
                        final int _columnIndexOfState = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                        final int _columnIndexOfAttemptCount = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "attemptCount");
                        final int _columnIndexOfLastError = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastError");
                        final int _columnIndexOfLastAttemptMillis = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastAttemptMillis");
                        final int _columnIndexOfPgpMode = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pgpMode");
                        final int _columnIndexOfPgpEntityPath = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pgpEntityPath");
                        final int _columnIndexOfDraftEmailId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "draftEmailId");
                        final OutboxEntity _result;
                        // step is called once, so only the first row is read and any later rows
                        // are left unread when the statement closes.
                        if (_stmt.step()) {
                            final long _tmpId = _stmt.getLong(_columnIndexOfId);
                            // accountId, recipients, subject, textBody and attachmentsJson are
                            // read without a null check, while cc, bcc and the other optional text
                            // columns turn SQL NULL into Java null.
                            final String _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
                            final String _tmpRecipients = _stmt.getText(_columnIndexOfRecipients);
                            final String _tmpCc = _stmt.isNull(_columnIndexOfCc) ? null : _stmt.getText(_columnIndexOfCc);
                            final String _tmpBcc = _stmt.isNull(_columnIndexOfBcc) ? null : _stmt.getText(_columnIndexOfBcc);
                            final String _tmpSubject = _stmt.getText(_columnIndexOfSubject);
                            final String _tmpTextBody = _stmt.getText(_columnIndexOfTextBody);
                            final String _tmpHtmlBody = _stmt.isNull(_columnIndexOfHtmlBody) ? null : _stmt.getText(_columnIndexOfHtmlBody);
                            final String _tmpFromName = _stmt.isNull(_columnIndexOfFromName) ? null : _stmt.getText(_columnIndexOfFromName);
                            final String _tmpFromEmail = _stmt.isNull(_columnIndexOfFromEmail) ? null : _stmt.getText(_columnIndexOfFromEmail);
                            final String _tmpInReplyTo = _stmt.isNull(_columnIndexOfInReplyTo) ? null : _stmt.getText(_columnIndexOfInReplyTo);
                            final String _tmpReferences = _stmt.isNull(_columnIndexOfReferences) ? null : _stmt.getText(_columnIndexOfReferences);
                            final String _tmpAttachmentsJson = _stmt.getText(_columnIndexOfAttachmentsJson);
                            final long _tmpCreatedAtMillis = _stmt.getLong(_columnIndexOfCreatedAtMillis);
                            final long _tmpNotBeforeMillis = _stmt.getLong(_columnIndexOfNotBeforeMillis);
                            final String _tmpState = _stmt.getText(_columnIndexOfState);
                            // Stored text becomes a SendStatus through stateFromString. The text
                            // OutboxStateUpdate writes with stateToString must therefore be text
                            // this call accepts, or the row cannot be read back.
                            final SendStatus _tmpState_1 = OutboxConverters.stateFromString(_tmpState);
                            // attemptCount is narrowed from long to int, so a stored value beyond
                            // the int range would wrap.
                            final int _tmpAttemptCount = (int)_stmt.getLong(_columnIndexOfAttemptCount);
                            final String _tmpLastError = _stmt.isNull(_columnIndexOfLastError) ? null : _stmt.getText(_columnIndexOfLastError);
                            // lastAttemptMillis stays boxed so that a NULL column comes back as
                            // null rather than 0.
                            final Long _tmpLastAttemptMillis = _stmt.isNull(_columnIndexOfLastAttemptMillis) ? null : _stmt.getLong(_columnIndexOfLastAttemptMillis);
                            final String _tmpPgpMode = _stmt.isNull(_columnIndexOfPgpMode) ? null : _stmt.getText(_columnIndexOfPgpMode);
                            final String _tmpPgpEntityPath = _stmt.isNull(_columnIndexOfPgpEntityPath) ? null : _stmt.getText(_columnIndexOfPgpEntityPath);
                            final String _tmpDraftEmailId = _stmt.isNull(_columnIndexOfDraftEmailId) ? null : _stmt.getText(_columnIndexOfDraftEmailId);
                            _result = new OutboxEntity(_tmpId, _tmpAccountId, _tmpRecipients, _tmpCc, _tmpBcc, _tmpSubject, _tmpTextBody, _tmpHtmlBody, _tmpFromName, _tmpFromEmail, _tmpInReplyTo, _tmpReferences, _tmpAttachmentsJson, _tmpCreatedAtMillis, _tmpNotBeforeMillis, _tmpState_1, _tmpAttemptCount, _tmpLastError, _tmpLastAttemptMillis, _tmpPgpMode, _tmpPgpEntityPath, _tmpDraftEmailId);
                        }
                        else {
                            // No matching row gives null, and callers must handle that case.
                            _result = null;
                        }
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                // Here id is a timestamp cutoff, not a row id: rows with createdAt strictly below
                // it are deleted. For example, id 1000 removes createdAt 999 and keeps 1000.
                case 2: {
                    final androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection)source;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("DELETE FROM purge_snapshot WHERE createdAt < ?");
                    try {
                        _stmt.bindLong(1, id);
                        _stmt.step();
                        return kotlin.Unit.INSTANCE;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                // Looks up one scheduled_sends row, following the pattern of code 1 with 14
                // columns and no state conversion, and returns null when nothing matches.
                case 3: {
                    final androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection)source;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("SELECT * FROM scheduled_sends WHERE id = ?");
                    try {
                        _stmt.bindLong(1, id);
                        // Resolving the columns first means a schema lacking any of them throws
                        // before the row lookup runs.
                        final int _columnIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfAccountId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
                        final int _columnIndexOfRecipients = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipients");
                        final int _columnIndexOfCc = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cc");
                        final int _columnIndexOfBcc = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bcc");
                        final int _columnIndexOfSubject = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subject");
                        final int _columnIndexOfTextBody = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "textBody");
                        final int _columnIndexOfHtmlBody = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "htmlBody");
                        final int _columnIndexOfFromName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromName");
                        final int _columnIndexOfFromEmail = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromEmail");
                        final int _columnIndexOfInReplyTo = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inReplyTo");
                        final int _columnIndexOfReferences = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "references");
                        final int _columnIndexOfSendAtMillis = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sendAtMillis");
                        final int _columnIndexOfDraftEmailId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "draftEmailId");
                        final ScheduledSendEntity _result;
                        // Only the first matching row is mapped, as in code 1.
                        if (_stmt.step()) {
                            final long _tmpId = _stmt.getLong(_columnIndexOfId);
                            final String _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
                            final String _tmpRecipients = _stmt.getText(_columnIndexOfRecipients);
                            final String _tmpCc = _stmt.isNull(_columnIndexOfCc) ? null : _stmt.getText(_columnIndexOfCc);
                            final String _tmpBcc = _stmt.isNull(_columnIndexOfBcc) ? null : _stmt.getText(_columnIndexOfBcc);
                            final String _tmpSubject = _stmt.getText(_columnIndexOfSubject);
                            final String _tmpTextBody = _stmt.getText(_columnIndexOfTextBody);
                            final String _tmpHtmlBody = _stmt.isNull(_columnIndexOfHtmlBody) ? null : _stmt.getText(_columnIndexOfHtmlBody);
                            final String _tmpFromName = _stmt.isNull(_columnIndexOfFromName) ? null : _stmt.getText(_columnIndexOfFromName);
                            final String _tmpFromEmail = _stmt.isNull(_columnIndexOfFromEmail) ? null : _stmt.getText(_columnIndexOfFromEmail);
                            final String _tmpInReplyTo = _stmt.isNull(_columnIndexOfInReplyTo) ? null : _stmt.getText(_columnIndexOfInReplyTo);
                            final String _tmpReferences = _stmt.isNull(_columnIndexOfReferences) ? null : _stmt.getText(_columnIndexOfReferences);
                            // sendAtMillis is read as a plain long with no null check, unlike the
                            // optional text columns around it.
                            final long _tmpSendAtMillis = _stmt.getLong(_columnIndexOfSendAtMillis);
                            final String _tmpDraftEmailId = _stmt.isNull(_columnIndexOfDraftEmailId) ? null : _stmt.getText(_columnIndexOfDraftEmailId);
                            _result = new ScheduledSendEntity(_tmpId, _tmpAccountId, _tmpRecipients, _tmpCc, _tmpBcc, _tmpSubject, _tmpTextBody, _tmpHtmlBody, _tmpFromName, _tmpFromEmail, _tmpInReplyTo, _tmpReferences, _tmpSendAtMillis, _tmpDraftEmailId);
                        }
                        else {
                            _result = null;
                        }
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                // Every code other than 0 to 3 lands here and deletes the scheduled_sends row with
                // this id; a missing id changes nothing.
                default: {
                    final androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection)source;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("DELETE FROM scheduled_sends WHERE id = ?");
                    try {
                        _stmt.bindLong(1, id);
                        _stmt.step();
                        return kotlin.Unit.INSTANCE;
                    }
                    finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only marks the path as ending.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes the operation to 1, so the instance always performs the outbox lookup by id and
     * returns an OutboxEntity or null.
     */
    public MailStoreQuery(long id, OutboxConverters repository) {
        this.operation = 1;
        this.id = id;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the caught throwable propagates with its original
        // type and stack trace.
        throw (T) thrown;
    }
}
