/*
 * Deletes rows through the c64 database by handing SQL-building objects to CoroutineRunner.L. Each
 * method returns COROUTINE_SUSPENDED when the call suspends, and Unit otherwise. The snapshot
 * delete builds its IN clause to match the number of email ids it is given.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class PurgeSnapshotDao {
    public static final yy3 Companion = new yy3();
    public final c64 database;
    public final a7 helper;

    public PurgeSnapshotDao(c64 c64Var) {
        this.database = c64Var;
        this.helper = new a7((byte) 11);
    }

    /**
     * Removes snapshot rows for one purge id and account id, limited to the listed email ids.
     */
    public final Object deleteSnapshotsForEmails(String str, String str2, List list, u33 u33Var) {
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM purge_snapshot WHERE purgeId = ? AND accountId = ? AND emailId IN (");
        // RectMapper.g is given the list size, so the IN clause lines up with the ids that
        // MailQuery binds after the two leading parameters.
        RectMapper.g(list.size(), sb);
        sb.append(")");
        Object objL = CoroutineRunner.L(u33Var, this.database, false, true, new MailQuery(sb.toString(), str, str2, list, (byte) 1));
        return objL == pf0.COROUTINE_SUSPENDED ? objL : Unit.INSTANCE;
    }

    /**
     * Runs the b63 statement built from the given id with mode byte 3, using the same false and
     * true flags as the snapshot delete.
     */
    public final Object deletePurge(String str, ie0 continuation) {
        Object objL = CoroutineRunner.L(continuation, this.database, false, true, new b63(str, (byte) 3));
        return objL == pf0.COROUTINE_SUSPENDED ? objL : Unit.INSTANCE;
    }
}
