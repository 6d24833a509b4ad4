/*
 * Function1 with three jobs picked by type. Type 0 writes the flagged column and type 1 writes the
 * seen column for one email identified by accountId and id. Any other type adds to a
 * JsonObjectBuilder by passing first, and a KeywordsLambda built from second and flag, to
 * a.a_2.x0. The two update branches close their statement in finally and return Unit.
 */
package app.mail.db;

import app.lansalin.ui.KeywordsLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class EmailStateUpdate implements Function1 {
    /**
     * Only 0 and 1 have their own case; every other value reaches the JSON branch.
     */
    public final int type;
    /**
     * Becomes 1 or 0 in the update branches and is forwarded to KeywordsLambda in the JSON branch.
     */
    public final boolean flag;
    public final String first;
    public final String second;

    public EmailStateUpdate(int type, String first, String second, boolean flag) {
        this.type = type;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                boolean flagged = this.flag;
                String accountId = this.first;
                String emailId = this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                androidx.sqlite.SQLiteStatement statement = connection.e0("UPDATE emails SET flagged = ? WHERE accountId = ? AND id = ?");
                try {
                    statement.c(flagged ? 1L : 0L, 1);
                    statement.J(2, accountId);
                    statement.J(3, emailId);
                    statement.W();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            case 1:
                boolean seen = this.flag;
                String seenAccountId = this.first;
                String seenEmailId = this.second;
                androidx.sqlite.SQLiteConnection seenConnection = (androidx.sqlite.SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(seenConnection, "_connection");
                androidx.sqlite.SQLiteStatement seenStatement = seenConnection.e0("UPDATE emails SET seen = ? WHERE accountId = ? AND id = ?");
                try {
                    seenStatement.c(seen ? 1L : 0L, 1);
                    seenStatement.J(2, seenAccountId);
                    seenStatement.J(3, seenEmailId);
                    seenStatement.W();
                    return Unit.INSTANCE;
                } finally {
                    seenStatement.close();
                }
            default:
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$putJsonObject");
                a.a_2.x0(builder, this.first, new KeywordsLambda(1, this.second, this.flag));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes type at 2, so invoke always takes the JSON branch; first, second and flag keep the
     * same order as in the four-argument constructor.
     */
    public EmailStateUpdate(String first, String second, boolean flag) {
        this.type = 2;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }
}
