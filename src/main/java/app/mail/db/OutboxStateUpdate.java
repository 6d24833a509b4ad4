/*
 * Writes a new delivery state for one outbox row. invoke prepares a single UPDATE on the given
 * SQLiteConnection, binds the five stored values in placeholder order, executes it once, and
 * closes the statement in finally. A missing id changes no rows and still returns Unit.
 */
package app.mail.db;

public final class OutboxStateUpdate implements kotlin.jvm.functions.Function1 {
    public final OutboxConverters repository;
    public final SendStatus state;
    public final int attemptCount;
    public final String lastError;
    public final Long lastAttemptMillis;
    public final long id;
    
    public OutboxStateUpdate(OutboxConverters repository, SendStatus state, int attemptCount, String lastError, Long lastAttemptMillis, long id) {
        this.repository = repository;
        this.state = state;
        this.attemptCount = attemptCount;
        this.lastError = lastError;
        this.lastAttemptMillis = lastAttemptMillis;
        this.id = id;
    }
    
    @Override
    public Object invoke(Object input) {
        try {
            final androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection)input;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
            // The placeholders are filled in this order: state, attemptCount, lastError,
            // lastAttemptMillis, then id in the WHERE clause.
            final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("UPDATE outbox SET state = ?, attemptCount = ?, lastError = ?, lastAttemptMillis = ? WHERE id = ?");
            try {
                int _argIndex = 1;
                // The state is written as text through stateToString, which MailStoreQuery code 1
                // reads back with stateFromString.
                _stmt.bindText(_argIndex, OutboxConverters.stateToString(state));
                _argIndex = 2;
                _stmt.bindLong(_argIndex, (long)attemptCount);
                _argIndex = 3;
                final String lastError = this.lastError;
                // A null lastError binds SQL NULL, which clears any earlier error text instead of
                // keeping it.
                if (lastError == null) {
                    _stmt.bindNull(_argIndex);
                }
                else {
                    _stmt.bindText(_argIndex, lastError);
                }
                _argIndex = 4;
                if (lastAttemptMillis == null) {
                    _stmt.bindNull(_argIndex);
                }
                else {
                    // The boxed Long is unboxed here; only the null branch above keeps this from
                    // failing.
                    _stmt.bindLong(_argIndex, lastAttemptMillis);
                }
                _argIndex = 5;
                _stmt.bindLong(_argIndex, id);
                _stmt.step();
                return kotlin.Unit.INSTANCE;
            }
            finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from the connection, leaves invoke unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
