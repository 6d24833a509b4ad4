/*
 * Wraps an AppDatabase and runs each read or write as an action object through
 * CoroutineRunner.execute. Reads pass the flags (true, false) and return the action's result cast
 * to the expected type, while writes pass (false, true). Every method null-checks its string
 * argument via getClass() before anything reaches the database.
 */
package unnamed;

import java.util.List;

public final class DatabaseAccess {
    public final AppDatabase database;
    public final AccessLock lock;

    public DatabaseAccess(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.lock = new AccessLock((byte) 17);
    }

    public final void insertInt(int i, String str) {
        str.getClass();
        CoroutineRunner.execute(this.database, false, true, new ValueAction(i, str));
    }

    public final void insertLong(long j, String str) {
        str.getClass();
        CoroutineRunner.execute(this.database, false, true, new WorkDatabaseAction((byte) 0, j, str));
    }

    public final void putInt(int i, String str) {
        str.getClass();
        CoroutineRunner.execute(this.database, false, true, new ValueAction(str, i, (byte) 1));
    }

    /**
     * The write's result is cast to Number and converted to int only to be dropped, so the action
     * must produce a Number or the call throws ClassCastException.
     */
    public final void putLong(long j, String str) {
        str.getClass();
        ((Number) CoroutineRunner.execute(this.database, false, true, new WorkDatabaseAction((byte) 1, j, str))).intValue();
    }

    public final QueryResult findQuery(String str) {
        str.getClass();
        return (QueryResult) CoroutineRunner.execute(this.database, true, false, new DatabaseCall(str, (byte) 24));
    }

    public final DatabaseEntry findOne(String str) {
        str.getClass();
        return (DatabaseEntry) CoroutineRunner.execute(this.database, true, false, new DatabaseCall(str, (byte) 25));
    }

    public final List findAll(String str) {
        str.getClass();
        return (List) CoroutineRunner.execute(this.database, true, false, new DatabaseCall(str, (byte) 28));
    }

    public final void remove(String str) {
        str.getClass();
        CoroutineRunner.execute(this.database, false, true, new DatabaseCall(str, (byte) 27));
    }

    /**
     * As with putLong, the result must be a Number, and only the string key is null-checked, not
     * the entry.
     */
    public final void updateEntry(DatabaseEntry entityEntity, String str) {
        str.getClass();
        ((Number) CoroutineRunner.execute(this.database, false, true, new EntryAction(entityEntity, str, (byte) 21))).intValue();
    }
}
