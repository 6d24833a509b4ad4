/*
 * Maps the current Cursor row to a StringTripleRow. The id column is read directly. The other two
 * columns become null when they hold SQL NULL, so only the id must be present.
 */
package app.lansalin.symevik;

import android.database.Cursor;

import prefs.PushPreferences;

import rows.StringTripleRow;

/// @brief Map a [Cursor] row to a non-nullable string and two nullable strings from three columns.
final public class CursorTripleMapper implements kotlin.jvm.functions.Function1 {
    public final int idIndex;
    public final int firstIndex;
    public final int secondIndex;

    public CursorTripleMapper(int idIndex, PushSettings context, int firstIndex, int secondIndex) {
        this.idIndex = idIndex;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    public final Object j(Object obj) {
        String first;
        Cursor cursor = (Cursor) obj;
        kotlin.jvm.internal.Intrinsics.f(cursor, "r");
        String id = cursor.getString(this.idIndex);
        kotlin.jvm.internal.Intrinsics.e(id, "getString(...)");
        PushPreferences preferences = PushSettings.preferences;
        int firstColumn = this.firstIndex;
        // isNull is tested first because what getString does on a NULL column is left to the
        // cursor implementation.
        if (cursor.isNull(firstColumn)) {
            first = null;
        } else {
            first = cursor.getString(firstColumn);
        }
        int secondColumn = this.secondIndex;
        // The second column uses the same NULL handling: a row whose second column is NULL yields
        // a triple ending in null.
        return new StringTripleRow(id, first, cursor.isNull(secondColumn) ? null : cursor.getString(secondColumn));
    }
}
