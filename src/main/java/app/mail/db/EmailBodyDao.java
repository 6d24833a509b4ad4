package app.mail.db;

import app.calendar.parse.AccountStoreAction;
import app.core.MultiTypeHolder;
import app.mail.sync.QueryCallback;

import java.util.ArrayList;

public final class EmailBodyDao {
    public static final EmailBodyDaoCompanion Companion = new EmailBodyDaoCompanion();
    public final androidx.room.RoomDatabase database;
    public final MultiTypeHolder cache;

    public EmailBodyDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.cache = new MultiTypeHolder(10, new Attachment(3), new CacheCreator(3));
    }

    /**
     * Returns the ids from the list that have a stored body for the account. Each id gets its own
     * placeholder.
     */
    public final Object findIdsByAccountAndIds(String accountId, ArrayList ids, QueryCallback queryCallback) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT id FROM email_bodies WHERE accountId = ? AND id IN (");
        z4.i_2.a(ids.size(), sb);
        sb.append(")");
        String sql = sb.toString();
        kotlin.jvm.internal.Intrinsics.e(sql, "toString(...)");
        // Variant 0 picks the branch that reads back the ids.
        return z4.i_2.q(new ConnectionAction(sql, accountId, ids, 0), this.database, queryCallback, true, false);
    }

    public final Object deleteByAccountId(String accountId, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        Object result = z4.i_2.q(new AccountStoreAction(accountId, 7), this.database, continuation, false, true);
        // The suspension marker is passed back unchanged. Otherwise the delete has finished and
        // q7.c0_2.a is returned.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.a;
    }
}
