/*
 * Binds two fixed strings and then each element of a string list to the numbered parameters of one
 * SQL statement, runs it once and closes it. The connection arrives as the single argument of
 * invoke, while the SQL and all values are fixed at construction, so one instance can run against
 * any connection that can prepare that SQL.
 */
package app.mail.db;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one statement on a connection, binding two strings followed by a list
 * of strings to its parameters in order.
 */
public final class BatchStringInsert implements Function1 {
    /**
     * Branch selector for invoke; 0 and every other value run the same bind-and-step sequence.
     */
    public final int variant;
    public final String sql;
    public final String firstValue;
    public final String secondValue;
    /**
     * Raw list whose elements are each cast to String when bound, so an element of another type
     * fails with ClassCastException after prepare, and the statement is still closed.
     */
    public final ArrayList extraValues;

    public BatchStringInsert(String sql, String firstValue, String secondValue, ArrayList extraValues, int variant) {
        this.variant = variant;
        this.sql = sql;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.extraValues = extraValues;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (variant) {
                case 0:
                    {
                        String firstValue = this.firstValue;
                        String secondValue = this.secondValue;
                        ArrayList extraValues = this.extraValues;
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) o;
                        androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);
                        try {
                            statement.bindText(1, firstValue);
                            statement.bindText(2, secondValue);
                            int size = extraValues.size();
                            // Parameters are 1-based and the first two are taken, so list element
                            // k binds to parameter k + 3: a two-element list binds 3 and 4. An
                            // empty list leaves only parameters 1 and 2 bound.
                            int bindIndex = 3;
                            int position = 0;
                            while (position < size) {
                                Object value = extraValues.get(position);
                                position++;
                                statement.bindText(bindIndex, (String) value);
                                bindIndex++;
                            }
                            // Stepped once; any row the statement yields is not read, and invoke
                            // returns Unit.
                            statement.step();
                        } finally {
                            // Runs on every exit after prepare succeeds, including a failed bind
                            // or step.
                            statement.close();
                        }
                        break;
                    }
                default:
                    {
                        String firstValue = this.firstValue;
                        String secondValue = this.secondValue;
                        ArrayList extraValues = this.extraValues;
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) o;
                        androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);
                        try {
                            statement.bindText(1, firstValue);
                            statement.bindText(2, secondValue);
                            int size = extraValues.size();
                            int bindIndex = 3;
                            int position = 0;
                            while (position < size) {
                                Object value = extraValues.get(position);
                                position++;
                                statement.bindText(bindIndex, (String) value);
                                bindIndex++;
                            }
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        break;
                    }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, propagates unwrapped and
     * no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
