/*
 * Steps a Cursor for a null-terminated generator: each call to a moves one row forward and returns
 * the same cursor, or null once no rows remain.
 */
package app.lansalin.symevik;

import android.database.Cursor;

/// @brief Generator advancing a [Cursor], returning it as long as it has rows.
public final class CursorAdvancer implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Cursor cursor;

    public CursorAdvancer(Cursor cursor, int kind) {
        this.kind = kind;
        this.cursor = cursor;
    }

    /**
     * Both kind values take the same steps. On a two-row cursor, calls return cursor, cursor, then
     * null.
     */
    public final Object a() {
        switch (this.kind) {
            case 0:
                Cursor cursor = this.cursor;
                if (!cursor.moveToNext()) {
                    return null;
                }
                return cursor;
            default:
                Cursor next = this.cursor;
                if (!next.moveToNext()) {
                    return null;
                }
                return next;
        }
    }
}
