/*
 * Callback that runs one prepared SQL statement against the SqlDatabase passed in. The statement
 * is prepared from sql, bound with id, name and each entry of values as text, executed, and always
 * closed. Any throwable from these steps is rethrown unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SqlBatchWriter implements UnaryCallback {
    /**
     * Selects a switch branch, but both branches run identical steps.
     */
    public final byte kind;
    public final String sql;
    public final String id;
    public final String name;
    public final ArrayList values;

    public SqlBatchWriter(String sql, String id, String name, ArrayList values, byte kind) {
        this.kind = kind;
        this.sql = sql;
        this.id = id;
        this.name = name;
        this.values = values;
    }

    @Override
    public final Object apply(Object input) {
        try {
            UnitValue unit = UnitValue.INSTANCE;
            SqlDatabase database = (SqlDatabase) input;
            switch (this.kind) {
                case 0:
                    {
                        // A null input fails here with NullPointerException before anything is
                        // prepared.
                        database.getClass();
                        SqlStatement statement = database.prepare(this.sql);
                        try {
                            // Binding is one-based: id at 1, name at 2, then values in iteration
                            // order from 3. For example, values ["a","b"] binds "a" at 3 and "b"
                            // at 4. Empty values leaves only the two leading parameters bound.
                            statement.bindText(1, this.id);
                            statement.bindText(2, this.name);
                            Iterator iterator = this.values.iterator();
                            int index = 3;
                            while (iterator.hasNext()) {
                                statement.bindText(index, (String) iterator.next());
                                index++;
                            }
                            statement.execute();
                        } finally {
                            // The finally block closes the statement even when a bind or execute
                            // throws.
                            statement.close();
                        }
                        return unit;
                    }
                default:
                    {
                        database.getClass();
                        SqlStatement statement = database.prepare(this.sql);
                        try {
                            statement.bindText(1, this.id);
                            statement.bindText(2, this.name);
                            Iterator iterator = this.values.iterator();
                            int index = 3;
                            while (iterator.hasNext()) {
                                statement.bindText(index, (String) iterator.next());
                                index++;
                            }
                            statement.execute();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Applies to every failure in the switch, whether from prepare, bind, execute or
            // close.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
