/*
 * Maps the current row of a Cursor to a StringPairRow of two string columns, chosen by indexes
 * fixed at construction. Used as a Function1 through j, for example once per row yielded by
 * CursorAdvancer.
 */
package app.lansalin.symevik;

import android.database.Cursor;

import rows.StringPairRow;

/// @brief Map a [Cursor] row to a pair of non-nullable strings from two columns.
public final class CursorPairMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Indexes are used as given. An index outside the cursor's columns fails inside getString.
     */
    public final int firstIndex;
    public final int secondIndex;

    public CursorPairMapper(int firstIndex, int secondIndex, int kind) {
        this.kind = kind;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    /**
     * Either kind reads firstIndex and then secondIndex. Each getString result goes to
     * Intrinsics.e before the row is built, unlike CursorTripleMapper, which tests isNull first.
     */
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                Cursor cursor = (Cursor) obj;
                kotlin.jvm.internal.Intrinsics.f(cursor, "r");
                String first = cursor.getString(this.firstIndex);
                kotlin.jvm.internal.Intrinsics.e(first, "getString(...)");
                String second = cursor.getString(this.secondIndex);
                kotlin.jvm.internal.Intrinsics.e(second, "getString(...)");
                return new StringPairRow(first, second);
            default:
                Cursor row = (Cursor) obj;
                kotlin.jvm.internal.Intrinsics.f(row, "r");
                String firstValue = row.getString(this.firstIndex);
                kotlin.jvm.internal.Intrinsics.e(firstValue, "getString(...)");
                String secondValue = row.getString(this.secondIndex);
                kotlin.jvm.internal.Intrinsics.e(secondValue, "getString(...)");
                return new StringPairRow(firstValue, secondValue);
        }
    }
}
