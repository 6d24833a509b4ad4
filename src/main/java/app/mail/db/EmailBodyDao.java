package app.mail.db;

import app.calendar.parse.AccountStoreAction;
import app.core.MultiTypeHolder;
import app.mail.sync.QueryCallback;

import java.util.ArrayList;

public final class EmailBodyDao {
    public static final EmailBodyDaoCompanion Companion = new EmailBodyDaoCompanion();
    public final u4.v_2 database;
    public final MultiTypeHolder cache;

    public EmailBodyDao(u4.v_2 database) {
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
        f8.q_2.e(sql, "toString(...)");
        // Variant 0 picks the branch that reads back the ids.
        return z4.i_2.q(new ConnectionAction(sql, accountId, ids, 0), this.database, queryCallback, true, false);
    }

    public final Object deleteByAccountId(String accountId, w7.i_2 continuation) {
        Object result = z4.i_2.q(new AccountStoreAction(accountId, 7), this.database, continuation, false, true);
        // The suspension marker is passed back unchanged. Otherwise the delete has finished and
        // q7.c0_2.a is returned.
        return result == v7.a_2.COROUTINE_SUSPENDED ? result : q7.c0_2.a;
    }
}
