/*
 * Groups a Room database handle with the outbox insert and update adapters and the text mapping
 * for SendStatus. The insert adapter writes the state through stateToString, and stateFromString
 * turns stored text back into the enum.
 */
package app.mail.db;

import androidx.room.RoomDatabase;

public final class OutboxConverters {
    public static final Companion Companion = new Companion();

    /** Companion of the DAO; it has no members. */
    public static final class Companion {
    }

    public final DaoInsertAdapter insertAdapter;
    public final EntityUpdateAdapter deleteAdapter;
    public final RoomDatabase client;

    public OutboxConverters(RoomDatabase database) {
        this.client = database;
        this.insertAdapter = new DaoInsertAdapter(this);
        this.deleteAdapter = new EntityUpdateAdapter(this);
    }

    /** The outbox row with this id, or null. */
    public final OutboxEntity getById(long id) {
        // Runs the query block through Room's DBUtil.performBlocking as read-only and outside a
        // transaction, then casts the block's result.
        return (OutboxEntity) androidx.room.util.DBUtil.performBlocking(client, true, false, new MailStoreQuery(id, 1));
    }

    public static SendStatus stateFromString(String str) {
        // A null str makes the string switch throw NullPointerException. Any text other than the
        // five names throws IllegalArgumentException quoting that value.
        switch (str) {
            case "HELD":
                return SendStatus.HELD;
            case "QUEUED":
                return SendStatus.QUEUED;
            case "SENDING":
                return SendStatus.SENDING;
            case "FAILED":
                return SendStatus.FAILED;
            case "EDITING":
                return SendStatus.EDITING;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
        }
    }

    public static String stateToString(SendStatus sendStatus) {
        // Each of the five constants maps to its own name. The default branch only runs for a
        // constant outside these five.
        switch (sendStatus) {
            case HELD:
                return "HELD";
            case QUEUED:
                return "QUEUED";
            case SENDING:
                return "SENDING";
            case FAILED:
                return "FAILED";
            case EDITING:
                return "EDITING";
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
