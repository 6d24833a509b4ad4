/*
 * Runs one of two actions picked by kind, using six untyped slots whose meaning depends on that
 * kind. Kind 0 stores an HTML text handler for an identity and then calls an activity result
 * launcher with "text/html". Any other kind points a distributor row's fallback_from column at
 * fallbackFrom inside the given database. It reports back through two Ref holders: whether the row
 * already existed, and which other rows sharing that fallback_from were removed. Any throwable
 * leaves unwrapped.
 */
package app.lansalin.settings;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.lansalin.core.data.account.StoredIdentity;
import app.lansalin.distributors.DistributorRecord;
import app.lansalin.symevik.DistributorDao;
import app.lansalin.symevik.PushException;
import app.lansalin.util.BaseDataDecoder;

import java.util.Collection;

public final class DistributorFallbackTask implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the action. The slots are cast according to it, so mismatched slot types throw
     * ClassCastException when the task is called.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public DistributorFallbackTask(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 0 stores the handler before calling the launcher, so the handler is already in place
     * when the launcher is called.
     */
    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                case 0:
                    androidx.activity.compose.ManagedActivityResultLauncher launcher = (androidx.activity.compose.ManagedActivityResultLauncher) this.first;
                    StoredIdentity identity = (StoredIdentity) this.second;
                    androidx.compose.runtime.MutableState handlerState = (androidx.compose.runtime.MutableState) this.third;
                    // The handler is built with kind 2, so a received string is treated as HTML
                    // for this identity.
                    handlerState.setValue(new TextUpdateHandler(identity, (androidx.compose.runtime.MutableState) this.fourth, (androidx.compose.runtime.MutableState) this.fifth, (androidx.compose.runtime.MutableState) this.sixth, 2));
                    launcher.z("text/html");
                    break;
                default:
                    String distributor = (String) this.first;
                    DistributorDao dao = (DistributorDao) this.second;
                    SQLiteDatabase database = (SQLiteDatabase) this.third;
                    String fallbackFrom = (String) this.fourth;
                    kotlin.jvm.internal.Ref.BooleanRef distributorExisted = (kotlin.jvm.internal.Ref.BooleanRef) this.fifth;
                    kotlin.jvm.internal.Ref.ObjectRef removedRecords = (kotlin.jvm.internal.Ref.ObjectRef) this.sixth;
                    // Rejects the request with PushException when the distributor already has a
                    // row whose fallback_from equals fallbackFrom. The instanceof check only skips
                    // the loop for an empty collection.
                    Iterable records = (Iterable) DistributorDao.queryDistributors("distributor = ?", new String[]{distributor}, database);
                    if (!(records instanceof Collection) || !((Collection) records).isEmpty()) {
                        for (DistributorRecord distributorRecord : (Iterable<DistributorRecord>) records) {
                            if (distributorRecord.fallbackFrom.equals(fallbackFrom)) {
                                throw new PushException();
                            }
                        }
                    }
                    // When fallbackFrom has no row of its own, nothing is written and both Ref
                    // holders keep their prior values.
                    String[] columns = {"fallback_from"};
                    Cursor query = database.query("distributors", columns, "distributor = ?", new String[]{fallbackFrom}, null, null, null);
                    boolean moveToFirst;
                    // If moveToFirst throws, closeSuppressed closes the cursor before the
                    // throwable propagates. On success the cursor is closed just after.
                    try {
                        moveToFirst = query.moveToFirst();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            BaseDataDecoder.closeSuppressed(query, th);
                        }
                    }
                    query.close();
                    if (moveToFirst) {
                        Cursor query2 = database.query("distributors", columns, "distributor = ?", new String[]{distributor}, null, null, null);
                        boolean moveToFirst2;
                        try {
                            moveToFirst2 = query2.moveToFirst();
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                BaseDataDecoder.closeSuppressed(query2, th);
                            }
                        }
                        query2.close();
                        distributorExisted.g = moveToFirst2;
                        // An existing row only has its fallback_from replaced. A new row starts
                        // with ack 0 and the current time in milliseconds.
                        if (moveToFirst2) {
                            String[] strArr = {distributor};
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("fallback_from", fallbackFrom);
                            database.update("distributors", contentValues, "distributor = ?", strArr);
                        } else {
                            ContentValues contentValues2 = new ContentValues();
                            contentValues2.put("distributor", distributor);
                            contentValues2.put("ack", Integer.valueOf(0));
                            contentValues2.put("date_insertion", Long.valueOf(System.currentTimeMillis()));
                            contentValues2.put("fallback_from", fallbackFrom);
                            database.insertWithOnConflict("distributors", null, contentValues2, 5);
                        }
                        String[] strArr2 = {distributor, fallbackFrom};
                        SQLiteDatabase writableDatabase = dao.openHelper.getWritableDatabase();
                        kotlin.jvm.internal.Intrinsics.e(writableDatabase, "getWritableDatabase(...)");
                        // Rows are read through the DAO's writable database before the delete, so
                        // the caller still gets what was removed. For distributor "a" and
                        // fallbackFrom "b", every row with fallback_from "b" except "a" is
                        // captured and then deleted.
                        removedRecords.g = DistributorDao.queryDistributors("distributor != ? AND fallback_from = ?", strArr2, writableDatabase);
                        database.delete("distributors", "distributor != ? AND fallback_from = ?", strArr2);
                    }
                    break;
            }
        } catch (Throwable th) {
            // PushException, SQL errors and cursor failures all reach the caller as they are, with
            // no wrapping.
            throw sneakyThrow(th);
        }
        return kotlin.Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
