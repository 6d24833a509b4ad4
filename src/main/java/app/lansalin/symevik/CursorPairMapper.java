package app.lansalin.symevik;

import android.database.Cursor;

import rows.StringPairRow;

/// @brief Map a [Cursor] row to a pair of non-nullable strings from two columns.
public final class CursorPairMapper implements e8.c_2 {
    public final int kind;
    public final int firstIndex;
    public final int secondIndex;

    public CursorPairMapper(int firstIndex, int secondIndex, int kind) {
        this.kind = kind;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    /**
     * Reads the row the cursor currently points at. Both kinds read the same two columns as
     * strings, in the same order.
     */
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                Cursor cursor = (Cursor) obj;
                f8.Intrinsics.f(cursor, "r");
                String first = cursor.getString(this.firstIndex);
                f8.Intrinsics.e(first, "getString(...)");
                String second = cursor.getString(this.secondIndex);
                f8.Intrinsics.e(second, "getString(...)");
                // The pair is built as (first, second), following the order of the indexes given
                // to the constructor.
                return new StringPairRow(first, second);
            default:
                Cursor row = (Cursor) obj;
                f8.Intrinsics.f(row, "r");
                String firstValue = row.getString(this.firstIndex);
                f8.Intrinsics.e(firstValue, "getString(...)");
                String secondValue = row.getString(this.secondIndex);
                f8.Intrinsics.e(secondValue, "getString(...)");
                return new StringPairRow(firstValue, secondValue);
        }
    }
}
