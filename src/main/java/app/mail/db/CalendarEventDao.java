package app.mail.db;

import app.core.MultiTypeHolder;
import app.contacts.sync.DatabaseQuery;
import app.contacts.sync.DispatchLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarEventDao {
    public static final Companion Companion = new Companion();
    public final androidx.room.RoomDatabase database;
    public final MultiTypeHolder adapters;

    public CalendarEventDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.adapters = new MultiTypeHolder(10, new InsertAdapter(1), new UpdateAdapter(1));
    }

    public final Object query(String first, String second, ContinuationImpl continuation) {
        return z4.i_2.q(new DatabaseQuery(5, first, second), this.database, continuation, true, false);
    }

    public final Object execute(String first, String second, String third, ContinuationImpl continuation) {
        Object result = z4.i_2.q(new BatchOperation(1, first, second, third), this.database, continuation, false, true);
        // The suspension marker passes through unchanged; any other result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Deletes every event of the account whose collectionUrl is not in collectionUrls.
     */
    public final Object deleteOutsideCollections(String accountId, List collectionUrls, ContinuationImpl continuation) {
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM calendar_events WHERE accountId = ? AND collectionUrl NOT IN (");
        // The statement text depends on the number of URLs, so it is built per call. accountId
        // fills the first placeholder and the URLs follow.
        z4.i_2.a(collectionUrls.size(), sb);
        sb.append(")");
        String sql = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        Object result = z4.i_2.q(new EmailSqlAction(3, sql, accountId, collectionUrls), this.database, continuation, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object saveAll(List events, ContinuationImpl continuation) {
        Object result = z4.i_2.q(new DispatchLambda(5, this, events), this.database, continuation, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
